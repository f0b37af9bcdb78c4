/*
 * Dagger factory that builds a HanaCertPublicApi. It hands a Retrofit instance to
 * HanaCertPublicApiModule and passes the module's result through CallDispatcher.invoke before
 * returning it. get() fetches Retrofit from the provider through the dispatcher, then delegates to
 * the static provideApi. create() only wraps the constructor.
 */
package unnamed;

import com.dalridex.oqf.pinsign.data.remote.api.HanaCertPublicApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates HanaCertPublicApi through HanaCertPublicApiModule from the provided Retrofit instance.
 */
public final class HanaCertPublicApiFactory implements Factory<HanaCertPublicApi> {

    public final HanaCertPublicApiModule module;

    /**
     * Read again on every get() call. The factory caches no api, so each call goes through the
     * provider and the module once more.
     */
    public final Provider<Retrofit> retrofitProvider;

    public HanaCertPublicApiFactory(HanaCertPublicApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }


    public static HanaCertPublicApiFactory create(
            HanaCertPublicApiModule module,
            Provider<Retrofit> retrofitProvider
    ){
        return new HanaCertPublicApiFactory(module, retrofitProvider);
    }


    public static HanaCertPublicApi provideApi(
            HanaCertPublicApiModule module,
            Retrofit retrofit
    ) {
        try {
            // The module builds the api from the given Retrofit. Nothing here checks retrofit for
            // null before the module sees it.
            HanaCertPublicApi api = module.provideHanaCertPublicApi(retrofit);
            int callId = CallDispatcher.providedValueCall;
            // Array length and index come from encoded constants.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{93}, 1479391793,
                    1046589151, -98146479, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesFourthExtra(-678837194, -2098925181, -349963233,
                    new byte[]{-107}, 435495494, false)) <= 1 ? 0 : 1] = api;
            // The module's api is the only value placed in args. The caller receives whatever the
            // dispatcher returns for providedValueCall, cast back to HanaCertPublicApi.
            return (HanaCertPublicApi) CallDispatcher.invoke(null, callId, args);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }


    @Override
    public HanaCertPublicApi get() {
        try {
            HanaCertPublicApiModule module = this.module;
            // The Retrofit provider is the receiver of the dispatched providerGetCall. Its args
            // array is empty when the decoded integer is 1 or less, otherwise it has one slot.
            Object retrofit = CallDispatcher.invoke(retrofitProvider, CallDispatcher.providerGetCall,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFourthExtra(-678837194, -2098925181,
                    -349963233, new byte[]{-107}, 435495494, false)) <= 1 ? 0 : 1]);
            return provideApi(module, (Retrofit) retrofit);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer T as RuntimeException at the call sites, so
        // checked throwables pass through without a throws clause.
        throw (T) thrown;
    }
}
