/*
 * Supplies a WalletSupportSource. get resolves a ServiceSource from the stored provider through
 * ConstantTable.invokeByCode and calls provideWalletSupport with it. That method builds the source
 * with ServiceModule.INSTANCE and returns it only after routing it through a second invokeByCode
 * call. provideWalletSupport is static and usable without a factory.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletSupportSourceFactory implements Factory<WalletSupportSource> {
  public final Provider<ServiceSource> providerProvider;

  public WalletSupportSourceFactory(Provider<ServiceSource> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public WalletSupportSource get() {
    try {
      Object provider = ConstantTable.invokeByCode(providerProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesSecond(-1400026741, new byte[] {-91}, -1407348262, false)) <= 1 ? 0 : 1]);
      return provideWalletSupport((ServiceSource) provider);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  public static WalletSupportSource provideWalletSupport(ServiceSource provider) {
    try {
      WalletSupportSource result = ServiceModule.INSTANCE.provideWalletSupportSource(provider);
      // Array size and slot both come from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesLast(1792310072, -1060268877, new byte[] {99}, false)) > 0 ? 1 : 0];
      // The index picked here must fall within the length picked above. If not,
      // ArrayIndexOutOfBoundsException is raised and rethrown unwrapped.
      args[Integer.parseInt(StringDecoder.decodeTwoKeysBytesSecond(-1400026741, new byte[] {-91}, -1407348262, false)) <= 1 ? 0 : 1] = result;
      Object objCheck = ConstantTable.invokeByCode(null, ConstantTable.resultCheckCode, args);
      // A returned object of another type makes this cast throw ClassCastException.
      return (WalletSupportSource) objCheck;
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  public static WalletSupportSourceFactory create(Provider<ServiceSource> providerProvider) {
    return new WalletSupportSourceFactory(providerProvider);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
