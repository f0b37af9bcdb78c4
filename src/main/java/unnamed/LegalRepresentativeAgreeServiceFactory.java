/*
 * Dagger factory that builds a LegalRepresentativeAgreeService from a MobileIdService provider.
 * get reads the provider through ConstantTable.invokeByCode and passes the value to
 * provideAgreeService. provideAgreeService asks MobileIdServiceModule for the service and routes
 * that result through a second dispatch before returning it.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalRepresentativeAgreeServiceFactory implements Factory<LegalRepresentativeAgreeService> {
    public final Provider<MobileIdService> provider;

    public LegalRepresentativeAgreeServiceFactory(Provider<MobileIdService> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public LegalRepresentativeAgreeService get() {
        try {
            // The argument array is empty when the decoded value parses to at most 1; otherwise it
            // holds one null element.
            return provideAgreeService((MobileIdService) ConstantTable.invokeByCode(this.provider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeFive(new byte[]{-39}, 1239162578, 1167760322, -369035453, -991587542, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static LegalRepresentativeAgreeServiceFactory create(Provider<MobileIdService> provider) {
        return new LegalRepresentativeAgreeServiceFactory(provider);
    }

    public static LegalRepresentativeAgreeService provideAgreeService(MobileIdService mobileIdService) {
        try {
            LegalRepresentativeAgreeService agreeService = MobileIdServiceModule.INSTANCE.provideAgreeService(mobileIdService);
            int dispatchCode = ConstantTable.createDispatchCode;
            // Array length is 1 when its decoded value is positive, otherwise 0. The next line
            // writes the service into slot 0 or slot 1, chosen by a second decoded value, and
            // createDispatchCode receives the array with a null target.
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeFour(-145586112, 1385707515, new byte[]{82}, 975712499, 1907010926, false)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeFive(new byte[]{-39}, 1239162578, 1167760322, -369035453, -991587542, false)) <= 1 ? 0 : 1] = agreeService;
            return (LegalRepresentativeAgreeService) ConstantTable.invokeByCode(null, dispatchCode, arguments);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
