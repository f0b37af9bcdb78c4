/*
 * Dagger factory that builds CombinedService from an AppDependency and a VpMessageService. get()
 * resolves both providers through CallDispatcher, the AppDependency first, and hands them to
 * createInstance. createInstance obtains the service from ProvisionHolder.INSTANCE and passes it
 * through CallDispatcher with resultCheckId before returning it. create and the constructor only
 * store the providers; nothing is resolved until get() runs.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinedServiceFactory implements Factory<CombinedService> {
  public final Provider<AppDependency> appDependencyProvider;

  public final Provider<VpMessageService> vpMessageServiceProvider;

  public CombinedServiceFactory(Provider<AppDependency> appDependencyProvider,
      Provider<VpMessageService> vpMessageServiceProvider) {
    this.appDependencyProvider = appDependencyProvider;
    this.vpMessageServiceProvider = vpMessageServiceProvider;
  }

  @Override
  public CombinedService get() {
    try {
      // The provider's value is cast at once, so a wrong type fails here, before the second
      // provider is touched.
      AppDependency appDependency = (AppDependency) CallDispatcher.invoke(appDependencyProvider,
          CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(-1882429923, 472070781, -1585371598,
              new byte[]{25}, 1568719226, false)) > 1 ? 1 : 0]);
      // This array is sized from the same decoded value as above, compared with 1 in the opposite
      // form, so both calls get arrays of equal length.
      Object vpMessageService = CallDispatcher.invoke(vpMessageServiceProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(-1882429923, 472070781, -1585371598,
              new byte[]{25}, 1568719226, false)) <= 1 ? 0 : 1]);
      return createInstance(appDependency, (VpMessageService) vpMessageService);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static CombinedServiceFactory create(Provider<AppDependency> appDependencyProvider,
      Provider<VpMessageService> vpMessageServiceProvider) {
    return new CombinedServiceFactory(appDependencyProvider, vpMessageServiceProvider);
  }

  public static CombinedService createInstance(AppDependency appDependency, VpMessageService vpMessageService) {
    try {
      CombinedService instance = ProvisionHolder.INSTANCE.provideCombinedService(appDependency, vpMessageService);
      int checkId = CallDispatcher.resultCheckId;
      // The size here comes from a different decoded value than the index below; each maps to 0 or
      // 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeConfidential(-514041309, -1545823489,
          new byte[]{-112}, -596910195, 1267891056, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeBytesFourth(-1882429923, 472070781, -1585371598, new byte[]{25},
          1568719226, false)) <= 1 ? 0 : 1] = instance;
      // The provided instance is passed through the dispatcher before it is returned.
      return (CombinedService) CallDispatcher.invoke(null, checkId, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
