/*
 * Dagger factory producing QrAuthenticator2. get() obtains a QrAuthenticatorSource from the
 * provider through CallDispatcher and passes it to proxyProvide. proxyProvide builds the
 * authenticator with ProvisionModule.INSTANCE.provideQrAuthenticator and returns it after
 * CallDispatcher's not-null check. create() is the static way to wrap a provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidedRepositoryFactory implements Factory<QrAuthenticator2> {
  public final Provider<QrAuthenticatorSource> sourceProvider;

  public ProvidedRepositoryFactory(Provider<QrAuthenticatorSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public QrAuthenticator2 get() {
    // The argument array is sized 0 when the parsed int is at most 1 and 1 when it is larger, for
    // example 1 for a parsed 4.
    try {
      // The provider is read through the call dispatcher
      Object source = CallDispatcher.dispatch(sourceProvider, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(152117566, new byte[]{-105},
              1042286218, 1224894671, 933927991, false)) <= 1 ? 0 : 1]);
      return proxyProvide((QrAuthenticatorSource) source);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ProvidedRepositoryFactory create(Provider<QrAuthenticatorSource> sourceProvider) {
    return new ProvidedRepositoryFactory(sourceProvider);
  }

  public static QrAuthenticator2 proxyProvide(QrAuthenticatorSource source) {
    try {
      QrAuthenticator2 authenticator = ProvisionModule.INSTANCE.provideQrAuthenticator(source);
      // A positive parsed int gives a one-slot array; the authenticator's index comes from the
      // same StringDecoder call as in get().
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(-1646095857, new byte[]{-23},
          231756887, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(152117566, new byte[]{-105}, 1042286218,
          1224894671, 933927991, false)) <= 1 ? 0 : 1] = authenticator;
      // The provided value is checked through the call dispatcher
      return (QrAuthenticator2) CallDispatcher.dispatch(null, CallDispatcher.NOT_NULL_CHECK, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
