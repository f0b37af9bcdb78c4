/*
 * Dagger factory for a VcIssuanceStarter. get() takes a ProductSource from the provider via
 * ConstantTable.invokeByCode, and provideProductBasket has ProvisionModule.INSTANCE build the
 * starter. It then returns the result of invokeByCode with checkNotNullCode on that starter, cast
 * back to VcIssuanceStarter. Throwables are rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductBasketFactory implements Factory<VcIssuanceStarter> {

    public final Provider<ProductSource> sourceProvider;

    public ProductBasketFactory(Provider<ProductSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ProductBasketFactory create(Provider<ProductSource> sourceProvider) {
        return new ProductBasketFactory(sourceProvider);
    }

    public static VcIssuanceStarter provideProductBasket(ProductSource source) {
        try {
            VcIssuanceStarter starter = ProvisionModule.INSTANCE.provideProductBasket(source);
            int code = ConstantTable.checkNotNullCode;
            // Length and store index come from two differently decoded numbers parsed at run time.
            // The length is 1 when the first is positive, and the index is 1 when the second
            // exceeds 1, so the store needs the index below the length.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(-1914182469, new byte[] { 103 }, 361622530, 582328505, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringC(723410866, new byte[] { -94 }, 1893056870, false)) <= 1 ? 0 : 1] = starter;
            return (VcIssuanceStarter) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public VcIssuanceStarter get() {
        try {
            return provideProductBasket((ProductSource) ConstantTable.invokeByCode(this.sourceProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringC(723410866, new byte[] { -94 }, 1893056870, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
