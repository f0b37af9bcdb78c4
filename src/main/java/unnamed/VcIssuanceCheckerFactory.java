/*
 * Dagger Factory for a VcIssuanceChecker whose only dependency is a MobileIdServiceRepository.
 * get() resolves the repository through ReflectiveInvoker.dispatchCode with PROVIDER_GET and hands
 * it to the static provideVcIssuanceChecker. That method builds the checker with
 * VcIssuanceModule.INSTANCE and returns it after the CHECK_NOT_NULL dispatch. Nothing is cached
 * here, so the module is called on every get().
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VcIssuanceCheckerFactory implements Factory<VcIssuanceChecker> {
    public final Provider<MobileIdServiceRepository> repositoryProvider;

    public VcIssuanceCheckerFactory(Provider<MobileIdServiceRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static VcIssuanceCheckerFactory create(Provider<MobileIdServiceRepository> provider) {
        return new VcIssuanceCheckerFactory(provider);
    }

    public static VcIssuanceChecker provideVcIssuanceChecker(MobileIdServiceRepository mobileIdServiceRepository) {
        try {
            VcIssuanceChecker checker = VcIssuanceModule.INSTANCE.provideVcIssuanceChecker(mobileIdServiceRepository);
            // The array has length 1 only for a positive parsed number; the store below succeeds
            // only when the second parsed number is at most 1, giving index 0.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringF(580474980, new byte[]{-4}, -704548065, -1094329672, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringF(1720518155, new byte[]{101}, -1817991757, 804448764, false)) > 1 ? 1 : 0] = checker;
            return (VcIssuanceChecker) ReflectiveInvoker.dispatchCode(null, ReflectiveInvoker.CHECK_NOT_NULL, args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public VcIssuanceChecker get() {
        try {
            // The repository is fetched on each call, so each checker receives whatever the
            // provider returns at that moment.
            MobileIdServiceRepository repository = (MobileIdServiceRepository) ReflectiveInvoker.dispatchCode(this.repositoryProvider, ReflectiveInvoker.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decodeStringF(1720518155, new byte[]{101}, -1817991757, 804448764, false)) > 1 ? 1 : 0]);
            return provideVcIssuanceChecker(repository);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
