/*
 * Dagger factory for VerificationUseCase. It reads a VerificationDataSource and a
 * VerificationRepository from its providers and passes them to
 * VerificationUseCaseModule.INSTANCE.provideVerificationUseCase. The module's result goes through
 * ConstantTable.invokeByCode with nonNullCheckCode, and the returned value is cast back before it
 * is handed out.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationUseCaseFactory implements Factory<VerificationUseCase> {
    /**
     * Read second in get(); supplies the repository argument.
     */
    public final Provider<VerificationRepository> secondaryProvider;

    /**
     * Read first in get(). The constructor also takes it first, although it is declared second.
     */
    public final Provider<VerificationDataSource> primaryProvider;

    public VerificationUseCaseFactory(Provider<VerificationDataSource> primary, Provider<VerificationRepository> secondary) {
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
    }

    /**
     * Can be called without a factory. The value returned is the dispatcher's result, so anything
     * that is not a VerificationUseCase fails with ClassCastException.
     */
    public static VerificationUseCase newInstance(VerificationDataSource primaryValue, VerificationRepository repository) {
        try {
            VerificationUseCase value = VerificationUseCaseModule.INSTANCE.provideVerificationUseCase(primaryValue, repository);
            int key = ConstantTable.nonNullCheckCode;
            // The array has one element only when the number parsed from decodeLeadingBytes output
            // is positive; text that is not numeric throws NumberFormatException.
            Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{74}, 1994149871, 202321912, false)) > 0) ? 1 : 0];
            // The store needs that one-element array and a value of at most 1 from this second
            // decode. Otherwise it throws ArrayIndexOutOfBoundsException, which is rethrown.
            args[(Integer.parseInt(StringDecoder.decodeAfterOneKey(238756479, new byte[]{-46}, 201423895, 2056753460, -587910275, false)) <= 1) ? 0 : 1] = value;
            Object raw;
            Object value2 = raw = ConstantTable.invokeByCode(null, key, args);
            Object cast = (Object) raw;
            return (VerificationUseCase) value2;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static VerificationUseCaseFactory create(Provider<VerificationDataSource> primary, Provider<VerificationRepository> secondary) {
        return new VerificationUseCaseFactory(primary, secondary);
    }

    @Override
    public VerificationUseCase get() {
        try {
            Object raw;
            // The doubled conditional reduces to the same 0-or-1 length as the plain form used in
            // the next fetch.
            Object value = raw = ConstantTable.invokeByCode(this.primaryProvider, ConstantTable.providerGetCode, new Object[((Integer.parseInt(StringDecoder.decodeAfterOneKey(238756479, new byte[]{-46}, 201423895, 2056753460, -587910275, false)) > 1) ? 1 : 0) != 0 ? 1 : 0]);
            Object cast = (Object) raw;
            VerificationDataSource primaryValue = (VerificationDataSource) value;
            Object raw2;
            Object value2 = raw2 = ConstantTable.invokeByCode(this.secondaryProvider, ConstantTable.providerGetCode, new Object[(Integer.parseInt(StringDecoder.decodeAfterOneKey(238756479, new byte[]{-46}, 201423895, 2056753460, -587910275, false)) <= 1) ? 0 : 1]);
            Object cast2 = (Object) raw2;
            return newInstance(primaryValue, (VerificationRepository) value2);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Throws its argument as T so checked throwables leave unwrapped. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
