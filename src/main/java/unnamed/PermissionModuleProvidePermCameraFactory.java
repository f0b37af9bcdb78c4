/*
 * Dagger factory for a SuspendBooleanChecker that PermissionModule.providePermCamera builds from
 * an activity bridge and a permission target. get() fetches each dependency from its provider
 * through ConstantTable.invokeByCode, the activity first and then the target. It passes both,
 * along with the stored module, to proxyProvidePermCamera. That method calls the module, sends the
 * checker through invokeByCode again with ConstantTable.checkNotNullCode, and returns the cast
 * result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionModuleProvidePermCameraFactory implements Factory<SuspendBooleanChecker> {
  /**
   * Module instance supplied at creation; it becomes the receiver of providePermCamera on every
   * get().
   */
  public final PermissionModule module;

  public final Provider<PermissionActivityBridge> activityProvider;

  public final Provider<PermissionTarget> contextProvider;

  public PermissionModuleProvidePermCameraFactory(PermissionModule module,
      Provider<PermissionActivityBridge> activityProvider,
      Provider<PermissionTarget> contextProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SuspendBooleanChecker get() {
    try {
      // The two lookups size their argument arrays with mirrored tests on the same decoded
      // integer. The first gives 1 when the value is greater than 1 and 0 otherwise; the second
      // gives 0 when it is at most 1 and 1 otherwise. So both arrays always have the same length.
      return proxyProvidePermCamera(module,
          (PermissionActivityBridge) ConstantTable.invokeByCode(activityProvider, ConstantTable.decodedIntConstant092,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{116}, 1819912250, -439287400, false)) > 1 ? 1 : 0]),
          (PermissionTarget) ConstantTable.invokeByCode(contextProvider, ConstantTable.decodedIntConstant092,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{116}, 1819912250, -439287400, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Only stores the module and providers; no dependency is fetched until get() is called.
   */
  public static PermissionModuleProvidePermCameraFactory create(PermissionModule module,
      Provider<PermissionActivityBridge> activityProvider,
      Provider<PermissionTarget> contextProvider) {
    return new PermissionModuleProvidePermCameraFactory(module, activityProvider, contextProvider);
  }

  public static SuspendBooleanChecker proxyProvidePermCamera(PermissionModule instance,
      PermissionActivityBridge activity, PermissionTarget context) {
    try {
      SuspendBooleanChecker checker = instance.providePermCamera(activity, context);
      int code = ConstantTable.checkNotNullCode;
      // The array length depends on a different decoded integer, compared with 0, from the one
      // that picks the index below.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-2106379802, -1513520486, -131573860,
          new byte[]{73}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(new byte[]{116}, 1819912250, -439287400, false)) <= 1 ? 0 : 1] = checker;
      return (SuspendBooleanChecker) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
