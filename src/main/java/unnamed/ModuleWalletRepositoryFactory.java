/*
 * Dagger factory for a WalletInfoRepository. get() resolves a WalletDataSource by passing the
 * provider to ConstantTable.invokeByCode with code decodedIntConstant092, then calls the static
 * provideWalletRepository. That method asks WalletModules.INSTANCE for the repository, sends it
 * through invokeByCode with ConstantTable.dispatchCode, and returns the cast result. Any throwable
 * comes out unchanged through sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleWalletRepositoryFactory implements Factory<WalletInfoRepository> {
    public final Provider<WalletDataSource> provider;

    public ModuleWalletRepositoryFactory(Provider<WalletDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public WalletInfoRepository get() {
        try {
            // The argument array length comes from the parsed decoded string: 1 when it is greater
            // than 1, and 0 otherwise. A result that is not a WalletDataSource fails the cast
            // below.
            Object dispatchTarget = ConstantTable.invokeByCode(provider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeStringA(487807915, 1419415422,
                            new byte[]{59}, false)) <= 1 ? 0 : 1]);
            return ModuleWalletRepositoryFactory.provideWalletRepository((WalletDataSource) dispatchTarget);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ModuleWalletRepositoryFactory create(Provider<WalletDataSource> provider) {
        return new ModuleWalletRepositoryFactory(provider);
    }

    public static WalletInfoRepository provideWalletRepository(WalletDataSource walletDataSource) {
        try {
            // The repository comes from WalletModules.INSTANCE and is stored straight into the
            // argument array.
            WalletInfoRepository resource = WalletModules.INSTANCE.provideWalletRepository(walletDataSource);
            int code = ConstantTable.dispatchCode;
            // The length comes from one decoded test and the index from another. A length of 0, or
            // an index of 1, makes the following write throw ArrayIndexOutOfBoundsException.
            Object[] arguments = new Object[
                    Integer.parseInt(StringDecoder.decodeStringH(-1503237460, -977273766, 2048344699,
                            -591024786, new byte[]{-62}, false)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeStringA(487807915, 1419415422, new byte[]{
                    59}, false)) <= 1 ? 0 : 1] = resource;
            // The provided instance is passed through the dispatch table before it is returned.
            Object stored = ConstantTable.invokeByCode(null, code, arguments);
            // The object returned by the dispatch call is cast to WalletInfoRepository and
            // returned.
            return (WalletInfoRepository) stored;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave without being declared or wrapped.
        throw (T) thrown;
    }
}
