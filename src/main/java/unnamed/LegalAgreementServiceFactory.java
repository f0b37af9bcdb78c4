/*
 * Dagger factory producing a LegalAgreementService. get() reads a MobileIdService from its
 * provider through CallDispatcher and passes it to proxyProvide. proxyProvide calls
 * ProvisionModule.INSTANCE.provideLegalAgreementService and routes the result through a
 * CallDispatcher not-null check before returning it. Nothing is cached: each get() reads the
 * provider and calls the module again.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalAgreementServiceFactory implements Factory<LegalAgreementService> {
  public final Provider<MobileIdService> mobileIdServiceProvider;

  public LegalAgreementServiceFactory(Provider<MobileIdService> mobileIdServiceProvider) {
    this.mobileIdServiceProvider = mobileIdServiceProvider;
  }

  @Override
  public LegalAgreementService get() {
    // The array length is 0 when the parsed int is at most 1 and 1 otherwise; the same
    // StringDecoder call later picks the slot index in proxyProvide.
    try {
      // The provider is read through the call dispatcher
      Object mobileIdService = CallDispatcher.dispatch(mobileIdServiceProvider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-620351812, 1033976078,
              new byte[]{-7}, false)) <= 1 ? 0 : 1]);
      return proxyProvide((MobileIdService) mobileIdService);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static LegalAgreementServiceFactory create(
      Provider<MobileIdService> mobileIdServiceProvider) {
    return new LegalAgreementServiceFactory(mobileIdServiceProvider);
  }

  public static LegalAgreementService proxyProvide(MobileIdService mobileIdService) {
    try {
      LegalAgreementService service = ProvisionModule.INSTANCE.provideLegalAgreementService(mobileIdService);
      // The array has one slot only when a different parsed int is positive, and the service goes
      // into slot 0 or 1 by the rule used in get().
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(564328574,
          new byte[]{117}, -379917179, -374694760, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-620351812, 1033976078,
          new byte[]{-7}, false)) <= 1 ? 0 : 1] = service;
      // The provided value is checked through the call dispatcher
      return (LegalAgreementService) CallDispatcher.dispatch(null, CallDispatcher.NOT_NULL_CHECK, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
