/*
 * Dagger factory for VcDeleter. get() fetches VcDependencies from the stored provider through
 * CallDispatcher and hands them to proxyProvide. proxyProvide creates the deleter with
 * ProvisionModuleImpl.INSTANCE, then passes it through CallDispatcher's VERIFY_PROVIDED operation.
 * The dispatch result, cast to VcDeleter, is returned.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VcDeleterFactory implements Factory<VcDeleter> {
    public final Provider<VcDependencies> dependenciesProvider;

    public VcDeleterFactory(Provider<VcDependencies> dependenciesProvider) {
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public VcDeleter get() {
        try {
            // The provider is queried anew on each get() call, so every call builds a fresh
            // deleter from its current dependencies.
            Object dependencies = CallDispatcher.invoke(dependenciesProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeString(394266424, 522190296, -2026372520, new byte[]{-43},
                    1290565482, false)) <= 1 ? 0 : 1]);
            return proxyProvide((VcDependencies) dependencies);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static VcDeleterFactory create(Provider<VcDependencies> dependenciesProvider) {
        // Builds the same factory the constructor does, for callers that prefer a static method.
        return new VcDeleterFactory(dependenciesProvider);
    }

    public static VcDeleter proxyProvide(VcDependencies dependencies) {
        try {
            VcDeleter deleter = ProvisionModuleImpl.INSTANCE.proxyProvide(dependencies);
            int operation = CallDispatcher.VERIFY_PROVIDED;
            // The length is 1 when this decoded text parses positive, and 0 otherwise.
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeString(-932166241, -645617204, -650307992,
                    new byte[]{-59}, 406679192, false)) > 0 ? 1 : 0];
            // The slot index, 0 or 1, comes from a separate decoded value and has to fit the
            // length chosen above, or the store throws ArrayIndexOutOfBoundsException.
            arguments[Integer.parseInt(StringDecoder.decodeString(394266424, 522190296, -2026372520, new byte[]{-43}, 1290565482, false))
                    <= 1 ? 0 : 1] = deleter;
            Object verified = CallDispatcher.invoke(null, operation, arguments);
            // This is whatever the VERIFY_PROVIDED dispatch returns, cast back to VcDeleter.
            return (VcDeleter) verified;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
