/*
 * Produces a ProvisionResult for Dagger from three API dependencies. get() resolves the auth,
 * source and wallet providers, in that order, through ConstantTable.invokeByCode with
 * PROVIDER_GET. It then passes them to the static provide, which delegates to the
 * ProvisionModule.INSTANCE singleton and routes the result through ConstantTable with
 * CHECK_NOT_NULL. Nothing is cached, so each get() repeats the three lookups and the module call.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeProviderFactory implements Factory<ProvisionResult> {
  public final Provider<MobileIdAuthApi> authApiProvider;

  public final Provider<ProvisionSourceApi> sourceApiProvider;

  public final Provider<WalletApi3> walletApiProvider;

  /**
   * Stores providers, not instances, so none of the three dependencies is resolved until get()
   * runs.
   */
  public ThreeProviderFactory(Provider<MobileIdAuthApi> authApiProvider,
      Provider<ProvisionSourceApi> sourceApiProvider, Provider<WalletApi3> walletApiProvider) {
    this.authApiProvider = authApiProvider;
    this.sourceApiProvider = sourceApiProvider;
    this.walletApiProvider = walletApiProvider;
  }

  public static ThreeProviderFactory create(Provider<MobileIdAuthApi> authApiProvider,
      Provider<ProvisionSourceApi> sourceApiProvider, Provider<WalletApi3> walletApiProvider) {
    return new ThreeProviderFactory(authApiProvider, sourceApiProvider, walletApiProvider);
  }

  /**
   * Takes already resolved instances, so callers that hold them can skip the providers.
   */
  public static ProvisionResult provide(MobileIdAuthApi authApi, ProvisionSourceApi sourceApi,
      WalletApi3 walletApi) {
    try {
      ProvisionResult result = ProvisionModule.INSTANCE.provide(authApi, sourceApi, walletApi);
      // Null check of the provided value.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringH(-706125157,621185452,2080976983,-989470044,new byte[]{-48},false)) > 0 ? 1:0];
      args[Integer.parseInt(StringDecoder.decodeStringH(442730042,1524233578,1904086444,1944144755,new byte[]{63},false)) <= 1 ? 0:1] = result;
      return (ProvisionResult) ConstantTable.invokeByCode(null, ConstantTable.CHECK_NOT_NULL, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public ProvisionResult get() {
    try {
      // Java evaluates arguments left to right, so authApiProvider is asked first and
      // walletApiProvider last. If an earlier lookup throws, the later providers are never asked.
      return provide((MobileIdAuthApi) ConstantTable.invokeByCode(authApiProvider, ConstantTable.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeStringH(442730042,1524233578,1904086444,1944144755,new byte[]{63},false)) > 1 ? 1:0]), (ProvisionSourceApi) ConstantTable.invokeByCode(sourceApiProvider, ConstantTable.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeStringH(442730042,1524233578,1904086444,1944144755,new byte[]{63},false)) > 1 ? 1:0]), (WalletApi3) ConstantTable.invokeByCode(walletApiProvider, ConstantTable.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeStringH(442730042,1524233578,1904086444,1944144755,new byte[]{63},false)) <= 1 ? 0:1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
