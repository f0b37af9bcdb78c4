/*
 * Dagger factory that yields a Cache built from a CacheModule. get() pulls the module out of the
 * held provider by calling ConstantTable.invokeByCode with providerGetCode, then passes it to
 * provideCache. provideCache asks CacheModules.INSTANCE for the cache, routes that cache through
 * invokeByCode with provideCode, and returns the result cast to Cache. A throwable raised on
 * either path leaves the method unchanged through rethrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory<Cache> {
    /**
     * Queried on every get() call, so each request resolves a fresh value from the provider rather
     * than one captured at construction.
     */
    public final Provider<CacheModule> cacheModuleProvider;

    public CacheFactory(Provider<CacheModule> cacheModuleProvider) {
        this.cacheModuleProvider = cacheModuleProvider;
    }

    public static CacheFactory create(Provider<CacheModule> cacheModuleProvider) {
        return new CacheFactory(cacheModuleProvider);
    }

    public static Cache provideCache(CacheModule module) {
        try {
            Cache cache = CacheModules.INSTANCE.provideCache(module);
            int code = ConstantTable.provideCode;
            // The array length comes from a parsed decoded string, and the next line's index comes
            // from another. If the index falls outside the length, an
            // ArrayIndexOutOfBoundsException reaches the catch and is rethrown.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(1653020629, new byte[]{(byte) 221}, 1328591309, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesFourth(-438578945, 2060751049, -1114121675, new byte[]{(byte) 112}, false)) <= 1 ? 0 : 1] = cache;
            Object result = ConstantTable.invokeByCode((Object) null, code, args);
            Object resultCopy = result;
            // The caller receives whatever invokeByCode returns, not the local cache. A result of
            // another type throws ClassCastException, which is rethrown as is.
            return (Cache) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Cache get() {
        try {
            Object result = ConstantTable.invokeByCode(this.cacheModuleProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(-438578945, 2060751049, -1114121675, new byte[]{(byte) 112}, false)) <= 1 ? 0 : 1]);
            Object resultCopy = result;
            return provideCache((CacheModule) result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so checked throwables escape
        // without a throws clause. The RuntimeException return type exists only so callers can
        // write throw rethrow(...) and end the branch.
        throw (T) thrown;
    }
}
