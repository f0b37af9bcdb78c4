/*
 * Dagger factory that produces a FaceAuthenticator2 from a FaceAuthService. get resolves the
 * service through CallDispatcher.invoke on its provider and passes it to provideFaceAuthenticator.
 * That method obtains the authenticator from ServiceModules.INSTANCE, wraps it in an argument
 * array, and returns the static dispatch result cast back to FaceAuthenticator2. Throwables
 * surface unchecked through sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceAuthenticatorFactory implements Factory<FaceAuthenticator2> {
  public final Provider<FaceAuthService> faceAuthServiceProvider;

  public FaceAuthenticatorFactory(Provider<FaceAuthService> faceAuthServiceProvider) {
    this.faceAuthServiceProvider = faceAuthServiceProvider;
  }

  @Override
  public FaceAuthenticator2 get() {
    try {
      // The array length is zero when the parsed decoded value is at most 1 and one otherwise; a
      // non-numeric value raises NumberFormatException.
      Object faceAuthService = CallDispatcher.invoke(this.faceAuthServiceProvider, CallDispatcher.instanceCode,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(778001357, 14140580, new byte[]{2}, false))
              <= 1 ? 0 : 1]);
      return provideFaceAuthenticator((FaceAuthService) faceAuthService);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static FaceAuthenticator2 provideFaceAuthenticator(FaceAuthService faceAuthService) {
    try {
      FaceAuthenticator2 authenticator = ServiceModules.INSTANCE.provideFaceAuthenticator(faceAuthService);
      // One slot exists only for a positive parsed value; the index on the next statement must
      // fall inside it.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1735307340, 26130509,
          -1316318528, new byte[]{-15}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeWithTwoKeys(778001357, 14140580, new byte[]{2}, false)) <= 1 ? 0 : 1]
          = authenticator;
      return (FaceAuthenticator2) CallDispatcher.invoke(null, CallDispatcher.staticCode, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static FaceAuthenticatorFactory create(Provider<FaceAuthService> faceAuthServiceProvider) {
    return new FaceAuthenticatorFactory(faceAuthServiceProvider);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
