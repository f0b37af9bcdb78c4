/*
 * Builds a MobileIdConfig for Dagger. get fetches a MobileIdService from the held provider through
 * CallDispatcher.invoke with the PROVIDER_GET id, then hands it to createInstance. createInstance
 * asks ServiceModule.INSTANCE for the config and sends the result through CallDispatcher with the
 * CHECK_NOT_NULL id before returning it. Nothing is cached, so each get call queries the provider
 * again and builds a new config. Any throwable from either step leaves through rethrow unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<MobileIdConfig> {
  public final Provider<MobileIdService> mobileIdServiceProvider;

  public ConfigFactory(Provider<MobileIdService> mobileIdServiceProvider) {
    this.mobileIdServiceProvider = mobileIdServiceProvider;
  }

  @Override
  public MobileIdConfig get() {
    try {
      // The dispatcher gets the provider as its target; the length of the argument array is set at
      // run time by comparing a parsed decoded number with 1.
      return createInstance((MobileIdService) CallDispatcher.invoke(mobileIdServiceProvider,
          CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(-1770169064, new byte[]{-10}, 1549682300, -1482553253,
              -536843012, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static ConfigFactory create(Provider<MobileIdService> mobileIdServiceProvider) {
    return new ConfigFactory(mobileIdServiceProvider);
  }

  public static MobileIdConfig createInstance(MobileIdService mobileIdService) {
    try {
      // The module builds the config; this class only adds the dispatcher step after it.
      MobileIdConfig mobileIdConfig = ServiceModule.INSTANCE.provideMobileIdConfig(mobileIdService);
      int callId = CallDispatcher.CHECK_NOT_NULL;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-294695721, 96507128, -1896525650,
          new byte[]{50}, false)) > 0 ? 1 : 0];
      // The slot index comes from a similar comparison and must fall inside the array built above,
      // or the store throws ArrayIndexOutOfBoundsException, which rethrow passes on.
      args[Integer.parseInt(StringDecoder.decode(-1770169064, new byte[]{-10}, 1549682300, -1482553253,
          -536843012, false)) <= 1 ? 0 : 1] = mobileIdConfig;
      // Null target: the config travels only in args, and the dispatcher's result, cast back, is
      // what callers receive.
      return (MobileIdConfig) CallDispatcher.invoke(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
