/*
 * Dagger Factory that yields a ServiceProviderStatusRepository. get takes a VpMessageService from
 * the stored provider through ConstantTable.invokeByCode. provideGateway then builds the
 * repository with AppModule.INSTANCE and routes it through invokeByCode with resultCheckCode
 * before returning the cast result. Nothing is cached, so each get runs the whole chain again.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ServiceProviderStatusRepository}.
 */
public final class GatewayFactory implements Factory<ServiceProviderStatusRepository> {
  public final Provider<VpMessageService> gatewayProvider;

  public GatewayFactory(Provider<VpMessageService> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ServiceProviderStatusRepository get() {
    try {
      // The provider is the invokeByCode target here, and a result that is not a VpMessageService
      // fails the cast.
      return provideGateway((VpMessageService) ConstantTable.invokeByCode(this.gatewayProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decipherString(-563154193, -726175047, 55988533, 1317304716, new byte[]{114}, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  public static GatewayFactory create(Provider<VpMessageService> gatewayProvider) {
    return new GatewayFactory(gatewayProvider);
  }

  public static ServiceProviderStatusRepository provideGateway(VpMessageService gateway) {
    try {
      ServiceProviderStatusRepository repository = AppModule.INSTANCE.provideServiceProviderStatusRepository(gateway);
      int i = ConstantTable.resultCheckCode;
      Object[] os = new Object[Integer.parseInt(StringDecoder.revealString(-1330194186, -970022150, new byte[]{-3}, -1469630741, -155177515, false)) > 0 ? 1 : 0];
      // The store needs the array length to exceed the chosen index. Length 1 with index 0 works,
      // but length 0 throws ArrayIndexOutOfBoundsException, which rethrow passes up.
      os[Integer.parseInt(StringDecoder.decipherString(-563154193, -726175047, 55988533, 1317304716, new byte[]{114}, false)) <= 1 ? 0 : 1] = repository;
      Object o;
      Object o1 = o = ConstantTable.invokeByCode(null, i, os);
      Object o2 = (Object) o;
      // The value returned is invokeByCode's result, cast back, not the local repository itself.
      return (ServiceProviderStatusRepository) o1;
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable undeclared) throws T {
    throw (T) (undeclared);
  }
}
