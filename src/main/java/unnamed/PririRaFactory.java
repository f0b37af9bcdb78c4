/*
 * Dagger factory that builds a SuspendBooleanChecker with PermissionPluginModule.providePririRa
 * from a FragmentPermissionHost and a PririRaDependency. get() reads one value from each stored
 * provider and passes both, with the module, to the static providePririRa. providePririRa calls
 * the module, sends the result through ConstantTable.invokeByCode with nonNullCheckCode, and casts
 * what comes back. A throwable raised on either path leaves through rethrow unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PririRaFactory implements Factory<SuspendBooleanChecker> {
    public final Provider<FragmentPermissionHost> hostProvider;

    public final Provider<PririRaDependency> dependencyProvider;

    public final PermissionPluginModule pluginModule;

    public PririRaFactory(PermissionPluginModule module, Provider<FragmentPermissionHost> host, Provider<PririRaDependency> dependency) {
        this.pluginModule = module;
        this.hostProvider = host;
        this.dependencyProvider = dependency;
    }

    public static PririRaFactory create(PermissionPluginModule module, Provider<FragmentPermissionHost> host, Provider<PririRaDependency> dependency) {
        return new PririRaFactory(module, host, dependency);
    }

    /**
     * Can be called without a factory instance. The returned value is whatever the dispatcher
     * returns for the module's result, cast here, so a value of another type fails with
     * ClassCastException.
     */
    public static SuspendBooleanChecker providePririRa(PermissionPluginModule module, FragmentPermissionHost host, PririRaDependency dependency) {
        try {
            SuspendBooleanChecker checker = module.providePririRa(host, dependency);
            int key = ConstantTable.nonNullCheckCode;
            // The array has one element only when the number parsed from the decoded text is above
            // 0. Text that is not numeric makes Integer.parseInt throw NumberFormatException.
            Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeAfterFourKeys(2016040575, 1275584856, -777453572, -1408044614, new byte[]{-64}, false)) > 0) ? 1 : 0];
            // The store needs a one-element array from the line above and a parsed value of at
            // most 1 here. Any other combination throws ArrayIndexOutOfBoundsException, which the
            // catch rethrows.
            args[(Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1757238730, -1177388405, new byte[]{-97}, 1873311479, 330384113, false)) <= 1) ? 0 : 1] = checker;
            Object raw;
            Object value = raw = ConstantTable.invokeByCode(null, key, args);
            Object cast = (Object) raw;
            return (SuspendBooleanChecker) value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public SuspendBooleanChecker get() {
        try {
            PermissionPluginModule permissionPluginModule = this.pluginModule;
            Object raw;
            // The host provider is passed as the receiver with providerGetCode. The argument array
            // is empty unless the parsed number exceeds 1.
            Object value = raw = ConstantTable.invokeByCode(this.hostProvider, ConstantTable.providerGetCode, new Object[(Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1757238730, -1177388405, new byte[]{-97}, 1873311479, 330384113, false)) > 1) ? 1 : 0]);
            Object cast = (Object) raw;
            FragmentPermissionHost host = (FragmentPermissionHost) value;
            Object raw2;
            Object value2 = raw2 = ConstantTable.invokeByCode(this.dependencyProvider, ConstantTable.providerGetCode, new Object[(Integer.parseInt(StringDecoder.decodeBetweenKeyPairs(-1757238730, -1177388405, new byte[]{-97}, 1873311479, 330384113, false)) <= 1) ? 0 : 1]);
            Object cast2 = (Object) raw2;
            return providePririRa(permissionPluginModule, host, (PririRaDependency) value2);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Throws its argument as the inferred type T, so checked throwables pass out without wrapping.
     * It never returns; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
