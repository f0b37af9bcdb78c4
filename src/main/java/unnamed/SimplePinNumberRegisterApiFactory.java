/*
 * Dagger factory for SimplePinNumberRegisterApi. On get, it obtains a Retrofit instance from the
 * injected provider through ConstantTable.invokeByCode, then calls the module's provide method
 * with it. It passes that result through a second invokeByCode call, and the value of that second
 * call is what it returns. Every throwable along the way is rethrown unchanged.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.data.remote.api.SimplePinNumberRegisterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SimplePinNumberRegisterApiFactory
implements Factory<SimplePinNumberRegisterApi> {
    public final Provider<Retrofit> retrofitProvider;
    public final SimplePinNumberRegisterModule3 apiModule;

    /**
     * Both arguments are kept as given; nothing is called until get.
     */
    public SimplePinNumberRegisterApiFactory(SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3, Provider<Retrofit> provider) {
        this.apiModule = simplePinNumberRegisterModule3;
        this.retrofitProvider = provider;
    }

    public static SimplePinNumberRegisterApiFactory create(SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3, Provider<Retrofit> provider) {
        return new SimplePinNumberRegisterApiFactory(simplePinNumberRegisterModule3, provider);
    }

    /**
     * The API from the module is not returned directly. It goes into a one-element or empty
     * argument array, at an index chosen by a second decoded comparison, and the cast result of
     * invokeByCode is returned instead.
     */
    public static SimplePinNumberRegisterApi createApi(SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3, Retrofit retrofit) {
        try {
            SimplePinNumberRegisterApi api = simplePinNumberRegisterModule3.provideSimplePinNumberRegisterApi(retrofit);
            int code = ConstantTable.decodedIntConstant092;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1259862384, new byte[]{-106}, -221113975, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{76}, -840159114, -1738052099, -965589489, false)) <= 1 ? 0 : 1] = api;
            return (SimplePinNumberRegisterApi)ConstantTable.invokeByCode(null, code, args);
        }
        catch (Throwable throwable) {
            throw SimplePinNumberRegisterApiFactory.rethrowUnchecked(throwable);
        }
    }

    @Override
    public SimplePinNumberRegisterApi get() {
        try {
            // Each call to get repeats the Retrofit lookup and the module call instead of reusing
            // an earlier result.
            return SimplePinNumberRegisterApiFactory.createApi(this.apiModule, (Retrofit)ConstantTable.invokeByCode(this.retrofitProvider, ConstantTable.decodedIntConstant01, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{76}, -840159114, -1738052099, -965589489, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            throw SimplePinNumberRegisterApiFactory.rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
