/*
 * Supplies a LostDeviceUnlocker2 built from a MobileIdService. get() fetches the service from
 * sourceProvider through ReferenceGenerator.invokeByCode with PROVIDER_GET and passes it to
 * provideInstance. provideInstance takes the unlocker from ModuleInstanceHolder.INSTANCE, routes
 * it through invokeByCode with CHECK_PROVIDED and returns the cast result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LostDeviceUnlockerFactory implements Factory<LostDeviceUnlocker2> {
  public final Provider<MobileIdService> sourceProvider;

  public LostDeviceUnlockerFactory(Provider<MobileIdService> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LostDeviceUnlocker2 get() {
    try {
      Object source = ReferenceGenerator.invokeByCode(sourceProvider, ReferenceGenerator.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeToken(1286017270, 680609542, 1878676911, new byte[]{87},
          479922873, false)) <= 1 ? 0 : 1]);
      return provideInstance((MobileIdService) source);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static LostDeviceUnlockerFactory create(Provider<MobileIdService> sourceProvider) {
    return new LostDeviceUnlockerFactory(sourceProvider);
  }

  public static LostDeviceUnlocker2 provideInstance(MobileIdService source) {
    try {
      LostDeviceUnlocker2 unlocker = ModuleInstanceHolder.INSTANCE.provideLostDeviceUnlocker(source);
      int code = ReferenceGenerator.CHECK_PROVIDED;
      // The length and the index come from two different decoded values, tested against 0 and 1
      // respectively; the index must lie within the length, or the store throws
      // ArrayIndexOutOfBoundsException.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeConstant(857070930, new byte[]{73}, 26795372,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeToken(1286017270, 680609542, 1878676911, new byte[]{87}, 479922873,
          false)) <= 1 ? 0 : 1] = unlocker;
      return (LostDeviceUnlocker2) ReferenceGenerator.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws its argument as is; callers write throw rethrow(...) only so the compiler sees that
    // the branch ends.
    throw (T) thrown;
  }
}
