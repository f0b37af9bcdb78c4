/*
 * A Dagger factory that supplies a ScreenApi created by a ScreenApiModule from a Retrofit
 * instance. get() reads Retrofit from its provider through MethodDispatcher and passes it, with
 * the module fixed at construction, to provideScreenApi. That method builds the API and returns
 * what the dispatcher's check gives back for it.
 */
package unnamed;

import com.dalridex.oqf.app.feature.screen.data.remote.ScreenApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScreenApiFactory implements Factory<ScreenApi> {
  public final ScreenApiModule screenModule;

  public final Provider<Retrofit> retrofitProvider;

  public ScreenApiFactory(ScreenApiModule screenModule, Provider<Retrofit> retrofitProvider) {
    this.screenModule = screenModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static ScreenApiFactory create(ScreenApiModule screenModule, Provider<Retrofit> retrofitProvider) {
    return new ScreenApiFactory(screenModule, retrofitProvider);
  }

  /**
   * Static so that generated components can call it directly with their own module and Retrofit.
   */
  public static ScreenApi provideScreenApi(ScreenApiModule instance, Retrofit retrofit) {
    try {
      ScreenApi api = instance.createScreenApi(retrofit);
      int checkId = MethodDispatcher.PROVIDES_CHECK;
      // The array has length 1 only when this decoded number is positive; the store below needs
      // the second decoded number to be at most 1 so the index is 0, otherwise
      // ArrayIndexOutOfBoundsException is thrown and rethrown by the catch.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsDataInt(1831134848, 2123223773,
          1685725535, new byte[]{-115}, 145232341, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeDataThenFourInts(new byte[]{-87}, 2036666254, 1219110082, -416149848,
          67642312, false)) <= 1 ? 0 : 1] = api;
      // The provided instance passes through the dispatcher's check before it is returned.
      return (ScreenApi) MethodDispatcher.invoke(null, checkId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public ScreenApi get() {
    try {
      ScreenApiModule module = screenModule;
      // Retrofit is fetched again on every get() call, and the dispatcher result is cast, which
      // throws if the provider yields something other than a Retrofit.
      Object retrofit = MethodDispatcher.invoke(retrofitProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeDataThenFourInts(new byte[]{-87}, 2036666254, 1219110082,
          -416149848, 67642312, false)) <= 1 ? 0 : 1]);
      return provideScreenApi(module, (Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows whatever the dispatcher throws without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The original throwable leaves as it is, because the cast to T is unchecked and erased.
    throw (T) thrown;
  }
}
