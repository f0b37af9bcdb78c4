/*
 * Dagger factory that yields a SuspendBooleanChecker. get() fetches a PermissionActivityBridge and
 * then a PermissionConfig from their providers, each through ConstantTable.invokeByCode with
 * PROVIDER_GET. It passes both, with the stored PermissionModule, to proxyProvide. proxyProvide
 * calls module.providePermStorage, sends the result through the CHECK_NOT_NULL code and returns
 * what comes back. Any Throwable is rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * SuspendBooleanChecker 제공 Factory
 * 
 * PermissionActivityBridge와 PermissionConfig를 의존합니다.
 */
public final class ModuleProvideFactory implements Factory<SuspendBooleanChecker> {
    /**
     * Module instance kept for the factory's lifetime and used by every get() call. The providers
     * below are queried again on each call.
     */
    public final PermissionModule module;

    public final Provider<PermissionActivityBridge> permissionActivityBridgeProvider;

    public final Provider<PermissionConfig> permissionConfigProvider;

    public ModuleProvideFactory(PermissionModule module, Provider<PermissionActivityBridge> permissionActivityBridgeProvider, Provider<PermissionConfig> permissionConfigProvider) {
        this.module = module;
        this.permissionActivityBridgeProvider = permissionActivityBridgeProvider;
        this.permissionConfigProvider = permissionConfigProvider;
    }

    @Override
    public SuspendBooleanChecker get() {
        try {
            PermissionModule permissionModule = module;
            // This call and the next build their array lengths from the same decoded number x with
            // mirrored tests, x > 1 ? 1 : 0 and x <= 1 ? 0 : 1. For any x both give the same
            // length; for example, x = 1 gives 0 in both.
            PermissionActivityBridge permissionActivityBridge = (PermissionActivityBridge) ConstantTable.invokeByCode(
                    permissionActivityBridgeProvider, ConstantTable.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(-1571826706, new byte[] {-107}, -742450318, false)) > 1 ? 1 : 0]);
            Object permissionConfig = ConstantTable.invokeByCode(permissionConfigProvider, ConstantTable.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(-1571826706, new byte[] {-107}, -742450318, false)) <= 1 ? 0 : 1]);
            // The config is fetched as Object and cast only here, so a value of the wrong type
            // shows up as ClassCastException, which is rethrown.
            return proxyProvide(permissionModule, permissionActivityBridge, (PermissionConfig) permissionConfig);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static ModuleProvideFactory create(PermissionModule module, Provider<PermissionActivityBridge> permissionActivityBridgeProvider, Provider<PermissionConfig> permissionConfigProvider) {
        return new ModuleProvideFactory(module, permissionActivityBridgeProvider, permissionConfigProvider);
    }

    public static SuspendBooleanChecker proxyProvide(PermissionModule module, PermissionActivityBridge permissionActivityBridge, PermissionConfig permissionConfig) {
        try {
            SuspendBooleanChecker checker = module.providePermStorage(permissionActivityBridge, permissionConfig);
            int code = ConstantTable.CHECK_NOT_NULL;
            // The length comes from one decoded number, and the index on the next line comes from
            // another. The two must agree for the store to land inside the array, or
            // ArrayIndexOutOfBoundsException is rethrown.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(410842136, -184855686, new byte[] {64}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1571826706, new byte[] {-107}, -742450318, false)) <= 1 ? 0 : 1] = checker;
            Object invokeResult = ConstantTable.invokeByCode(null, code, args);
            return (SuspendBooleanChecker) invokeResult;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * Rethrows e without wrapping; the return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
