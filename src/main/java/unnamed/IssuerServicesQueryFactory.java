/*
 * Dagger factory for IssuerServicesQuery. get fetches a MobileIdService from the held provider by
 * dispatching PROVIDER_GET through CallDispatcher and passes it to proxyProvideInstance. That
 * method obtains the query from MobileIdModule.INSTANCE and routes it through a CHECK_NOT_NULL
 * dispatch before returning it. Throwables are rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssuerServicesQueryFactory implements Factory<IssuerServicesQuery> {
    public final Provider<MobileIdService> mobileIdServiceProvider;
    
    public IssuerServicesQueryFactory(Provider<MobileIdService> mobileIdServiceProvider) {
        this.mobileIdServiceProvider = mobileIdServiceProvider;
    }
    
    @Override
    public IssuerServicesQuery get() {
        try {
            // The provider is the dispatch target; the argument array is empty or has one slot,
            // depending on whether the integer parsed from the decode result is at most 1.
            Object mobileIdService = CallDispatcher.invoke(mobileIdServiceProvider, CallDispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{43}, 1273012427, -1395796862,
                            -2129059753, -1031854724, false)) <= 1 ? 0 : 1]);
            return proxyProvideInstance((MobileIdService) mobileIdService);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public static IssuerServicesQueryFactory create(
            Provider<MobileIdService> mobileIdServiceProvider) {
        return new IssuerServicesQueryFactory(mobileIdServiceProvider);
    }
    
    public static IssuerServicesQuery proxyProvideInstance(MobileIdService mobileIdService) {
        try {
            IssuerServicesQuery query = MobileIdModule.INSTANCE.proxyProvideInstance(mobileIdService);
            int check = CallDispatcher.CHECK_NOT_NULL;
            // One slot when the parsed integer is positive, otherwise none; the index written on
            // the next line comes from a different decode call and must fall inside this length.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2100682833, -2077462782, 1857439246,
                    new byte[]{78}, -567888318, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{43}, 1273012427, -1395796862, -2129059753,
                    -1031854724, false)) <= 1 ? 0 : 1] = query;
            // The query is returned cast from the CHECK_NOT_NULL dispatch result rather than
            // directly from the module.
            return (IssuerServicesQuery) CallDispatcher.invoke(null, check, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable as is, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
