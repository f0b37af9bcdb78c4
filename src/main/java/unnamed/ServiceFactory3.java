/*
 * Provides a TermsRepository for Dagger from a MobileIdTermsService. get() fetches the service via
 * ConstantTable.invokeByCode with serviceProvider and providerGetCode. provideTermsRepository
 * creates the repository through ProvisionModuleImpl, passes it to the dispatcher under
 * providedValueCode with a null receiver, and returns the cast result. create simply wraps the
 * constructor.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory3 implements Factory<TermsRepository> {
  public final Provider<MobileIdTermsService> serviceProvider;

  public ServiceFactory3(Provider<MobileIdTermsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TermsRepository get() {
    try {
      Object service = ConstantTable.invokeByCode(serviceProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringF(new byte[] { (byte) -76 }, -614583570, 625963595, -1832477911, 1020610558, false)) <= 1 ? 0 : 1]);
      return provideTermsRepository((MobileIdTermsService) service);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ServiceFactory3 create(Provider<MobileIdTermsService> serviceProvider) {
    return new ServiceFactory3(serviceProvider);
  }

  public static TermsRepository provideTermsRepository(MobileIdTermsService service) {
    try {
      TermsRepository repository = ProvisionModuleImpl.INSTANCE.provideTermsRepository(service);
      int code = ConstantTable.providedValueCode;
      // Array length is 1 only when this decoded integer is positive. The slot index on the next
      // line reuses the decode from get().
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringD(463713190, new byte[] { (byte) -6 }, -1740122885, -1479468523, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringF(new byte[] { (byte) -76 }, -614583570, 625963595, -1832477911, 1020610558, false)) <= 1 ? 0 : 1] = repository;
      return (TermsRepository) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Rethrows any Throwable as is, checked ones included.
    throw (T) thrown;
  }
}
