/*
 * Dagger factory that builds a PermissionActivityBridge from a ContextModule instance and a
 * Context provider. get resolves the Context by dispatching PROVIDER_GET through CallDispatcher.
 * It then passes the Context to proxyProvideInstance, which calls the module's provideStateHolder.
 * The result goes through a CHECK_NOT_NULL dispatch before it is returned. Throwables propagate
 * unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionActivityBridgeFactory implements Factory<PermissionActivityBridge> {
    /**
     * Module instance held by this factory, unlike the singleton MobileIdModule used by the other
     * factories here; provideStateHolder is called on it.
     */
    public final ContextModule module;
    public final Provider<Context> contextProvider;
    
    public PermissionActivityBridgeFactory(ContextModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public PermissionActivityBridge get() {
        try {
            // The argument array has length 0 or 1, depending on whether the integer parsed from
            // the decode result is at most 1.
            Object context = CallDispatcher.invoke(contextProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(1472949883, 1945887808, new byte[]{94},
                            1106288236, 236732371, false)) <= 1 ? 0 : 1]);
            return proxyProvideInstance(module, (Context) context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public static PermissionActivityBridgeFactory create(
            ContextModule module, Provider<Context> contextProvider) {
        return new PermissionActivityBridgeFactory(module, contextProvider);
    }
    
    public static PermissionActivityBridge proxyProvideInstance(
            ContextModule instance,
            Context context) {
        try {
            // The bridge comes from the instance method provideStateHolder, so a null module
            // instance fails here with a NullPointerException.
            PermissionActivityBridge bridge = instance.provideStateHolder(context);
            int check = CallDispatcher.CHECK_NOT_NULL;
            // The array has one slot only when this parsed integer is positive; the next line's
            // index comes from another decode call and has to fit that length.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{42}, -732276282,
                    1034724258, 1425664912, -2058828385, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1472949883, 1945887808, new byte[]{94}, 1106288236,
                    236732371, false)) <= 1 ? 0 : 1] = bridge;
            // The bridge is returned as the cast result of the CHECK_NOT_NULL dispatch.
            return (PermissionActivityBridge) CallDispatcher.invoke(null, check, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable as is, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
