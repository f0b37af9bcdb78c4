/*
 * Dagger factory that produces a ServiceClient from a ServiceDependency. get() takes the
 * dependency from its provider through ConstantTable.invokeByCode and providerGetCode. provide
 * builds the client through the ServiceClientModule singleton and returns the value that
 * invokeByCode gives back for providedResultCode, cast to ServiceClient.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory6 implements Factory<ServiceClient> {
  public final Provider<ServiceDependency> provider;

  public ServiceFactory6(Provider<ServiceDependency> provider) {
    this.provider = provider;
  }

  @Override
  public ServiceClient get() {
    try {
      // Resolves the provider through the dispatch table
      Object dependency = ConstantTable.invokeByCode(provider, ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringB(936801213, new byte[]{-24}, 1934496769,
              -1097155458, false)) <= 1 ? 0 : 1]);
      // If the resolved object is not a ServiceDependency, the cast throws ClassCastException, and
      // the catch rethrows it.
      return provide((ServiceDependency) dependency);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ServiceFactory6 create(Provider<ServiceDependency> provider) {
    // No lookup happens at creation, and each get() call resolves the provider again.
    return new ServiceFactory6(provider);
  }

  public static ServiceClient provide(ServiceDependency dependency) {
    try {
      // The module is reached through its INSTANCE field, so this factory holds no module
      // reference.
      ServiceClient client = ServiceClientModule.INSTANCE.provideServiceClient(dependency);
      int code = ConstantTable.providedResultCode;
      // Passes the provided value through the dispatch table before returning it
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{107}, 673714366,
          -1074051150, -1254188222, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringB(936801213, new byte[]{-24}, 1934496769, -1097155458,
          false)) <= 1 ? 0 : 1] = client;
      return (ServiceClient) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast compiles away, so the throwable propagates as it was thrown.
    throw (T) thrown;
  }
}
