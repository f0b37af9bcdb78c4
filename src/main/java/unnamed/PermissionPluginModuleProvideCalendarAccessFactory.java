/*
 * Dagger factory for a SuspendBooleanChecker that PermissionPluginModule.provideCalendarAccess
 * builds from a fragment permission host and a permission target. get() fetches the fragment host
 * and then the target from their providers through ConstantTable.invokeByCode. It passes them,
 * with the stored module, to proxyProvideCalendarAccess. That method calls the module, routes the
 * checker through invokeByCode with ConstantTable.checkNotNullCode, and returns the cast result,
 * repeating all of this on every get().
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionPluginModuleProvideCalendarAccessFactory implements Factory<SuspendBooleanChecker> {
  /**
   * Module instance given at creation and used as the receiver of provideCalendarAccess.
   */
  public final PermissionPluginModule module;

  public final Provider<FragmentPermissionHost> fragmentProvider;

  public final Provider<PermissionTarget> contextProvider;

  public PermissionPluginModuleProvideCalendarAccessFactory(PermissionPluginModule module,
      Provider<FragmentPermissionHost> fragmentProvider,
      Provider<PermissionTarget> contextProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SuspendBooleanChecker get() {
    try {
      // Both lookups test the same decoded integer in mirrored form, greater than 1 in one and at
      // most 1 in the other. Either way both argument arrays end up with the same length, 0 or 1.
      return proxyProvideCalendarAccess(module,
          (FragmentPermissionHost) ConstantTable.invokeByCode(fragmentProvider, ConstantTable.decodedIntConstant092,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-6}, -599366902, 355227442, 1811263161,
          false)) > 1 ? 1 : 0]),
          (PermissionTarget) ConstantTable.invokeByCode(contextProvider, ConstantTable.decodedIntConstant092,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-6}, -599366902, 355227442, 1811263161,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Only stores its arguments; the providers are not queried until get() is called.
   */
  public static PermissionPluginModuleProvideCalendarAccessFactory create(PermissionPluginModule module,
      Provider<FragmentPermissionHost> fragmentProvider,
      Provider<PermissionTarget> contextProvider) {
    return new PermissionPluginModuleProvideCalendarAccessFactory(module, fragmentProvider, contextProvider);
  }

  public static SuspendBooleanChecker proxyProvideCalendarAccess(PermissionPluginModule instance,
      FragmentPermissionHost fragment, PermissionTarget context) {
    try {
      SuspendBooleanChecker checker = instance.provideCalendarAccess(fragment, context);
      int code = ConstantTable.checkNotNullCode;
      // The array size comes from one decoded integer compared with 0. The slot the checker is
      // written to comes from a different one compared with 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1911595043, -153807178, 1804521806, 123341158,
          new byte[]{70}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(new byte[]{-6}, -599366902, 355227442, 1811263161, false)) <= 1 ? 0 : 1] = checker;
      return (SuspendBooleanChecker) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets the original throwable escape undeclared. The return type only lets
    // callers write throw rethrow(...).
    throw (T) thrown;
  }
}
