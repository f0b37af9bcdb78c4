/*
 * Dagger factory that builds a SuspendBooleanChecker through
 * PermissionPluginModule.provideFindApproximateLocation. get() takes a FragmentPermissionHost and
 * a PermissionRequest from its two providers via ConstantTable.invoke and passes them with the
 * module to the static provideFindApproximateLocation. That method sends the module's checker
 * through one more ConstantTable.invoke call and returns the cast result. create() only stores its
 * arguments; the providers are read on each get().
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedRepositoryFactory implements Factory<SuspendBooleanChecker> {
  public final PermissionPluginModule module;

  public final Provider<FragmentPermissionHost> permissionHostProvider;

  public final Provider<PermissionRequest> permissionRequestProvider;

  public ScopedRepositoryFactory(PermissionPluginModule module,
      Provider<FragmentPermissionHost> permissionHostProvider,
      Provider<PermissionRequest> permissionRequestProvider) {
    this.module = module;
    this.permissionHostProvider = permissionHostProvider;
    this.permissionRequestProvider = permissionRequestProvider;
  }

  @Override
  public SuspendBooleanChecker get() {
    try {
      // The provider value is fetched through ConstantTable.invoke with providerGetCode. The
      // argument array has length one when the parsed StringDecoder result exceeds one and zero
      // otherwise.
      FragmentPermissionHost host = (FragmentPermissionHost) ConstantTable.invoke(permissionHostProvider,
          ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringG(2022593475, 81739121, 205019804,
          new byte[]{67}, -814462651, false)) > 1 ? 1 : 0]);
      // This condition is the inverse form of the one above and yields the same length for every
      // integer.
      PermissionRequest request = (PermissionRequest) ConstantTable.invoke(permissionRequestProvider,
          ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringG(2022593475, 81739121, 205019804,
          new byte[]{67}, -814462651, false)) <= 1 ? 0 : 1]);
      return provideFindApproximateLocation(module, host, request);
    } catch (Throwable throwable) {
      // Any throwable from the lookups or the provision is rethrown as is.
      throw rethrow(throwable);
    }
  }

  public static ScopedRepositoryFactory create(PermissionPluginModule module,
      Provider<FragmentPermissionHost> permissionHostProvider,
      Provider<PermissionRequest> permissionRequestProvider) {
    return new ScopedRepositoryFactory(module, permissionHostProvider, permissionRequestProvider);
  }

  /**
   * instance must be non-null, because provideFindApproximateLocation is called on it directly.
   */
  public static SuspendBooleanChecker provideFindApproximateLocation(PermissionPluginModule instance,
      FragmentPermissionHost host, PermissionRequest request) {
    try {
      SuspendBooleanChecker checker = instance.provideFindApproximateLocation(host, request);
      int code = ConstantTable.decodedIntConstant189;
      // The array gets one slot when this parsed value is above zero, otherwise none; the next
      // line writes the checker into the index chosen by a second parsed value.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringU(-43084492, new byte[]{16}, 584126735,
          1237296101, 2105858237, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringG(2022593475, 81739121, 205019804, new byte[]{67},
          -814462651, false)) <= 1 ? 0 : 1] = checker;
      // What is returned is whatever ConstantTable.invoke yields for decodedIntConstant189, cast
      // to SuspendBooleanChecker.
      return (SuspendBooleanChecker) ConstantTable.invoke(null, code, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The unchecked cast rethrows the original throwable without declaring it.
    throw (T) throwable;
  }
}
