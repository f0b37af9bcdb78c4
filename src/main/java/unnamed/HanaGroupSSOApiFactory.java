/*
 * Dagger factory for an SSO API built from Retrofit. get dispatches the stored Retrofit provider
 * through ConstantTable.invokeByCode and passes the cast result to provide. provide asks the
 * module for the API, puts it in a one-slot array and dispatches it again with
 * ConstantTable.constantCode, then casts the returned object. Throwables on either path escape
 * unchanged through rethrow.
 */
package unnamed;

import com.dalridex.oqf.core.data.remote.api.HanaGroupSSOApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HanaGroupSSOApiFactory implements Factory<HanaGroupSSOApi> {
    public final HanaGroupSSOApiModule module;
    public final Provider<Retrofit> retrofitProvider;

    public HanaGroupSSOApiFactory(HanaGroupSSOApiModule hanaGroupSSOApiModule, Provider<Retrofit> provider) {
        this.module = hanaGroupSSOApiModule;
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public HanaGroupSSOApi get() {
        try {
            // The dispatch array is empty unless the decoded value parses above 1, in which case
            // it has one null slot.
            return provide(this.module, (Retrofit) ConstantTable.invokeByCode(this.retrofitProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringE(-1142739579, 1689224020, -1003273272, new byte[]{-56}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Static entry point for creating the factory, holding the module and the provider it is
     * given.
     */
    public static HanaGroupSSOApiFactory create(HanaGroupSSOApiModule hanaGroupSSOApiModule, Provider<Retrofit> provider) {
        return new HanaGroupSSOApiFactory(hanaGroupSSOApiModule, provider);
    }

    public static HanaGroupSSOApi provide(HanaGroupSSOApiModule hanaGroupSSOApiModule, Retrofit retrofit) {
        try {
            // The module turns the Retrofit into the API object that is dispatched below.
            HanaGroupSSOApi api = hanaGroupSSOApiModule.provideHanaGroupSSOApi(retrofit);
            int code = ConstantTable.constantCode;
            // Length is 1 when this decoded value parses above 0, else 0. The store below needs
            // length 1 and an index of 0, which means the other decoded value must parse to 1 or
            // less.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringG(-1414071332, 1406195352, new byte[]{117}, -1636955069, -97015138, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringE(-1142739579, 1689224020, -1003273272, new byte[]{-56}, false)) <= 1 ? 0 : 1] = api;
            // The provided instance is passed through the runtime dispatcher before being returned
            return (HanaGroupSSOApi) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
