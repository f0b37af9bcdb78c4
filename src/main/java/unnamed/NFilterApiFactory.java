/*
 * Dagger factory supplying an NFilterApi. get reads a Retrofit through CallDispatcher with
 * providerGetId and passes it, with the stored module, to provideNFilterApi. That method has the
 * module create the API, then sends the result through the dispatcher with resultCheckId and
 * returns what comes back. Throwables from either step are rethrown as they are.
 */
package unnamed;

import com.dalridex.oqf.nshc.data.remote.NFilterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NFilterApiFactory implements Factory<NFilterApi> {
  /**
   * Module whose createApi builds the API from the Retrofit instance.
   */
  public final NFilterModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NFilterApiFactory(NFilterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NFilterApi get() {
    try {
      // The argument array is empty when the decoded string parses to 1 or less; a value of 2 or
      // more gives one slot.
      Retrofit retrofit = (Retrofit) CallDispatcher.dispatch(retrofitProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{90}, -1565589786, -1747737319,
              false)) <= 1 ? 0 : 1]);
      return provideNFilterApi(module, retrofit);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static NFilterApiFactory createFactory(NFilterModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NFilterApiFactory(module, retrofitProvider);
  }

  public static NFilterApi provideNFilterApi(NFilterModule instance, Retrofit retrofit) {
    try {
      // Construction is delegated to the module instance, not to a static holder.
      NFilterApi result = instance.createApi(retrofit);
      int callId = CallDispatcher.resultCheckId;
      // One slot when this decoded string parses above zero, otherwise none.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(1355079375, -436742959, 95172029,
          -1406676674, new byte[]{-67}, false)) > 0 ? 1 : 0];
      // The result is placed at index 0 for a parsed value up to 1, index 1 beyond that.
      args[Integer.parseInt(StringDecoder.decodeString(new byte[]{90}, -1565589786, -1747737319,
          false)) <= 1 ? 0 : 1] = result;
      // The dispatcher's return value, not result directly, is cast and returned.
      return (NFilterApi) CallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the dispatcher without wrapping them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast has no runtime effect because T is erased, so the throwable escapes as thrown.
    throw (T) thrown;
  }
}
