package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory supplying a SessionStore. get reads an AppContext through CallDispatcher with
 * providerGetId. provideSessionStore then builds the store via AppModuleHolder.INSTANCE and passes
 * it through the dispatcher with resultCheckId, returning the dispatcher's value. Any throwable is
 * rethrown as-is.
 */
public final class SessionStoreFactory implements Factory<SessionStore> {
  public final Provider<AppContext> contextProvider;

  public SessionStoreFactory(Provider<AppContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionStore get() {
    try {
      // The array is empty for a parsed value of 1 or less, and has one slot for 2 or more.
      AppContext context = (AppContext) CallDispatcher.dispatch(contextProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1987490000, new byte[]{17}, -658692031,
              -169598014, false)) <= 1 ? 0 : 1]);
      return provideSessionStore(context);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static SessionStoreFactory createFactory(Provider<AppContext> contextProvider) {
    return new SessionStoreFactory(contextProvider);
  }

  public static SessionStore provideSessionStore(AppContext context) {
    try {
      // The holder singleton builds the store, so no module field is needed here.
      SessionStore result = AppModuleHolder.INSTANCE.provideSessionStore(context);
      int callId = CallDispatcher.resultCheckId;
      // One slot when this decoded string parses above zero, none otherwise.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(1165556136, 542896606, 1108649525,
          new byte[]{84}, false)) > 0 ? 1 : 0];
      // The store goes to index 0 when the other parsed value is at most 1, to index 1 above that.
      args[Integer.parseInt(StringDecoder.decodeString(-1987490000, new byte[]{17}, -658692031, -169598014,
          false)) <= 1 ? 0 : 1] = result;
      // Callers get the dispatcher's return value, cast to SessionStore.
      return (SessionStore) CallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the dispatcher without wrapping them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure the cast does nothing at runtime, letting the original throwable
    // propagate.
    throw (T) thrown;
  }
}
