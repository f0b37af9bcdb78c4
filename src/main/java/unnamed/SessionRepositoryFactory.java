/*
 * Builds a SessionRepository from a SessionStore. get obtains the store from its provider through
 * MethodBridge, and the static proxy passes it to AppModules.INSTANCE.provideSessionRepository. It
 * then returns the result of MethodBridge's CHECK_NOT_NULL call on that repository. create and the
 * constructor only store the provider, so nothing is fetched until get runs. Throwables are
 * rethrown without wrapping.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepositoryFactory implements Factory<SessionRepository> {
  public final Provider<SessionStore> provider;

  public SessionRepositoryFactory(Provider<SessionStore> provider) {
    this.provider = provider;
  }

  @Override
  public SessionRepository get() {
    try {
      Object sessionStore = MethodBridge.invoke(provider, MethodBridge.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeString(-814820505, 1056174669, new byte[]{-98},
          -1574829395, false)) <= 1 ? 0 : 1]);
      return proxyProvideSessionRepository((SessionStore) sessionStore);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static SessionRepositoryFactory create(Provider<SessionStore> provider) {
    return new SessionRepositoryFactory(provider);
  }

  public static SessionRepository proxyProvideSessionRepository(SessionStore sessionStore) {
    try {
      SessionRepository repository = AppModules.INSTANCE.provideSessionRepository(sessionStore);
      int methodId = MethodBridge.CHECK_NOT_NULL;
      // The length is 1 when this decoded integer is positive; the index below is 1 only when a
      // different decoded integer exceeds 1, so it must stay within this length.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-903558116, -1538308500, 1849443572,
          new byte[]{113}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeString(-814820505, 1056174669, new byte[]{-98}, -1574829395,
          false)) <= 1 ? 0 : 1] = repository;
      return (SessionRepository) MethodBridge.invoke(null, methodId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
