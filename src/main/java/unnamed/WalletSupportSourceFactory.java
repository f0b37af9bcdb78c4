/*
 * Supplies a WalletSupportSource2 on request. get fetches a WalletSupportModule from its provider
 * through ConstantTable.invokeByCode and hands it to provide. There ProvisionModule.INSTANCE
 * builds the source, and the result passes through ConstantTable.invokeByCode with dispatchCode
 * before being cast back.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletSupportSourceFactory implements Factory<WalletSupportSource2> {
  public final Provider<WalletSupportModule> sourceProvider;

  public WalletSupportSourceFactory(Provider<WalletSupportModule> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WalletSupportSource2 get() {
    try {
      return provide((WalletSupportModule) ConstantTable.invokeByCode(sourceProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(-1692699360, -601625446, -1723724692, (new byte[]{111}), -3411160, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Static equivalent of the constructor: it only stores the provider, which is first read when
   * get is called.
   */
  public static WalletSupportSourceFactory create(
      Provider<WalletSupportModule> sourceProvider) {
    return new WalletSupportSourceFactory(sourceProvider);
  }

  public static WalletSupportSource2 provide(WalletSupportModule source) {
    try {
      WalletSupportSource2 walletSupportSource = ProvisionModule.INSTANCE.provide(source);
      int code = ConstantTable.dispatchCode;
      // The array length and the index written next are chosen by comparing decoded integers with
      // 0 and 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1754927386, -1119330135, -2023250797, (new byte[]{-104}), false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(-1692699360, -601625446, -1723724692, (new byte[]{111}), -3411160, false)) <= 1 ? 0 : 1] = walletSupportSource;
      return (WalletSupportSource2) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable throwable) {
      // Any throwable from building or dispatch is rethrown unchanged.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable as is, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
