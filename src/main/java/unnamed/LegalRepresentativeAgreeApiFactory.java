/*
 * Supplies LegalRepresentativeAgreeApi instances to Dagger from a MobileIdService2 provider. get
 * obtains the service through ConstantTable.invokeByCode on the provider and passes it to
 * proxyProvide. proxyProvide builds the API with AppModules.INSTANCE, then runs it through another
 * invokeByCode call and returns that call's result cast back to the API type.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalRepresentativeAgreeApiFactory implements Factory<LegalRepresentativeAgreeApi> {
    public final Provider<MobileIdService2> provider;

    public LegalRepresentativeAgreeApiFactory(Provider<MobileIdService2> provider) {
        this.provider = provider;
    }

    public static LegalRepresentativeAgreeApiFactory create(Provider<MobileIdService2> provider) {
        return new LegalRepresentativeAgreeApiFactory(provider);
    }

    @Override // javax.inject.Provider
    public LegalRepresentativeAgreeApi get() {
        try {
            // The provider is the receiver and the argument array has length 0 or 1 depending on
            // whether the parsed integer exceeds 1.
            return proxyProvide((MobileIdService2) ConstantTable.invokeByCode(this.provider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringE(1923138252, 45732533, new byte[]{-118}, 135626587, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static LegalRepresentativeAgreeApi proxyProvide(MobileIdService2 mobileIdService) {
        try {
            LegalRepresentativeAgreeApi api = AppModules.INSTANCE.provideLegalRepresentativeAgreeApi(mobileIdService);
            int code = ConstantTable.decodedIntConstant;
            // The array length (0 or 1) and the slot index on the next line come from two
            // different parsed values; the store succeeds only when the index is below that
            // length.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringWithThreeKeys(new byte[]{29}, -1456142190, 612124509, -1468572614, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringE(1923138252, 45732533, new byte[]{-118}, 135626587, false)) <= 1 ? 0 : 1] = api;
            // Called with a null receiver; the returned object, not api itself, is what the caller
            // receives.
            return (LegalRepresentativeAgreeApi) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any Throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
