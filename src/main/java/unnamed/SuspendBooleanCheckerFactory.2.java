/*
 * Dagger factory that produces a SuspendBooleanChecker from a PermissionPluginModule instance and
 * two providers. get resolves the FragmentPermissionHost first and the PermissionRequestHandler
 * second, each by dispatching PROVIDER_GET through CallDispatcher. It passes both to
 * proxyProvideInstance, which calls the module's provideReadExternalStorage. The resulting checker
 * goes through a CHECK_NOT_NULL dispatch before it is returned. Throwables propagate unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuspendBooleanCheckerFactory implements Factory<SuspendBooleanChecker> {
    /**
     * Module whose provideReadExternalStorage creates the checker; it is an instance, so it must
     * be non-null when proxyProvideInstance runs.
     */
    public final PermissionPluginModule module;
    
    public final Provider<FragmentPermissionHost> fragmentPermissionHostProvider;
    
    public final Provider<PermissionRequestHandler> permissionRequestHandlerProvider;
    
    public SuspendBooleanCheckerFactory(
            PermissionPluginModule module,
            Provider<FragmentPermissionHost> fragmentPermissionHostProvider,
            Provider<PermissionRequestHandler> permissionRequestHandlerProvider) {
        this.module = module;
        this.fragmentPermissionHostProvider = fragmentPermissionHostProvider;
        this.permissionRequestHandlerProvider = permissionRequestHandlerProvider;
    }
    
    @Override
    public SuspendBooleanChecker get() {
        try {
            // The length is written as greater than 1 gives 1, otherwise 0, which for every parsed
            // value equals the at-most-1 gives 0, otherwise 1 form used for the second provider,
            // so both arrays get the same length.
            Object fragmentPermissionHost = CallDispatcher.invoke(fragmentPermissionHostProvider,
                    CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(940277475, new byte[]{-111}, 1327507465,
                            -1075938439, -2035721618, false)) > 1 ? 1 : 0]);
            // Casting before the second provider is resolved means a wrong host type fails with a
            // ClassCastException before the handler provider is ever called.
            FragmentPermissionHost host = (FragmentPermissionHost) fragmentPermissionHost;
            // Resolves the handler the same way; its cast happens in the argument list of the call
            // below.
            Object permissionRequestHandler = CallDispatcher.invoke(permissionRequestHandlerProvider,
                    CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(940277475, new byte[]{-111}, 1327507465,
                            -1075938439, -2035721618, false)) <= 1 ? 0 : 1]);
            return proxyProvideInstance(module, host, (PermissionRequestHandler) permissionRequestHandler);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public static SuspendBooleanCheckerFactory create(
            PermissionPluginModule module,
            Provider<FragmentPermissionHost> fragmentPermissionHostProvider,
            Provider<PermissionRequestHandler> permissionRequestHandlerProvider) {
        return new SuspendBooleanCheckerFactory(module, fragmentPermissionHostProvider, permissionRequestHandlerProvider);
    }
    
    public static SuspendBooleanChecker proxyProvideInstance(
            PermissionPluginModule instance,
            FragmentPermissionHost fragmentPermissionHost,
            PermissionRequestHandler permissionRequestHandler) {
        try {
            // Both resolved dependencies go to the module's provideReadExternalStorage, in the
            // same order as the providers.
            SuspendBooleanChecker checker = instance.provideReadExternalStorage(fragmentPermissionHost,
                    permissionRequestHandler);
            int check = CallDispatcher.CHECK_NOT_NULL;
            // One slot only when this parsed integer is positive; the index written next comes
            // from the decode call used in get and must fit this length.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1926606074, -1032478112, 824852980,
                    new byte[]{-57}, 1100165962, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(940277475, new byte[]{-111}, 1327507465, -1075938439,
                    -2035721618, false)) <= 1 ? 0 : 1] = checker;
            // The checker is returned cast from the CHECK_NOT_NULL dispatch result.
            return (SuspendBooleanChecker) CallDispatcher.invoke(null, check, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable as is, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
