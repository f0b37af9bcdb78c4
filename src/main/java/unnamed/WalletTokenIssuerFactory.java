/*
 * Creates a WalletTokenIssuer for Dagger from a MobileIdAuthApi. get() pulls the API out of
 * apiProvider through ConstantTable.invokeByCode with providerGetCode. provideWalletTokenIssuer
 * builds the issuer via ProvisionModuleImpl, sends it to the dispatcher under providedValueCode,
 * and returns the cast result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletTokenIssuerFactory implements Factory<WalletTokenIssuer> {
  public final Provider<MobileIdAuthApi> apiProvider;

  public WalletTokenIssuerFactory(Provider<MobileIdAuthApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletTokenIssuer get() {
    try {
      // The decoded integer decides the argument count: none if it is at most 1, and one null slot
      // otherwise.
      Object api = ConstantTable.invokeByCode(apiProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringJ(44195970, 441498651, 1292653464, 1655810395, new byte[] { (byte) 123 }, false)) <= 1 ? 0 : 1]);
      return provideWalletTokenIssuer((MobileIdAuthApi) api);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static WalletTokenIssuerFactory create(Provider<MobileIdAuthApi> apiProvider) {
    return new WalletTokenIssuerFactory(apiProvider);
  }

  public static WalletTokenIssuer provideWalletTokenIssuer(MobileIdAuthApi api) {
    try {
      WalletTokenIssuer issuer = ProvisionModuleImpl.INSTANCE.provideWalletTokenIssuer(api);
      int code = ConstantTable.providedValueCode;
      // There is one slot only if this decoded integer is positive. The issuer then goes at the
      // index given by get()'s decode.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringBytesTwoKeys(new byte[] { (byte) -95 }, -354264821, -1814060756, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringJ(44195970, 441498651, 1292653464, 1655810395, new byte[] { (byte) 123 }, false)) <= 1 ? 0 : 1] = issuer;
      return (WalletTokenIssuer) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
