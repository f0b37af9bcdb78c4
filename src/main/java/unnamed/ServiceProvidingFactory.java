/*
 * Dagger factory that builds a SuspendBooleanChecker. get resolves a FragmentPermissionHost and a
 * PermissionPluginDependency from their providers through invokeByCode. provide hands both to the
 * held PermissionPluginModule instance, then passes the checker through a second invokeByCode
 * dispatch under dispatchCode and returns the cast result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProvidingFactory implements Factory<SuspendBooleanChecker> {
    /**
     * Held as an instance rather than a provider, because provide calls
     * provideSuspendBooleanChecker on this object directly.
     */
    public final PermissionPluginModule module;

    public final Provider<FragmentPermissionHost> fragmentPermissionHostProvider;

    public final Provider<PermissionPluginDependency> dependencyProvider;

    public ServiceProvidingFactory(PermissionPluginModule module,
            Provider<FragmentPermissionHost> fragmentPermissionHostProvider,
            Provider<PermissionPluginDependency> dependencyProvider) {
        this.module = module;
        this.fragmentPermissionHostProvider = fragmentPermissionHostProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public SuspendBooleanChecker get() {
        try {
            // Java evaluates arguments left to right, so the host provider is resolved before the
            // dependency provider. Both arrays use the same decoded text, and the two conditions
            // (above 1 gives 1, at most 1 gives 0) match, so both arrays always have equal length.
            return provide(module, (FragmentPermissionHost) ConstantTable.invokeByCode(fragmentPermissionHostProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringF(203761215, 1152697289, -1925946013, new byte[]{84}, false)) > 1 ? 1 : 0]), (PermissionPluginDependency) ConstantTable.invokeByCode(dependencyProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringF(203761215, 1152697289, -1925946013, new byte[]{84}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ServiceProvidingFactory create(PermissionPluginModule module,
            Provider<FragmentPermissionHost> fragmentPermissionHostProvider,
            Provider<PermissionPluginDependency> dependencyProvider) {
        return new ServiceProvidingFactory(module, fragmentPermissionHostProvider, dependencyProvider);
    }

    public static SuspendBooleanChecker provide(PermissionPluginModule module,
            FragmentPermissionHost fragmentPermissionHost, PermissionPluginDependency dependency) {
        try {
            // The module builds the checker from the host and dependency; the result is routed
            // through invokeByCode rather than returned directly.
            SuspendBooleanChecker checker = module.provideSuspendBooleanChecker(fragmentPermissionHost, dependency);
            int code = ConstantTable.dispatchCode;
            // Array length depends on the text from decodeStringB parsing above 0. The index on
            // the next step reuses the decodeStringF text from get: slot 0 when it parses to 1 or
            // less, else slot 1.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{36}, -1422684039, -553608178, 1613123565, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringF(203761215, 1152697289, -1925946013, new byte[]{84}, false)) <= 1 ? 0 : 1] = checker;
            return (SuspendBooleanChecker) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves this cast unchecked, so checked throwables pass out of get and provide
        // without being declared or wrapped.
        throw (T) thrown;
    }
}
