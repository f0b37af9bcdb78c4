/*
 * Dagger factory for a WalletExpiryInfoSource. get() pulls a WalletDataSource from the provider
 * through ConstantTable.invokeByCode with code decodedIntConstant092, casts it, and passes it to
 * the static provideWalletExpiryInfo. That method builds the source through
 * WalletModules.INSTANCE, sends it through invokeByCode with ConstantTable.dispatchCode, and
 * returns the cast result. Throwables are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleWalletExpiryInfoFactory implements Factory<WalletExpiryInfoSource> {
    public final Provider<WalletDataSource> provider;

    public ModuleWalletExpiryInfoFactory(Provider<WalletDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public WalletExpiryInfoSource get() {
        try {
            // The argument array has 1 slot if the parsed decoded string is greater than 1, and 0
            // otherwise. The result must be a WalletDataSource or the cast on the next line
            // throws.
            Object dispatchTarget = ConstantTable.invokeByCode(provider, ConstantTable.decodedIntConstant092,
                    new Object[Integer.parseInt(StringDecoder.decodeStringF(-1782395861, 1457312682,
                            new byte[]{90}, -1212835301, -2089718325, false)) <= 1 ? 0 : 1]);
            return ModuleWalletExpiryInfoFactory.provideWalletExpiryInfo((WalletDataSource) dispatchTarget);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ModuleWalletExpiryInfoFactory create(Provider<WalletDataSource> provider) {
        return new ModuleWalletExpiryInfoFactory(provider);
    }

    public static WalletExpiryInfoSource provideWalletExpiryInfo(WalletDataSource walletDataSource) {
        try {
            // WalletModules.INSTANCE builds the source; the value written into the argument array
            // is exactly what this call returns.
            WalletExpiryInfoSource resource = WalletModules.INSTANCE.provideWalletExpiryInfo(walletDataSource);
            int code = ConstantTable.dispatchCode;
            // Sized by one decoded test and indexed by another on the next line, so the index must
            // be less than this length or the write throws.
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeStringD(-380718670, new byte[]{-68},
                    1624969330, 1221081863, false)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeStringF(-1782395861, 1457312682, new byte[]{
                    90}, -1212835301, -2089718325, false)) <= 1 ? 0 : 1] = resource;
            // The provided instance is passed through the dispatch table before it is returned.
            Object stored = ConstantTable.invokeByCode(null, code, arguments);
            // Returns whatever the dispatch call yields, cast to WalletExpiryInfoSource.
            return (WalletExpiryInfoSource) stored;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable reaches the caller without being wrapped.
        throw (T) thrown;
    }
}
