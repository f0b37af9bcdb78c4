/*
 * Dagger factory that produces a SuspendBooleanChecker from a FragmentPermissionHost and a
 * ContactSource. get() resolves the host first and the contact source second, each through
 * ConstantTable.invokeByCode with providerGetCode. It then calls provide, which asks
 * PermissionPluginModule for the checker. provide passes the checker through invokeByCode with
 * providedResultCode and returns that call's result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory2 implements Factory<SuspendBooleanChecker> {
  public final PermissionPluginModule module;

  public final Provider<FragmentPermissionHost> fragmentPermissionHostProvider;

  public final Provider<ContactSource> contactSourceProvider;

  public PresenterFactory2(PermissionPluginModule module,
      Provider<FragmentPermissionHost> fragmentPermissionHostProvider,
      Provider<ContactSource> contactSourceProvider) {
    this.module = module;
    this.fragmentPermissionHostProvider = fragmentPermissionHostProvider;
    this.contactSourceProvider = contactSourceProvider;
  }

  @Override
  public SuspendBooleanChecker get() {
    try {
      // The module is read from the final field once, and the same instance serves every call.
      PermissionPluginModule instance = module;
      // Resolves the providers through the dispatch table
      Object host = ConstantTable.invokeByCode(fragmentPermissionHostProvider, ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringB(-1502071574, new byte[]{-10}, 470455708,
              1524564574, false)) > 1 ? 1 : 0]);
      FragmentPermissionHost permissionHost = (FragmentPermissionHost) host;
      Object source = ConstantTable.invokeByCode(contactSourceProvider, ConstantTable.providerGetCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringB(-1502071574, new byte[]{-10}, 470455708,
              1524564574, false)) <= 1 ? 0 : 1]);
      // Both dependencies must be resolved before provide runs. A failure in either lookup skips
      // the module call entirely.
      return provide(instance, permissionHost, (ContactSource) source);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static PresenterFactory2 create(PermissionPluginModule module,
      Provider<FragmentPermissionHost> fragmentPermissionHostProvider,
      Provider<ContactSource> contactSourceProvider) {
    // Only stores the module and the two providers, and resolution waits until get().
    return new PresenterFactory2(module, fragmentPermissionHostProvider, contactSourceProvider);
  }

  public static SuspendBooleanChecker provide(PermissionPluginModule instance,
      FragmentPermissionHost host, ContactSource source) {
    try {
      // The host and the source are forwarded in the same order as the module method's parameters.
      SuspendBooleanChecker checker = instance.provideSuspendBooleanChecker(host, source);
      int code = ConstantTable.providedResultCode;
      // Passes the provided value through the dispatch table before returning it
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{52}, 928516356,
          -1724976743, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeStringB(-1502071574, new byte[]{-10}, 470455708, 1524564574,
          false)) <= 1 ? 0 : 1] = checker;
      return (SuspendBooleanChecker) ConstantTable.invokeByCode(null, code, args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws the caught object itself, so callers see the original exception type rather than a
    // wrapper.
    throw (T) thrown;
  }
}
