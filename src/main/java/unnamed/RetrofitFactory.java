/*
 * Builds the Retrofit instance supplied for injection. get() fetches a Json and an OkHttpClient
 * from the two stored providers through ReflectiveInvoker. createRetrofit passes them to
 * SafeWalletNetworkModule.provideFallbackRetrofit, then sends the result through ReflectiveInvoker
 * and casts the returned value back to Retrofit. No instance is kept, so every get() builds a new
 * one.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
   public final Provider<Json> jsonProvider;
   public final Provider<OkHttpClient> clientProvider;

   public RetrofitFactory(Provider<Json> jsonProvider, Provider<OkHttpClient> clientProvider) {
      this.jsonProvider = jsonProvider;
      this.clientProvider = clientProvider;
   }

   public static RetrofitFactory create(Provider<Json> jsonProvider, Provider<OkHttpClient> clientProvider) {
      return new RetrofitFactory(jsonProvider, clientProvider);
   }

   public static Retrofit createRetrofit(Json json, OkHttpClient client) {
      try {
         Retrofit retrofit = SafeWalletNetworkModule.INSTANCE.provideFallbackRetrofit(json, client);
         int code = ReflectiveInvoker.decodedIntConstant000;
         // The length is 1 when the first parsed decoded value is above 0. The next line's index
         // is 0 when the second is at most 1. The store needs both, giving length 1 and index 0.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringThreeKeys(-320967055, -2065007871, new byte[]{27}, 1667604711, false)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringDecoder.decodeStringTwoKeys(1694728480, -2048616184, new byte[]{-62}, false)) <= 1 ? 0 : 1] = retrofit;
         Object result = ReflectiveInvoker.invokeByCode(null, code, args);
         return (Retrofit) result;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Override
   public Retrofit get() {
      try {
         // Json is requested before OkHttpClient. The two array sizes are written as opposites but
         // agree for every parsed n; for example, n = 2 gives length 1 in both.
         Object json = ReflectiveInvoker.invokeByCode(this.jsonProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringTwoKeys(1694728480, -2048616184, new byte[]{-62}, false)) > 1 ? 1 : 0]);
         Object client = ReflectiveInvoker.invokeByCode(this.clientProvider, ReflectiveInvoker.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringTwoKeys(1694728480, -2048616184, new byte[]{-62}, false)) <= 1 ? 0 : 1]);
         return createRetrofit((Json) json, (OkHttpClient) client);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
      // Erasure lets any Throwable out unchanged.
      throw (T) ex;
   }
}
