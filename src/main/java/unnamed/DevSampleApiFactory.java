/*
 * Dagger factory that builds a DevSampleApi from Retrofit. get obtains the Retrofit by dispatching
 * the stored provider through ConstantTable.invokeByCode. provide then asks
 * DevSampleApiModule.provideDevSampleApi for the API and passes that result through invokeByCode
 * once more, with ConstantTable.constantCode, before casting and returning it. Throwables from
 * either step are rethrown unchanged.
 */
package unnamed;

import com.dalridex.oqf.devsample.data.remote.DevSampleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DevSampleApiFactory implements Factory<DevSampleApi> {
    public final DevSampleApiModule module;
    public final Provider<Retrofit> retrofitProvider;

    public DevSampleApiFactory(DevSampleApiModule devSampleApiModule, Provider<Retrofit> provider) {
        this.module = devSampleApiModule;
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public DevSampleApi get() {
        try {
            // The argument array has length 0 or 1, depending on whether the decoded value parses
            // above 1.
            return provide(this.module, (Retrofit) ConstantTable.invokeByCode(this.retrofitProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringG(-397287978, -332575405, new byte[]{-71}, 650747501, 1612863247, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static DevSampleApiFactory create(DevSampleApiModule devSampleApiModule, Provider<Retrofit> provider) {
        return new DevSampleApiFactory(devSampleApiModule, provider);
    }

    public static DevSampleApi provide(DevSampleApiModule devSampleApiModule, Retrofit retrofit) {
        try {
            // The module builds the API from the given Retrofit, and this is the object that is
            // dispatched below.
            DevSampleApi api = devSampleApiModule.provideDevSampleApi(retrofit);
            // The static field is read on every call rather than being stored in the factory.
            int code = ConstantTable.constantCode;
            // The length uses one decoded value (1 when it parses above 0, else 0), and the index
            // below uses another (0 when it parses to 1 or less, else 1). The store succeeds only
            // when the length is 1 and the index is 0.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringE(-174687144, 23561358, 1826832073, new byte[]{122}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringG(-397287978, -332575405, new byte[]{-71}, 650747501, 1612863247, false)) <= 1 ? 0 : 1] = api;
            // The provided instance is passed through the runtime dispatcher before being returned
            return (DevSampleApi) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
