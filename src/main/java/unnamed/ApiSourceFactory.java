/*
 * Dagger factory for ApiRepository. get() resolves an ApiSource from its provider through
 * ConstantTable.invokeByCode and passes it to createInstance. createInstance builds the repository
 * with ApiSourceModule.INSTANCE.provideApiRepository and returns what ConstantTable gives back for
 * it under resultCheckCode.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiSourceFactory implements Factory<ApiRepository> {
    public final Provider<ApiSource> apiSourceProvider;

    public ApiSourceFactory(final Provider<ApiSource> apiSourceProvider) {
        this.apiSourceProvider = apiSourceProvider;
    }

    @Override
    public final ApiRepository get() {
        try {
            // The argument array is empty or holds one slot, depending on whether a decoded number
            // exceeds 1.
            ApiSource apiSource = (ApiSource)ConstantTable.invokeByCode(this.apiSourceProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(2062195974, new byte[]{-84}, 1406179614, false)) > 1 ? 1 : 0]);
            return createInstance(apiSource);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ApiSourceFactory create(final Provider<ApiSource> apiSourceProvider) {
        return new ApiSourceFactory(apiSourceProvider);
    }

    public static final ApiRepository createInstance(final ApiSource apiSource) {
        try {
            ApiRepository instance = ApiSourceModule.INSTANCE.provideApiRepository(apiSource);
            // The repository goes into the slot chosen on the next line; if the array has no slot
            // at that index, the store throws ArrayIndexOutOfBoundsException.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-2026251027, -503785459, new byte[]{35}, -1126344517, -1086602528, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(2062195974, new byte[]{-84}, 1406179614, false)) <= 1 ? 0 : 1] = instance;
            return (ApiRepository)ConstantTable.invokeByCode(null, ConstantTable.resultCheckCode, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable propagates unchanged.
        throw (T) thrown;
    }
}
