/*
 * Dagger factory that creates a MobileIdService from a MobileIdServiceRepository. get obtains the
 * repository via CallDispatcher.invoke on its provider and passes it to provideMobileIdService.
 * That method builds the service through ServiceModules.INSTANCE and places it in an argument
 * array. It returns the static dispatch result cast back to MobileIdService. All throwables escape
 * unchecked through sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileIdServiceFactory implements Factory<MobileIdService> {
  public final Provider<MobileIdServiceRepository> repositoryProvider;

  public MobileIdServiceFactory(Provider<MobileIdServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MobileIdService get() {
    try {
      // Array length is zero for a parsed value of 1 or less and one above that; parse failures
      // are caught and rethrown.
      Object repository = CallDispatcher.invoke(this.repositoryProvider, CallDispatcher.instanceCode,
          new Object[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1505931841, -2141461604, -1512569328,
              new byte[]{-30}, -1899409429, false)) <= 1 ? 0 : 1]);
      return provideMobileIdService((MobileIdServiceRepository) repository);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static MobileIdServiceFactory create(Provider<MobileIdServiceRepository> repositoryProvider) {
    return new MobileIdServiceFactory(repositoryProvider);
  }

  public static MobileIdService provideMobileIdService(MobileIdServiceRepository repository) {
    try {
      MobileIdService service = ServiceModules.INSTANCE.provideMobileIdService(repository);
      // The length comes from a different decoded string than the index below. Both must agree, or
      // the store throws ArrayIndexOutOfBoundsException.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(1585529294, 386961153, 1752843227,
          -2096040216, new byte[]{126}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1505931841, -2141461604, -1512569328, new byte[]{-30},
          -1899409429, false)) <= 1 ? 0 : 1] = service;
      return (MobileIdService) CallDispatcher.invoke(null, CallDispatcher.staticCode, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
