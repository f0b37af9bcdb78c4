/*
 * Builds a DataUseCase for Dagger. get pulls a DataRepository from the held provider through
 * CallDispatcher.invoke with the PROVIDER_GET id and passes it to createInstance. createInstance
 * has ServiceModule.INSTANCE create the use case, then routes it through CallDispatcher with the
 * CHECK_NOT_NULL id and returns the dispatcher's result. No instance is kept, so every get call
 * asks the provider again. Throwables pass out unchanged through rethrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataFactory implements Factory<DataUseCase> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public DataFactory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public DataUseCase get() {
    try {
      // The argument array's length depends on a run-time comparison of a parsed decoded number
      // with 1.
      return createInstance((DataRepository) CallDispatcher.invoke(dataRepositoryProvider,
          CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(1268958353, 158026610, 1046050379, 780289326,
              new byte[]{-9}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static DataFactory create(Provider<DataRepository> dataRepositoryProvider) {
    return new DataFactory(dataRepositoryProvider);
  }

  public static DataUseCase createInstance(DataRepository dataRepository) {
    try {
      DataUseCase dataUseCase = ServiceModule.INSTANCE.provideDataUseCase(dataRepository);
      int callId = CallDispatcher.CHECK_NOT_NULL;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(391396803, new byte[]{43}, 170039697,
          false)) > 0 ? 1 : 0];
      // This index must lie within the array sized just above; otherwise the store throws and
      // rethrow propagates it.
      args[Integer.parseInt(StringDecoder.decode(1268958353, 158026610, 1046050379, 780289326, new byte[]{-9},
          false)) <= 1 ? 0 : 1] = dataUseCase;
      // The use case is passed only in args, with a null target, and the returned object is cast
      // back to DataUseCase.
      return (DataUseCase) CallDispatcher.invoke(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
