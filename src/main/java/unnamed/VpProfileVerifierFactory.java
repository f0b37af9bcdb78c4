/*
 * Dagger factory producing a VpProfileVerifier from a VpProfileApi Provider. get() fetches the API
 * by calling Invoker with the provider as receiver. provideInstance then asks
 * AppComponents.INSTANCE for the verifier and returns whatever Invoker's CHECK_PROVIDED call
 * yields for it.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpProfileVerifierFactory implements Factory<VpProfileVerifier> {
    public final Provider<VpProfileApi> apiProvider;

    public VpProfileVerifierFactory(Provider<VpProfileApi> provider) {
        this.apiProvider = provider;
    }

    @Override // javax.inject.Provider
    public VpProfileVerifier get() {
        try {
            return provideInstance((VpProfileApi) Invoker.invoke(this.apiProvider, Invoker.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(911898130, new byte[]{19}, 2013847468, 1063419338,
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static VpProfileVerifierFactory create(Provider<VpProfileApi> provider) {
        return new VpProfileVerifierFactory(provider);
    }

    public static VpProfileVerifier provideInstance(VpProfileApi vpProfileApi) {
        try {
            VpProfileVerifier verifier = AppComponents.INSTANCE.provideVerifier(vpProfileApi);
            int id = Invoker.CHECK_PROVIDED;
            // The array length (1 or 0) and the slot index (0 or 1) come from two separate decoded
            // ints. If the index is outside the array, an ArrayIndexOutOfBoundsException is
            // rethrown by the catch.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2075124440, 987542600, new byte[]{61},
                    -1327225553, -1564653642, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(911898130, new byte[]{19}, 2013847468, 1063419338, false)) <= 1 ? 0 : 1] = verifier;
            return (VpProfileVerifier) Invoker.invoke(null, id, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
