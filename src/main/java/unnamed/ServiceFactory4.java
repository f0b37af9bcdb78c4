/*
 * Supplies an AppService. get obtains a ServiceSource from the stored provider through
 * ConstantTable.invokeByCode and hands it to provideService. provideService creates the service
 * with ServiceModule.INSTANCE and passes it through a second invokeByCode call before returning
 * it. Because provideService is static, it can be called without a factory.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory4 implements Factory<AppService> {
  public final Provider<ServiceSource> providerProvider;

  public ServiceFactory4(Provider<ServiceSource> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public AppService get() {
    try {
      Object provider = ConstantTable.invokeByCode(providerProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesLast(399981883, -1612997923, 1294890100, -970081443, new byte[] {-61}, false)) <= 1 ? 0 : 1]);
      return provideService((ServiceSource) provider);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  public static AppService provideService(ServiceSource provider) {
    try {
      AppService result = ServiceModule.INSTANCE.provideAppService(provider);
      // Array size and slot both come from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesFirst(new byte[] {13}, 656612087, 2143216238, -2006538942, false)) > 0 ? 1 : 0];
      // The slot index must be below the length chosen just above. If it is not,
      // ArrayIndexOutOfBoundsException is raised and rethrown unchanged.
      args[Integer.parseInt(StringDecoder.decodeFourKeysBytesLast(399981883, -1612997923, 1294890100, -970081443, new byte[] {-61}, false)) <= 1 ? 0 : 1] = result;
      Object objCheck = ConstantTable.invokeByCode(null, ConstantTable.resultCheckCode, args);
      // Any returned object that is not an AppService makes this cast throw ClassCastException.
      return (AppService) objCheck;
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  public static ServiceFactory4 create(Provider<ServiceSource> providerProvider) {
    return new ServiceFactory4(providerProvider);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
