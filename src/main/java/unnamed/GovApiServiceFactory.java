/*
 * Dagger factory for GovApiService. get reads a Retrofit from the stored provider through
 * ConstantTable.invokeByCode and builds the service with
 * SafeWalletNetworkModule.INSTANCE.provideGovApiService. It then passes the service through
 * invokeByCode under dispatchCode before returning it. create and the constructor only store the
 * provider, so no Retrofit is requested until get runs, and every get call requests one again.
 */
package unnamed;

import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.GovApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GovApiServiceFactory implements Factory<GovApiService> {
    public final Provider<Retrofit> retrofitProvider;

    public GovApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GovApiService get() {
        try {
            // The provider is the target object; the args array has length 0 when the parsed value
            // is at most 1 and length 1 otherwise, with any slot left null.
            Retrofit retrofit = (Retrofit)ConstantTable.invokeByCode(retrofitProvider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeA(1775397622, -2079219195, 1074537619, new byte[]{2},
                    false)) <= 1 ? 0 : 1]);
            return provideGovApiService(retrofit);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static GovApiService provideGovApiService(Retrofit retrofit) {
        try {
            GovApiService service = SafeWalletNetworkModule.INSTANCE.provideGovApiService(retrofit);
            int code = ConstantTable.dispatchCode;
            // The length is 1 when this parsed value is positive and 0 otherwise.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeF(-1058070391, -1951234739, new byte[]{121},
                    -1965007453, -806480440, false)) > 0 ? 1 : 0];
            // The service goes into args only when the array above has a slot and this index test
            // gives 0; any other outcome throws, and rethrow passes that exception on.
            args[Integer.parseInt(StringDecoder.decodeA(1775397622, -2079219195, 1074537619, new byte[]{2}, false)) <= 1 ? 0 : 1] = service;
            return (GovApiService)ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static GovApiServiceFactory create(Provider<Retrofit> retrofitProvider) {

        return new GovApiServiceFactory(retrofitProvider);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
