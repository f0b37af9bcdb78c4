/*
 * Dagger factory that builds a VcIssuanceService from a MobileIdServiceRepository. get fetches the
 * repository from the stored provider through ConstantTable.invokeByCode and hands it to
 * provideInstance. provideInstance asks ServiceHolder.instance for the service, passes it through
 * invokeByCode with checkNotNullCode, and returns that call's result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VcIssuanceServiceFactory implements Factory<VcIssuanceService> {
  public final Provider<MobileIdServiceRepository> dependencyProvider;

  public VcIssuanceServiceFactory(Provider<MobileIdServiceRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static VcIssuanceServiceFactory create(
      Provider<MobileIdServiceRepository> dependencyProvider) {
    return new VcIssuanceServiceFactory(dependencyProvider);
  }

  public static VcIssuanceService provideInstance(MobileIdServiceRepository dependency) {
    try {
      VcIssuanceService ret = ServiceHolder.instance.provideVcIssuanceService(dependency);
      int code = ConstantTable.checkNotNullCode;
      // The store on the next line succeeds only when its index is below this length: length 1
      // with index 0 works, while length 0, or index 1, throws ArrayIndexOutOfBoundsException.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(1588732127,new byte[]{ 74 },-883969104,false)) > 0? 1 : 0 ];
      args[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(183215890,new byte[]{ 55 },-1138591305,601066475,false)) <= 1? 0 : 1 ] = ret;
      // The result of invokeByCode, not ret itself, is cast back and returned.
      return (VcIssuanceService) ConstantTable.invokeByCode(null,code,args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public VcIssuanceService get() {
    try {
      // Nothing is cached, so each get fetches the repository afresh and asks ServiceHolder for a
      // service again.
      return provideInstance((MobileIdServiceRepository) ConstantTable.invokeByCode(dependencyProvider,ConstantTable.providerGetCode,new Object[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(183215890,new byte[]{ 55 },-1138591305,601066475,false)) <= 1? 0 : 1 ]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
