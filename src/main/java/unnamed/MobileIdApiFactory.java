/*
 * Supplies MobileIdApi instances to Dagger from a MobileIdService2 provider. get fetches the
 * service through ConstantTable.invokeByCode and passes it to proxyProvide. That method builds the
 * API with AppModules.INSTANCE and passes it through a second invokeByCode call, whose result it
 * returns cast to MobileIdApi.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileIdApiFactory implements Factory<MobileIdApi> {
    public final Provider<MobileIdService2> provider;

    public MobileIdApiFactory(Provider<MobileIdService2> provider) {
        this.provider = provider;
    }

    public static MobileIdApiFactory create(Provider<MobileIdService2> provider) {
        return new MobileIdApiFactory(provider);
    }

    @Override // javax.inject.Provider
    public MobileIdApi get() {
        try {
            // The provider is the receiver; the argument array is 0 or 1 long depending on whether
            // the parsed integer exceeds 1.
            return proxyProvide((MobileIdService2) ConstantTable.invokeByCode(this.provider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringF(-1938467259, -1289459007, -1149449430, new byte[]{82}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static MobileIdApi proxyProvide(MobileIdService2 mobileIdService) {
        try {
            MobileIdApi api = AppModules.INSTANCE.provideMobileIdApi(mobileIdService);
            int code = ConstantTable.decodedIntConstant;
            // The length here and the index on the next line come from different parsed values;
            // the store only succeeds when the index is below the length.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringD(1352704171, new byte[]{-89}, 2034893765, -932318787, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringF(-1938467259, -1289459007, -1149449430, new byte[]{82}, false)) <= 1 ? 0 : 1] = api;
            Object invokeByCode = ConstantTable.invokeByCode(null, code, args);
            // A result of another type throws ClassCastException, which the catch rethrows
            // unchanged.
            return (MobileIdApi) invokeByCode;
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
