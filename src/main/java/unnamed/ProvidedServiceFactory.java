/*
 * Dagger factory for ServiceState. get fetches a ServiceSource from its provider through
 * MethodDispatcher.invoke and hands it to provideService. provideService asks
 * ServiceModule.INSTANCE for the state, then routes that state through MethodDispatcher.invoke
 * with verifyResultId and returns the cast result. Throwables on either path surface unchanged
 * through sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidedServiceFactory implements Factory<ServiceState> {
  public final Provider<ServiceSource> sourceProvider;

  public ProvidedServiceFactory(Provider<ServiceSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ServiceState get() {
    try {
      // The argument array is empty when the parsed decoded value is at most 1, and has one slot
      // otherwise. The provider is the call target.
      Object source = MethodDispatcher.invoke(sourceProvider, MethodDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(-1181112993, new byte[]{-92}, -49596700, false)) <= 1
          ? 0 : 1]);
      return provideService((ServiceSource) source);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ProvidedServiceFactory create(Provider<ServiceSource> sourceProvider) {
    return new ProvidedServiceFactory(sourceProvider);
  }

  public static ServiceState provideService(ServiceSource source) {
    try {
      ServiceState state = ServiceModule.INSTANCE.provide(source);
      int id = MethodDispatcher.verifyResultId;
      // Array size and slot come from decoded values.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-650265616, -1915136699, new byte[]{-29},
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(-1181112993, new byte[]{-92}, -49596700, false)) <= 1 ? 0 : 1]
          = state;
      // Whatever the dispatcher returns is cast to ServiceState and becomes the factory's result,
      // instead of the state built on the module line.
      return (ServiceState) MethodDispatcher.invoke(null, id, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
