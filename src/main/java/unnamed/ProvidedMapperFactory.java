/*
 * Dagger factory whose product is a VcIssuanceNotifier. get() pulls a MobileIdService from its
 * provider via CallDispatcher and hands it to proxyProvide. proxyProvide asks
 * ProvisionModule.INSTANCE.provideVcIssuanceNotifier for the notifier and returns it after a
 * CallDispatcher not-null check. Every get() repeats both steps, with no caching here.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidedMapperFactory implements Factory<VcIssuanceNotifier> {
  public final Provider<MobileIdService> mobileIdServiceProvider;

  public ProvidedMapperFactory(Provider<MobileIdService> mobileIdServiceProvider) {
    this.mobileIdServiceProvider = mobileIdServiceProvider;
  }

  @Override
  public VcIssuanceNotifier get() {
    // The argument array length depends on the parsed int: a value of 1 or less gives 0, and
    // anything above gives 1.
    try {
      // The provider is read through the call dispatcher
      Object mobileIdService = CallDispatcher.dispatch(mobileIdServiceProvider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(-881706784, new byte[]{14},
              1580726614, false)) <= 1 ? 0 : 1]);
      return proxyProvide((MobileIdService) mobileIdService);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ProvidedMapperFactory create(
      Provider<MobileIdService> mobileIdServiceProvider) {
    return new ProvidedMapperFactory(mobileIdServiceProvider);
  }

  public static VcIssuanceNotifier proxyProvide(MobileIdService mobileIdService) {
    try {
      VcIssuanceNotifier notifier = ProvisionModule.INSTANCE.provideVcIssuanceNotifier(mobileIdService);
      // The slot count is 1 when this separately parsed int is positive, and the notifier is
      // stored at index 0 or 1 by the same comparison with 1 used in get().
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(390164268, -2121635596,
          -1921555250, -1142597346, new byte[]{51}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeKeyBytesKey(-881706784, new byte[]{14}, 1580726614, false))
          <= 1 ? 0 : 1] = notifier;
      // The provided value is checked through the call dispatcher
      return (VcIssuanceNotifier) CallDispatcher.dispatch(null, CallDispatcher.NOT_NULL_CHECK, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
