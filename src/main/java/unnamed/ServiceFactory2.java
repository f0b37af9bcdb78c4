/*
 * Supplies VpMessageVerifier instances to Dagger from a VpApi provider. get fetches the VpApi
 * through ConstantTable.invokeByCode and hands it to proxyProvide. That method builds the verifier
 * with ProvisionModule.INSTANCE and passes it through a second invokeByCode call, whose result it
 * returns cast to VpMessageVerifier.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory2 implements Factory<VpMessageVerifier> {
    public final Provider<VpApi> provider;

    public ServiceFactory2(Provider<VpApi> provider) {
        this.provider = provider;
    }

    public static ServiceFactory2 create(Provider<VpApi> provider) {
        return new ServiceFactory2(provider);
    }

    @Override // javax.inject.Provider
    public VpMessageVerifier get() {
        try {
            // The provider is the receiver; the argument array is 0 or 1 long depending on whether
            // the parsed integer exceeds 1.
            return proxyProvide((VpApi) ConstantTable.invokeByCode(this.provider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringG(2008050287, 1172817687, new byte[]{-61}, -688942376, -634892868, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static VpMessageVerifier proxyProvide(VpApi vpApi) {
        try {
            VpMessageVerifier verifier = ProvisionModule.INSTANCE.provideVpMessageVerifier(vpApi);
            int code = ConstantTable.decodedIntConstant;
            // The length and the index on the next line come from different parsed values; the
            // store only succeeds when the index is below the length.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringH(2121345435, 2098061985, -473234483, new byte[]{10}, 882913579, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringG(2008050287, 1172817687, new byte[]{-61}, -688942376, -634892868, false)) <= 1 ? 0 : 1] = verifier;
            Object invokeByCode = ConstantTable.invokeByCode(null, code, args);
            // A result of another type throws ClassCastException, which the catch rethrows
            // unchanged.
            return (VpMessageVerifier) invokeByCode;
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
