/*
 * Dagger factory that builds an AuthenticateFaceAccessUseCase from a FaceAuthService. get pulls
 * the service from its provider through CallDispatcher.invoke with the instance code. It then
 * hands the service to the static provideFaceAccessUseCase. That method asks
 * ServiceModules.INSTANCE for the use case and routes it through a second, static
 * CallDispatcher.invoke before casting it back. Any throwable on either path, including a failed
 * integer parse, leaves unchecked through sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateFaceAccessUseCaseFactory implements Factory<AuthenticateFaceAccessUseCase> {
  public final Provider<FaceAuthService> faceAuthServiceProvider;

  public AuthenticateFaceAccessUseCaseFactory(Provider<FaceAuthService> faceAuthServiceProvider) {
    this.faceAuthServiceProvider = faceAuthServiceProvider;
  }

  @Override
  public AuthenticateFaceAccessUseCase get() {
    try {
      // The argument array's length is chosen at run time from the decoded string parsed as an
      // integer: zero when it is at most 1, otherwise one. A non-numeric result throws
      // NumberFormatException, which the catch below rethrows.
      Object faceAuthService = CallDispatcher.invoke(this.faceAuthServiceProvider, CallDispatcher.instanceCode,
          new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(new byte[]{-99}, -2017751224, 985637186,
              -1923276244, 1994750142, false)) <= 1 ? 0 : 1]);
      return provideFaceAccessUseCase((FaceAuthService) faceAuthService);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static AuthenticateFaceAccessUseCaseFactory create(Provider<FaceAuthService> faceAuthServiceProvider) {
    return new AuthenticateFaceAccessUseCaseFactory(faceAuthServiceProvider);
  }

  public static AuthenticateFaceAccessUseCase provideFaceAccessUseCase(FaceAuthService faceAuthService) {
    try {
      AuthenticateFaceAccessUseCase useCase = ServiceModules.INSTANCE.provideFaceAccessUseCase(faceAuthService);
      // Length is one only when the parsed value is positive. The store on the next statement
      // needs that length to exceed the index it computes, or ArrayIndexOutOfBoundsException is
      // thrown and rethrown.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-1965898900, -1933197826,
          -1014721881, new byte[]{92}, 1220527502, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(new byte[]{-99}, -2017751224, 985637186, -1923276244,
          1994750142, false)) <= 1 ? 0 : 1] = useCase;
      // The result of the static dispatch, not the use case built above, is what callers receive,
      // so the cast must hold for whatever the dispatcher returns.
      return (AuthenticateFaceAccessUseCase) CallDispatcher.invoke(null, CallDispatcher.staticCode, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
