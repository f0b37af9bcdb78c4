/*
 * Dagger factory whose product is a ResultAwaiter. get() resolves a FaceAuthService and then an
 * AppDependency through CallDispatcher and passes both to createInstance. That method gets the
 * instance from ProvisionHolder.INSTANCE and passes it through CallDispatcher with resultCheckId.
 * Any Throwable in either path is rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionPresenterFactory implements Factory<ResultAwaiter> {
  public final Provider<FaceAuthService> faceAuthServiceProvider;

  public final Provider<AppDependency> appDependencyProvider;

  public SessionPresenterFactory(Provider<FaceAuthService> faceAuthServiceProvider,
      Provider<AppDependency> appDependencyProvider) {
    this.faceAuthServiceProvider = faceAuthServiceProvider;
    this.appDependencyProvider = appDependencyProvider;
  }

  @Override
  public ResultAwaiter get() {
    try {
      // Cast right away, so a wrong type from this provider fails before the AppDependency
      // provider is called.
      FaceAuthService faceAuthService = (FaceAuthService) CallDispatcher.invoke(faceAuthServiceProvider,
          CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeBytesLast(2009432941, -2040064310, -1281992229,
              new byte[]{-106}, false)) > 1 ? 1 : 0]);
      // Uses the same decoded value as above; > 1 ? 1 : 0 and <= 1 ? 0 : 1 give the same size, so
      // both calls get equal arrays.
      Object appDependency = CallDispatcher.invoke(appDependencyProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeBytesLast(2009432941, -2040064310, -1281992229,
              new byte[]{-106}, false)) <= 1 ? 0 : 1]);
      return createInstance(faceAuthService, (AppDependency) appDependency);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static SessionPresenterFactory create(Provider<FaceAuthService> faceAuthServiceProvider,
      Provider<AppDependency> appDependencyProvider) {
    return new SessionPresenterFactory(faceAuthServiceProvider, appDependencyProvider);
  }

  public static ResultAwaiter createInstance(FaceAuthService faceAuthService, AppDependency appDependency) {
    try {
      ResultAwaiter instance = ProvisionHolder.INSTANCE.provideResultAwaiter(faceAuthService, appDependency);
      int checkId = CallDispatcher.resultCheckId;
      // The size comes from decodeBytesFirst and the slot index from the decodeBytesLast call used
      // in get(); each yields 0 or 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-23}, -619887294,
          -1626743829, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeBytesLast(2009432941, -2040064310, -1281992229,
          new byte[]{-106}, false)) <= 1 ? 0 : 1] = instance;
      // The provided instance is passed through the dispatcher before it is returned.
      return (ResultAwaiter) CallDispatcher.invoke(null, checkId, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Checked exceptions escape through the unchecked cast to T without a throws clause at the
    // callers.
    throw (T) thrown;
  }
}
