/*
 * Dagger factory for SuspendBooleanChecker. get fetches a FragmentPermissionHost and a
 * CallStateSource from their providers through MethodDispatcher.invoke, then calls provideResult
 * with the stored PermissionPluginModule. provideResult obtains the checker from the module's
 * providePhoneCallState, routes it through MethodDispatcher.invoke with verifyResultId, and
 * returns the cast result. Throwables from any step surface unchanged through sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuspendBooleanCheckerFactory implements Factory<SuspendBooleanChecker> {
  public final PermissionPluginModule module;

  public final Provider<FragmentPermissionHost> hostProvider;

  public final Provider<CallStateSource> sourceProvider;

  public SuspendBooleanCheckerFactory(PermissionPluginModule module,
      Provider<FragmentPermissionHost> hostProvider,
      Provider<CallStateSource> sourceProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SuspendBooleanChecker get() {
    try {
      PermissionPluginModule pluginModule = module;
      // The argument array has length 1 when the parsed decoded value exceeds 1, and 0 otherwise.
      // The next call's <= 1 ? 0 : 1 test on the same string gives the same length.
      Object host = MethodDispatcher.invoke(hostProvider, MethodDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1523158654, 825154486, 1783553176,
          768747601, false)) > 1 ? 1 : 0]);
      // The source is fetched after the host, so an exception from the host provider means this
      // provider is never called.
      Object source = MethodDispatcher.invoke(sourceProvider, MethodDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1523158654, 825154486, 1783553176,
          768747601, false)) <= 1 ? 0 : 1]);
      return provideResult(pluginModule, (FragmentPermissionHost) host, (CallStateSource) source);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static SuspendBooleanCheckerFactory create(PermissionPluginModule module,
      Provider<FragmentPermissionHost> hostProvider,
      Provider<CallStateSource> sourceProvider) {
    return new SuspendBooleanCheckerFactory(module, hostProvider, sourceProvider);
  }

  public static SuspendBooleanChecker provideResult(PermissionPluginModule module,
      FragmentPermissionHost host, CallStateSource source) {
    try {
      SuspendBooleanChecker checker = module.providePhoneCallState(host, source);
      int id = MethodDispatcher.verifyResultId;
      // Array size and slot come from decoded values.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1318233752, new byte[]{-49}, 1607134561,
          -1663052343, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, 1523158654, 825154486, 1783553176, 768747601,
          false)) <= 1 ? 0 : 1] = checker;
      // The factory returns the dispatcher's result cast to SuspendBooleanChecker, rather than the
      // checker obtained from the module.
      return (SuspendBooleanChecker) MethodDispatcher.invoke(null, id, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
