/*
 * A Dagger factory that supplies a SplashApi created by a SplashModule from a Retrofit instance.
 * get() reads Retrofit from its provider through MethodDispatcher and calls provideSplashApi with
 * the module fixed at construction. provideSplashApi builds the API and returns the object that
 * the dispatcher's check hands back for it.
 */
package unnamed;

import com.dalridex.oqf.app.feature.splash.data.remote.SplashApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SplashApiFactory implements Factory<SplashApi> {
  public final SplashModule splashModule;

  public final Provider<Retrofit> retrofitProvider;

  public SplashApiFactory(SplashModule splashModule, Provider<Retrofit> retrofitProvider) {
    this.splashModule = splashModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static SplashApiFactory create(SplashModule splashModule, Provider<Retrofit> retrofitProvider) {
    return new SplashApiFactory(splashModule, retrofitProvider);
  }

  /**
   * Static, so callers can supply their own module and Retrofit without building a factory.
   */
  public static SplashApi provideSplashApi(SplashModule instance, Retrofit retrofit) {
    try {
      SplashApi api = instance.createSplashApi(retrofit);
      int checkId = MethodDispatcher.PROVIDES_CHECK;
      // Length 1 only when the decoded number is positive; the next line stores at index 0 only
      // when its own decoded number is at most 1, and any mismatch throws
      // ArrayIndexOutOfBoundsException, which the catch passes on.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringE(-1281726359, 1722971054, new byte[]{-87},
          -506890981, -1693777719, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeDataThenTwoInts(new byte[]{28}, 1467870576, -1968206364, false)) <= 1
          ? 0 : 1] = api;
      // The provided instance passes through the dispatcher's check before it is returned.
      return (SplashApi) MethodDispatcher.invoke(null, checkId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public SplashApi get() {
    try {
      SplashModule module = splashModule;
      // The provider is asked on every get() call, and the result must be a Retrofit or the cast
      // below throws.
      Object retrofit = MethodDispatcher.invoke(retrofitProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeDataThenTwoInts(new byte[]{28}, 1467870576, -1968206364,
          false)) <= 1 ? 0 : 1]);
      return provideSplashApi(module, (Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows whatever the dispatcher throws without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws the caught throwable itself, checked or not, without wrapping it.
    throw (T) thrown;
  }
}
