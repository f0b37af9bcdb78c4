/*
 * Dagger factory that yields a LegalRepresentativeAgreementApi. get() fetches a MobileIdService2
 * by passing the stored provider to ConstantTable.invokeByCode with providerGetCode, then calls
 * provide. provide builds the api through ModuleProviders.legalAgreeModule and routes it through
 * invokeByCode with checkedResultCode, returning that call's result cast back to the api type.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModuleProvider implements Factory<LegalRepresentativeAgreementApi> {
    public final Provider<MobileIdService2> provider;

    public HomeModuleProvider(Provider<MobileIdService2> provider) {
        this.provider = provider;
    }

    public static HomeModuleProvider create(Provider<MobileIdService2> provider) {
        return new HomeModuleProvider(provider);
    }

    /**
     * Usable without a factory instance; get() calls it for each request, so each get builds a new
     * api unless the module returns a shared one.
     */
    public static LegalRepresentativeAgreementApi provide(MobileIdService2 mobileIdService2) {
        try {
            LegalRepresentativeAgreementApi api = ModuleProviders.legalAgreeModule.provide(mobileIdService2);
            int code = ConstantTable.checkedResultCode;
            int length = 1;
            // The argument array has length 1, or 0 when the decoded text parses to a number of at
            // most 0.
            if (Integer.parseInt(StringDecoder.decodeText(new byte[]{69}, 1677717776, -1289803489, false)) <= 0) {
                length = 0;
            }
            Object[] args = new Object[length];
            int index = 1;
            // The api goes into slot 1, or slot 0 when this second decoded value parses to at most
            // 1; with a one-element array only slot 0 exists.
            if (Integer.parseInt(StringDecoder.decodeText(new byte[]{-116}, -814637179, -1807015582, 1116817121, 1569502180, false)) <= 1) {
                index = 0;
            }
            args[index] = api;
            Object result = ConstantTable.invokeByCode(null, code, args);
            // The cast means a result of another type throws ClassCastException here rather than
            // later at the call site.
            return (LegalRepresentativeAgreementApi) result;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // javax.inject.Provider
    public LegalRepresentativeAgreementApi get() {
        try {
            Provider<MobileIdService2> source = this.provider;
            int code = ConstantTable.providerGetCode;
            int length = 1;
            if (Integer.parseInt(StringDecoder.decodeText(new byte[]{-116}, -814637179, -1807015582, 1116817121, 1569502180, false)) <= 1) {
                length = 0;
            }
            // The stored provider is passed as the receiver, and the result is cast to
            // MobileIdService2 before provide uses it.
            Object result = ConstantTable.invokeByCode(source, code, new Object[length]);
            return provide((MobileIdService2) result);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erased cast, so the caught throwable leaves as itself and this method never returns.
        throw (T) thrown;
    }
}
