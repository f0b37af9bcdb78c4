/*
 * Dagger factory that produces a DuplicateLoginApi from a DuplicateLoginModule and a Retrofit
 * provider. get obtains the Retrofit value through ConstantTable.invokeByCode on retrofitProvider.
 * proxyProvideDuplicateLoginApi then asks the module for the API and routes that instance through
 * invokeByCode with dispatchCode before returning it. Nothing is cached, so each call to get
 * repeats the whole path.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.data.remote.api.DuplicateLoginApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DuplicateLoginApiFactory implements Factory<DuplicateLoginApi> {
    public final DuplicateLoginModule module;
    public final Provider<Retrofit> retrofitProvider;

    public DuplicateLoginApiFactory(DuplicateLoginModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static DuplicateLoginApiFactory create(DuplicateLoginModule module, Provider<Retrofit> retrofitProvider) {
        return new DuplicateLoginApiFactory(module, retrofitProvider);
    }

    public static DuplicateLoginApi proxyProvideDuplicateLoginApi(DuplicateLoginModule module, Retrofit retrofit) {
        try {
            DuplicateLoginApi api = module.provideDuplicateLoginApi(retrofit);
            int code = ConstantTable.dispatchCode;
            // The store below needs a one-element array and index 0. That holds only when this
            // parsed integer is positive and the one parsed on the next line is at most 1.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringH(-1758379618, 256209211, -187908609, new byte[]{-29}, -20828120, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringH(-724684584, 435187999, -1083050523, new byte[]{7}, 1207717004, false)) <= 1 ? 0 : 1] = api;
            // The provided instance is passed through the central dispatcher before it is returned
            return (DuplicateLoginApi) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public DuplicateLoginApi get() {
        try {
            DuplicateLoginModule loginModule = this.module;
            // The Retrofit argument is whatever invokeByCode returns for retrofitProvider with
            // decodedIntConstant092, cast to Retrofit.
            return proxyProvideDuplicateLoginApi(loginModule, (Retrofit) ConstantTable.invokeByCode(this.retrofitProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringH(-724684584, 435187999, -1083050523, new byte[]{7}, 1207717004, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // A failure in either the provider step or the module step comes out here unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
