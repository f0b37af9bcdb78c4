package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for a VcDetailRepository. get reads an AppContext through CallDispatcher with
 * providerGetId. provideVcDetailRepository has AppModuleHolder.INSTANCE build the repository, then
 * passes it through the dispatcher with resultCheckId. Callers receive the dispatcher's value, and
 * throwables are rethrown unwrapped.
 */
public final class VcDetailRepositoryFactory implements Factory<VcDetailRepository> {
  public final Provider<AppContext> contextProvider;

  public VcDetailRepositoryFactory(Provider<AppContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VcDetailRepository get() {
    try {
      // Array length is 0 when the decoded string parses to 1 or less, and 1 when it parses to 2
      // or more.
      AppContext context = (AppContext) CallDispatcher.dispatch(contextProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1065172463, 1598052028, new byte[]{120},
              false)) <= 1 ? 0 : 1]);
      return provideVcDetailRepository(context);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static VcDetailRepositoryFactory createFactory(Provider<AppContext> contextProvider) {
    return new VcDetailRepositoryFactory(contextProvider);
  }

  public static VcDetailRepository provideVcDetailRepository(AppContext context) {
    try {
      // Construction is delegated to the shared AppModuleHolder singleton.
      VcDetailRepository result = AppModuleHolder.INSTANCE.provideVcDetailRepository(context);
      int callId = CallDispatcher.resultCheckId;
      // One slot when this decoded string parses above zero, otherwise none.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(726731439, new byte[]{8}, 381635159,
          47051156, false)) > 0 ? 1 : 0];
      // The repository goes at index 0 for a parsed value up to 1, at index 1 beyond that.
      args[Integer.parseInt(StringDecoder.decodeString(-1065172463, 1598052028, new byte[]{120},
          false)) <= 1 ? 0 : 1] = result;
      // The dispatcher's return value is cast to VcDetailRepository and returned.
      return (VcDetailRepository) CallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the dispatcher without wrapping them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast passes the original throwable through, checked or not.
    throw (T) thrown;
  }
}
