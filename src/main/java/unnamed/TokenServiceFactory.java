/*
 * Supplies a TokenService on request. get takes a FaceAuthService from the provider through
 * ConstantTable.invokeByCode and passes it to newInstance. There WalletModule.INSTANCE builds the
 * service, and the result is routed through ConstantTable.invokeByCode with dispatchCode and cast
 * back.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenServiceFactory implements Factory<TokenService> {
  public final Provider<FaceAuthService> sourceProvider;

  public TokenServiceFactory(Provider<FaceAuthService> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TokenService get() {
    try {
      return newInstance((FaceAuthService) ConstantTable.invokeByCode(sourceProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(910311966, (new byte[]{-80}), 2057002958, 61310129, 1276069734, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static TokenServiceFactory create(Provider<FaceAuthService> sourceProvider) {
    return new TokenServiceFactory(sourceProvider);
  }

  public static TokenService newInstance(FaceAuthService source) {
    try {
      // Calling newInstance directly skips the provider but still runs the dispatch step, so both
      // paths return a value that has passed through it.
      TokenService tokenService = WalletModule.INSTANCE.provideTokenService(source);
      int code = ConstantTable.dispatchCode;
      // The array length and the slot written below come from comparing decoded integers with 0
      // and 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-622207879, (new byte[]{-86}), -2118957946, 640606361, -1244947456, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(910311966, (new byte[]{-80}), 2057002958, 61310129, 1276069734, false)) <= 1 ? 0 : 1] = tokenService;
      return (TokenService) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable as is, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
