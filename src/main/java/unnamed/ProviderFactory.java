/*
 * Dagger factory for ItemListFetcher. get unwraps a VpApi from provider through
 * ConstantTable.invokeByCode, and provideResult builds the fetcher with
 * ProvisionModule.INSTANCE.provideProvider. That fetcher is then routed through invokeByCode with
 * dispatchCode, and the cast value is returned.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<ItemListFetcher> {
    public final Provider<VpApi> provider;

    public ProviderFactory(Provider<VpApi> provider) { this.provider = provider; }

    public static ProviderFactory create(Provider<VpApi> provider) { return new ProviderFactory(provider); }

    @Override
    public ItemListFetcher get() {
        try {
            return provideResult((VpApi)
                    ConstantTable.invokeByCode(provider, ConstantTable.decodedIntConstant092,
                            new Object[Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{64}, 155765607, 1861214628, -2006275660, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static ItemListFetcher provideResult(VpApi vpApi) {
        try {
            ItemListFetcher result = ProvisionModule.INSTANCE.provideProvider(vpApi);
            int code = ConstantTable.dispatchCode;
            // Length 1 needs this parsed value above 0, and the slot from the next line needs its
            // parsed value at most 1 to land at index 0.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringI(-1067874823, -1704120597, new byte[]{7}, -398753700, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{64}, 155765607, 1861214628, -2006275660, false)) <= 1 ? 0 : 1] = result;
            return (ItemListFetcher) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Unchecked cast to erased T, so checked exceptions pass through undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
