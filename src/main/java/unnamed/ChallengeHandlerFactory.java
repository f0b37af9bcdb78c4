/*
 * Dagger factory that produces a ChallengeHandler from a MobileIdService provider. get() fetches
 * the service by calling ConstantTable.invokeByCode on the provider. proxyProvideChallengeHandler
 * then asks ProvisionModuleImpl.INSTANCE for the handler and sends it through invokeByCode again,
 * returning that result. Both steps run again on every get() call, and nothing is cached in this
 * class.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeHandlerFactory implements Factory<ChallengeHandler> {
  public final Provider<MobileIdService> mobileIdServiceProvider;

  public ChallengeHandlerFactory(Provider<MobileIdService> mobileIdServiceProvider) {
    this.mobileIdServiceProvider = mobileIdServiceProvider;
  }

  @Override
  public ChallengeHandler get() {
    try {
      return proxyProvideChallengeHandler((MobileIdService) ConstantTable.invokeByCode(mobileIdServiceProvider,
          ConstantTable.decodedIntConstant092,
          new Object[Integer.parseInt(StringDecoder.decode(-2105282241, -772874523, -1521810027, new byte[]{-36},
          -1635969317, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Only stores the provider; no service is fetched until get() is called.
   */
  public static ChallengeHandlerFactory create(
      Provider<MobileIdService> mobileIdServiceProvider) {
    return new ChallengeHandlerFactory(mobileIdServiceProvider);
  }

  public static ChallengeHandler proxyProvideChallengeHandler(MobileIdService mobileIdService) {
    try {
      ChallengeHandler handler = ProvisionModuleImpl.INSTANCE.provideChallengeHandler(mobileIdService);
      // The handler is put into an array whose length comes from one decoded-integer test and
      // whose index comes from another. The value returned is the result of invokeByCode, not the
      // local handler variable.
      int code = ConstantTable.checkNotNullCode;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1384960035, -358282899, new byte[]{-63},
          -769240685, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(-2105282241, -772874523, -1521810027, new byte[]{-36}, -1635969317,
          false)) <= 1 ? 0 : 1] = handler;
      return (ChallengeHandler) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
