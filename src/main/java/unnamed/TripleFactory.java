/*
 * Dagger factory for SuspendBooleanChecker. get unwraps a FragmentPermissionHost and an
 * OverlayOptions from their providers through ConstantTable.invokeByCode with
 * decodedIntConstant092. provideResult then calls provideDrawOverlays on the held
 * PermissionPluginModule with those two values. The checker is routed through invokeByCode with
 * dispatchCode and returned after the cast.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripleFactory implements Factory<SuspendBooleanChecker> {
    /**
     * The module instance is held directly, not through a Provider, so every get uses the same
     * one.
     */
    public final PermissionPluginModule pluginModule;
    public final Provider<FragmentPermissionHost> presenterProvider;
    public final Provider<OverlayOptions> overlayOptionsProvider;

    /**
     * Order matters: provider1 becomes presenterProvider and provider2 overlayOptionsProvider,
     * matching the host and options arguments of provideResult.
     */
    public TripleFactory(PermissionPluginModule module, Provider<FragmentPermissionHost> provider1, Provider<OverlayOptions> provider2) {
        this.pluginModule = module;
        this.presenterProvider = provider1;
        this.overlayOptionsProvider = provider2;
    }

    public static TripleFactory create(PermissionPluginModule module, Provider<FragmentPermissionHost> provider1, Provider<OverlayOptions> provider2) {
        return new TripleFactory(module, provider1, provider2);
    }

    @Override
    public SuspendBooleanChecker get() {
        try {
            // The host provider is unwrapped before the options provider; both length tests give
            // the same result for any parsed value, for example 1 when it is 3.
            return provideResult(this.pluginModule,
                    (FragmentPermissionHost) ConstantTable.invokeByCode(presenterProvider, ConstantTable.decodedIntConstant092,
                            new Object[Integer.parseInt(StringDecoder.decodeStringE(-154977895, 1180012995, new byte[]{-69}, 1205191581, -155569173, false)) > 1 ? 1 : 0]),
                    (OverlayOptions) ConstantTable.invokeByCode(overlayOptionsProvider, ConstantTable.decodedIntConstant092,
                            new Object[Integer.parseInt(StringDecoder.decodeStringE(-154977895, 1180012995, new byte[]{-69}, 1205191581, -155569173, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static SuspendBooleanChecker provideResult(PermissionPluginModule pluginModule, FragmentPermissionHost host, OverlayOptions overlayOptions) {
        try {
            SuspendBooleanChecker result = pluginModule.provideDrawOverlays(host, overlayOptions);
            int code = ConstantTable.dispatchCode;
            // Length 1 only when this parsed value is above 0; the slot uses another parsed value
            // and must fall inside the array.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringI(-364267988, -520058672, new byte[]{35}, 1551041521, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringE(-154977895, 1180012995, new byte[]{-69}, 1205191581, -155569173, false)) <= 1 ? 0 : 1] = result;
            return (SuspendBooleanChecker) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to erased T lets any Throwable escape as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
