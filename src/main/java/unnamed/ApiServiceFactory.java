/*
 * Dagger factory that builds a VerifierApi in two steps. get() fetches a Retrofit from the
 * injected provider through ConstantTable.invokeByCode with the PROVIDER_GET code and passes it to
 * proxyProvide. proxyProvide asks NetworkModule2.instance to build the API, then sends the result
 * through the CHECK_NOT_NULL code and returns what that call gives back. Any Throwable from either
 * step reaches the caller unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * VerifierApi 제공 Factory
 * 
 * Retrofit을 의존합니다.
 */
public final class ApiServiceFactory implements Factory<VerifierApi> {
    /**
     * Read again on every get() call, so each call uses whatever Retrofit the provider returns at
     * that moment.
     */
    public final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VerifierApi get() {
        try {
            // The argument array has length 0 or 1, picked by comparing a decoded number with 1. A
            // decode result that is not an integer throws NumberFormatException, which rethrow
            // passes on.
            Object invokeResult = ConstantTable.invokeByCode(retrofitProvider, ConstantTable.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(1310310704, new byte[] {-51}, 1016464295, 235711668, -1353237661, false)) <= 1 ? 0 : 1]);
            return proxyProvide((Retrofit) invokeResult);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(retrofitProvider);
    }

    public static VerifierApi proxyProvide(Retrofit retrofit) {
        try {
            VerifierApi api = NetworkModule2.instance.provideApiGateway(retrofit);
            int code = ConstantTable.CHECK_NOT_NULL;
            // The length comes from one decoded number, and the index on the next line comes from
            // another. The two must agree for the store to land inside the array; otherwise
            // ArrayIndexOutOfBoundsException is thrown and rethrown.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {-88}, 1255919817, -719032010, -1418640758, -974020567, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1310310704, new byte[] {-51}, 1016464295, 235711668, -1353237661, false)) <= 1 ? 0 : 1] = api;
            Object invokeResult = ConstantTable.invokeByCode(null, code, args);
            return (VerifierApi) invokeResult;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * Throws e as it is, checked or unchecked, through an unchecked generic cast. The
     * RuntimeException return type only lets callers write throw rethrow(e), so the compiler sees
     * that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
