/*
 * Dagger factory for WalletExpiryInfoService. get() resolves a ProvisionContext through
 * CallDispatcher. createInstance takes the service from ProvisionModuleImpl.INSTANCE and routes it
 * through CallDispatcher with resultCheckId before returning it. Failures at any step, including
 * parse errors and bad casts, are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletExpiryInfoFactory implements Factory<WalletExpiryInfoService> {
  public final Provider<ProvisionContext> provisionContextProvider;

  public WalletExpiryInfoFactory(Provider<ProvisionContext> provisionContextProvider) {
    this.provisionContextProvider = provisionContextProvider;
  }

  @Override
  public WalletExpiryInfoService get() {
    try {
      // The argument array has 0 or 1 slots, from a decoded string parsed as an integer and
      // compared with 1; the result is only cast in the next call.
      Object provisionContext = CallDispatcher.invoke(provisionContextProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-18}, 1043393707, 1722981438,
              false)) <= 1 ? 0 : 1]);
      return createInstance((ProvisionContext) provisionContext);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static WalletExpiryInfoFactory create(Provider<ProvisionContext> provisionContextProvider) {
    return new WalletExpiryInfoFactory(provisionContextProvider);
  }

  public static WalletExpiryInfoService createInstance(ProvisionContext provisionContext) {
    try {
      WalletExpiryInfoService instance =
          ProvisionModuleImpl.INSTANCE.provideWalletExpiryInfoService(provisionContext);
      int checkId = CallDispatcher.resultCheckId;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeConfidential(515530110, -591906857,
          new byte[]{-91}, 1487467936, 1762867416, false)) > 0 ? 1 : 0];
      // The index reuses the decode call from get(), while the size above comes from
      // decodeConfidential.
      args[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-18}, 1043393707, 1722981438, false)) <= 1
          ? 0 : 1] = instance;
      // The provided instance is passed through the dispatcher before it is returned.
      return (WalletExpiryInfoService) CallDispatcher.invoke(null, checkId, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
