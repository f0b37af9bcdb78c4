/*
 * Produces a ServiceTermAgreeApi by getting a MobileIdTermsService from its provider and passing
 * it to ProvisionModule.INSTANCE.provideServiceTermAgreeApi. get does the provider lookup through
 * MethodBridge and delegates to the static proxy. The proxy routes the result through
 * MethodBridge's CHECK_NOT_NULL call before returning it. Throwables are rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceTermAgreeApiFactory implements Factory<ServiceTermAgreeApi> {
  public final Provider<MobileIdTermsService> provider;

  public ServiceTermAgreeApiFactory(Provider<MobileIdTermsService> provider) {
    this.provider = provider;
  }

  @Override
  public ServiceTermAgreeApi get() {
    try {
      // The argument array is empty unless the decoded integer exceeds 1.
      Object service = MethodBridge.invoke(provider, MethodBridge.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{42}, -588300711, 124588739, -1471065816,
          false)) <= 1 ? 0 : 1]);
      return proxyProvideServiceTermAgreeApi((MobileIdTermsService) service);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ServiceTermAgreeApiFactory create(Provider<MobileIdTermsService> provider) {
    return new ServiceTermAgreeApiFactory(provider);
  }

  public static ServiceTermAgreeApi proxyProvideServiceTermAgreeApi(
      MobileIdTermsService service) {
    try {
      ServiceTermAgreeApi api = ProvisionModule.INSTANCE.provideServiceTermAgreeApi(service);
      int methodId = MethodBridge.CHECK_NOT_NULL;
      // This array's length uses decodeStringE and a positive test, while the index below uses
      // decodeString and a greater-than-1 test; the index must land inside this array.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringE(new byte[]{70}, -539722859, 1232045186,
          987315767, -733572671, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeString(new byte[]{42}, -588300711, 124588739, -1471065816, false))
          <= 1 ? 0 : 1] = api;
      return (ServiceTermAgreeApi) MethodBridge.invoke(null, methodId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
