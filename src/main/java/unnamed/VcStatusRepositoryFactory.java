/*
 * Dagger factory for VcStatusRepository. get() obtains a VcStatusDependency from the held provider
 * by calling ConstantTable.invokeByCode with providerGetCode, then calls provide. provide builds
 * the repository through ProvisionModule.INSTANCE, routes it through invokeByCode with
 * provideCode, and returns the result cast to VcStatusRepository. Throwables from either step
 * leave unchanged through rethrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VcStatusRepositoryFactory implements Factory<VcStatusRepository> {
    /**
     * Read on every get(), so the dependency is resolved per call rather than fixed at
     * construction.
     */
    public final Provider<VcStatusDependency> vcStatusDependencyProvider;

    public VcStatusRepositoryFactory(Provider<VcStatusDependency> vcStatusDependencyProvider) {
        this.vcStatusDependencyProvider = vcStatusDependencyProvider;
    }

    public static VcStatusRepositoryFactory create(Provider<VcStatusDependency> vcStatusDependencyProvider) {
        return new VcStatusRepositoryFactory(vcStatusDependencyProvider);
    }

    public static VcStatusRepository provide(VcStatusDependency dependency) {
        try {
            // The repository built here is only placed in the argument array; what is returned is
            // the invokeByCode result.
            VcStatusRepository repository = ProvisionModule.INSTANCE.provideVcStatusRepository(dependency);
            int code = ConstantTable.provideCode;
            // Array length and the next line's index each come from a parsed decoded string. An
            // index outside the length throws ArrayIndexOutOfBoundsException, which is rethrown.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{(byte) 100}, -1504977115, -2040141337, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesSecond(1605541165, new byte[]{(byte) 71}, -1260225112, false)) <= 1 ? 0 : 1] = repository;
            Object result = ConstantTable.invokeByCode((Object)null, code, args);
            Object resultCopy = result;
            // If the result is not a VcStatusRepository, ClassCastException is thrown and rethrown
            // unchanged. A null result is returned as null.
            return (VcStatusRepository)result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public VcStatusRepository get() {
        try {
            // The provider is passed as the instance, and the argument array length comes from a
            // parsed decoded string.
            Object result = ConstantTable.invokeByCode(this.vcStatusDependencyProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(1605541165, new byte[]{(byte) 71}, -1260225112, false)) <= 1 ? 0 : 1]);
            Object resultCopy = result;
            // The provider's result is cast to VcStatusDependency before provide runs, so a wrong
            // type fails here first.
            return provide((VcStatusDependency)result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred unchecked at each call site, so checked throwables need no throws clause.
        throw (T) thrown;
    }
}
