/*
 * Supplies a SuspendBooleanChecker for Dagger. get obtains the permission host first and then the
 * dependency, each by calling ConstantTable.invokeByCode on its provider. provideOneSignFace then
 * has the module build the checker from both, and returns what a second invokeByCode call yields
 * for it. Nothing is cached between get calls.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * SuspendBooleanChecker 제공 Factory
 */
public final class OneSignFaceFactory implements Factory<SuspendBooleanChecker> {
  public final OneSignModule module;

  public final Provider<FragmentPermissionHost> hostProvider;

  public final Provider<OneSignDependency> dependencyProvider;

  public OneSignFaceFactory(OneSignModule module, Provider<FragmentPermissionHost> hostProvider,
      Provider<OneSignDependency> dependencyProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SuspendBooleanChecker get() {
    try {
      // The two array-length conditions here and on the next line are written differently but
      // choose the same length for every parsed value. A value above 1 gives length 1; otherwise
      // the length is 0.
      FragmentPermissionHost host = (FragmentPermissionHost) ConstantTable.invokeByCode(hostProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringD(875967743, new byte[]{-73}, -1382498167, 72800564, false)) > 1 ? 1 : 0]);
      OneSignDependency dependency = (OneSignDependency) ConstantTable.invokeByCode(dependencyProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringD(875967743, new byte[]{-73}, -1382498167, 72800564, false)) <= 1 ? 0 : 1]);
      return provideOneSignFace(module, host, dependency);
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  public static OneSignFaceFactory create(OneSignModule module,
      Provider<FragmentPermissionHost> hostProvider,
      Provider<OneSignDependency> dependencyProvider) {
    return new OneSignFaceFactory(module, hostProvider, dependencyProvider);
  }

  public static SuspendBooleanChecker provideOneSignFace(OneSignModule instance,
      FragmentPermissionHost host, OneSignDependency dependency) {
    try {
      SuspendBooleanChecker checker = instance.provideOneSignFace(host, dependency);
      int code = ConstantTable.factoryMethodCode;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringH(330407420, -217836763, -1237248646, new byte[]{67}, 1662523712, false)) > 0 ? 1 : 0];
      // The store index comes from a parsed decoded string. It must be 0, with the array above of
      // length 1, for the store to succeed.
      args[Integer.parseInt(StringDecoder.decodeStringD(875967743, new byte[]{-73}, -1382498167, 72800564, false)) <= 1 ? 0 : 1] = checker;
      return (SuspendBooleanChecker) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  /**
   * Throws the given Throwable unchanged, so checked exceptions escape get and provideOneSignFace
   * unwrapped.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
