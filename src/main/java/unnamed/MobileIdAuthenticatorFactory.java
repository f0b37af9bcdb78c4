/*
 * Builds a MobileIdAuthenticator for Dagger. get pulls a MobileIdAuthApi from the provider through
 * CallDispatcher and passes it to provideInstance. provideInstance asks ProvisionModule.INSTANCE
 * for the authenticator and routes it through a CHECK_NOT_NULL dispatch before returning it.
 * Throwables from any step propagate unwrapped.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileIdAuthenticatorFactory implements Factory<MobileIdAuthenticator> {
  public final Provider<MobileIdAuthApi> input;

  public MobileIdAuthenticatorFactory(Provider<MobileIdAuthApi> input) {
    this.input = input;
  }

  @Override
  public MobileIdAuthenticator get() {
    try {
      Object api = CallDispatcher.invoke(input, CallDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringA(6153915, -1580130450, new byte[] {31}, false))
              <= 1 ? 0 : 1]);
      return provideInstance((MobileIdAuthApi) api);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static MobileIdAuthenticatorFactory create(Provider<MobileIdAuthApi> input) {
    return new MobileIdAuthenticatorFactory(input);
  }

  public static MobileIdAuthenticator provideInstance(MobileIdAuthApi input) {
    try {
      MobileIdAuthenticator authenticator = ProvisionModule.INSTANCE.provideMobileIdAuthenticator(input);
      int method = CallDispatcher.CHECK_NOT_NULL;
      // The array length comes from one decoded comparison and the write index from another. The
      // store works only when the index is below the length: length 1 with index 0 succeeds, while
      // length 0 makes the store throw.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithFourLeadingKeys(-857550205, -1445479706,
          -551827180, 13705219, new byte[] {-92}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringA(6153915, -1580130450, new byte[] {31}, false)) <= 1 ? 0 : 1] =
          authenticator;
      // The dispatch result is cast back to the declared type before it is returned.
      return (MobileIdAuthenticator) CallDispatcher.invoke(null, method, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
