/*
 * Builds a VpPresentationService for Dagger. get reads a VpApi from its provider through
 * CallDispatcher and hands it to provideInstance. provideInstance asks ProvisionModule.INSTANCE
 * for the service and sends it through a CHECK_NOT_NULL dispatch. Throwables from any step leave
 * both methods unwrapped.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpPresentationServiceFactory implements Factory<VpPresentationService> {
  public final Provider<VpApi> input;

  public VpPresentationServiceFactory(Provider<VpApi> input) {
    this.input = input;
  }

  @Override
  public VpPresentationService get() {
    try {
      // The argument array is 0 or 1 long, depending on a decoded string compared with 1.
      Object api = CallDispatcher.invoke(input, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithFourLeadingKeys(1450098229, 1885464328, -214322619,
              901354586, new byte[] {115}, false)) <= 1 ? 0 : 1]);
      return provideInstance((VpApi) api);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static VpPresentationServiceFactory create(Provider<VpApi> input) {
    return new VpPresentationServiceFactory(input);
  }

  public static VpPresentationService provideInstance(VpApi input) {
    try {
      VpPresentationService service = ProvisionModule.INSTANCE.provideVpPresentationService(input);
      int method = CallDispatcher.CHECK_NOT_NULL;
      // The length is set by one decoded comparison and the index by another. The store works only
      // as length 1 with index 0; length 0 makes it throw.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithFourLeadingKeys(1272818449, -1438681258,
          745169479, -1550856325, new byte[] {127}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeWithFourLeadingKeys(1450098229, 1885464328, -214322619, 901354586,
          new byte[] {115}, false)) <= 1 ? 0 : 1] = service;
      // The checked service comes back from the dispatch and is cast to its declared type.
      return (VpPresentationService) CallDispatcher.invoke(null, method, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
