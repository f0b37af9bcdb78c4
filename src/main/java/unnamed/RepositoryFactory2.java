/*
 * Dagger factory that yields a Verifier. get() fetches a RepositorySource through
 * ConstantTable.invokeByCode with PROVIDER_GET and passes it to proxyProvide. proxyProvide asks
 * RepositoryModule.instance to build the Verifier, then routes it through the CHECK_NOT_NULL code
 * before returning the result. Any Throwable from these steps is rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Verifier 제공 Factory
 * 
 * RepositorySource를 의존합니다.
 */
public final class RepositoryFactory2 implements Factory<Verifier> {
    /**
     * Queried once per get() call; the factory caches nothing.
     */
    public final Provider<RepositorySource> dependencyProvider;

    public RepositoryFactory2(Provider<RepositorySource> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Verifier get() {
        try {
            // The argument array is 0 or 1 long, depending on a decoded number compared with 1. A
            // decode result that is not an integer throws NumberFormatException, which is
            // rethrown.
            Object invokeResult = ConstantTable.invokeByCode(dependencyProvider, ConstantTable.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(687739043, 1856110654, -203001017, new byte[] {-18}, false)) <= 1 ? 0 : 1]);
            return proxyProvide((RepositorySource) invokeResult);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static RepositoryFactory2 create(Provider<RepositorySource> dependencyProvider) {
        return new RepositoryFactory2(dependencyProvider);
    }

    public static Verifier proxyProvide(RepositorySource dependency) {
        try {
            Verifier verifier = RepositoryModule.instance.proxyProvide(dependency);
            int code = ConstantTable.CHECK_NOT_NULL;
            // The length comes from one decoded number, and the index on the next line from
            // another. The two must agree, or the store throws ArrayIndexOutOfBoundsException,
            // which is rethrown.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-827328035, 1768122706, -79380915, 1478069468, new byte[] {-86}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(687739043, 1856110654, -203001017, new byte[] {-18}, false)) <= 1 ? 0 : 1] = verifier;
            Object invokeResult = ConstantTable.invokeByCode(null, code, args);
            return (Verifier) invokeResult;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * Throws e as it is through an unchecked generic cast, so checked exceptions pass through
     * without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
