/*
 * Dagger factory for VpUseCase. get resolves a VpApi from vpProvider by dispatching PROVIDER_GET
 * through CallDispatcher. It hands the VpApi to proxyProvideInstance, which calls
 * MobileIdModule.INSTANCE.provideVpUseCase. The result is returned after a CHECK_NOT_NULL
 * dispatch, and throwables are rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidesUseCaseFactory implements Factory<VpUseCase> {
    public final Provider<VpApi> vpProvider;
    
    public ProvidesUseCaseFactory(Provider<VpApi> vpProvider) {
        this.vpProvider = vpProvider;
    }
    
    @Override
    public VpUseCase get() {
        try {
            // The argument array is empty or has one slot, depending on whether the integer parsed
            // from the decode result is at most 1.
            Object vp = CallDispatcher.invoke(vpProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-17}, -2062934844, -1003525380,
                            false)) <= 1 ? 0 : 1]);
            return proxyProvideInstance((VpApi) vp);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public static ProvidesUseCaseFactory create(Provider<VpApi> vpProvider) {
        return new ProvidesUseCaseFactory(vpProvider);
    }
    
    public static VpUseCase proxyProvideInstance(VpApi vp) {
        try {
            VpUseCase useCase = MobileIdModule.INSTANCE.provideVpUseCase(vp);
            int check = CallDispatcher.CHECK_NOT_NULL;
            // The length depends on whether this parsed integer is positive; the index on the next
            // line comes from a different decode call and must stay within it.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1881098464, new byte[]{91},
                    2146414942, 497892990, 2004408755, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-17}, -2062934844, -1003525380, false)) <= 1
                    ? 0 : 1] = useCase;
            // The use case is returned cast from the CHECK_NOT_NULL dispatch result.
            return (VpUseCase) CallDispatcher.invoke(null, check, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable as is, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
