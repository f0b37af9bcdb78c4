/*
 * Dagger factory for QrAuthenticator3 that uses a single LocalDataSource provider. get() resolves
 * the data source through ConstantTable.invokeByCode and passes it to createInstance.
 * createInstance builds the authenticator with DomainModule.INSTANCE.provideQrAuthenticator3 and
 * returns what ConstantTable gives back for it under resultCheckCode.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleProviderFactory implements Factory<QrAuthenticator3> {
    public final Provider<LocalDataSource> localDataSourceProvider;

    public SingleProviderFactory(final Provider<LocalDataSource> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public final QrAuthenticator3 get() {
        try {
            // The argument array is empty or holds one slot, depending on whether a decoded number
            // exceeds 1.
            LocalDataSource localDataSource = (LocalDataSource)ConstantTable.invokeByCode(this.localDataSourceProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decode(1163537825, new byte[]{-88}, 1862018768, 1007191731, false)) > 1 ? 1 : 0]);
            return createInstance(localDataSource);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static SingleProviderFactory create(final Provider<LocalDataSource> localDataSourceProvider) {
        return new SingleProviderFactory(localDataSourceProvider);
    }

    public static final QrAuthenticator3 createInstance(final LocalDataSource localDataSource) {
        try {
            QrAuthenticator3 instance = DomainModule.INSTANCE.provideQrAuthenticator3(localDataSource);
            // The length comes from one decoded comparison and the slot index on the next line
            // from another. The store works only if the array has a slot at that index.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1884572102, -160607871, -1588253296, new byte[]{-6}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1163537825, new byte[]{-88}, 1862018768, 1007191731, false)) <= 1 ? 0 : 1] = instance;
            // The caller gets ConstantTable's return value cast to QrAuthenticator3, not the
            // module's result directly.
            return (QrAuthenticator3)ConstantTable.invokeByCode(null, ConstantTable.resultCheckCode, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable leaves unchanged.
        throw (T) thrown;
    }
}
