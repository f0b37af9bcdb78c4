/*
 * Supplies a SuspendBooleanChecker to Dagger by taking a FragmentPermissionHost and a
 * LocationRequestChecker from their providers and passing them to the module's
 * provideFindLocation. get() resolves both dependencies through ReflectionBridge calls on the
 * providers, then delegates to provideInstance. provideInstance sends the module's product through
 * one more ReflectionBridge call and returns that call's result. Any throwable raised along the
 * way is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindLocationFactory implements Factory<SuspendBooleanChecker> {
  public final PermissionPluginModule module;

  public final Provider<FragmentPermissionHost> permissionHostProvider;

  public final Provider<LocationRequestChecker> checkerProvider;

  public FindLocationFactory(PermissionPluginModule module,
      Provider<FragmentPermissionHost> permissionHostProvider,
      Provider<LocationRequestChecker> checkerProvider) {
    this.module = module;
    this.permissionHostProvider = permissionHostProvider;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public SuspendBooleanChecker get() {
    try {
      PermissionPluginModule currentModule = module;
      // Each provider is read through ReflectionBridge with PROVIDER_GET. The argument array's
      // length comes from a decoded number: 1 when it exceeds 1, otherwise 0.
      FragmentPermissionHost permissionHost = (FragmentPermissionHost) ReflectionBridge.invoke(permissionHostProvider,
          ReflectionBridge.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringR(512910239, 466586103, new byte[]{10}, 692882046, false))
          > 1 ? 1 : 0]);
      Object checker = ReflectionBridge.invoke(checkerProvider, ReflectionBridge.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeStringR(512910239, 466586103, new byte[]{10}, 692882046, false))
          <= 1 ? 0 : 1]);
      // The checker is cast only here, after both providers have been read.
      return provideInstance(currentModule, permissionHost, (LocationRequestChecker) checker);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Builds a new factory on every call; nothing is cached.
   */
  public static FindLocationFactory create(PermissionPluginModule module,
      Provider<FragmentPermissionHost> permissionHostProvider,
      Provider<LocationRequestChecker> checkerProvider) {
    return new FindLocationFactory(module, permissionHostProvider, checkerProvider);
  }

  public static SuspendBooleanChecker provideInstance(PermissionPluginModule module,
      FragmentPermissionHost permissionHost, LocationRequestChecker checker) {
    try {
      SuspendBooleanChecker provided = module.provideFindLocation(permissionHost, checker);
      // The module's result goes into an array whose length is 1 when a decoded number is
      // positive, otherwise 0. It is passed to ReflectionBridge under PROVISION_CHECK, and that
      // call's return value, not the raw product, is what callers receive.
      int checkId = ReflectionBridge.PROVISION_CHECK;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringR(-1238850359, -2088039891, new byte[]{81},
          -332475679, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringR(512910239, 466586103, new byte[]{10}, 692882046, false)) <= 1 ? 0 : 1] = provided;
      return (SuspendBooleanChecker) ReflectionBridge.invoke(null, checkId, args);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
