/*
 * Dagger factory producing a BasketDetail. get() obtains a ProductSource from the held provider
 * through ConstantTable.invokeByCode. provideBasketDetail then builds the detail with
 * ProvisionModule.INSTANCE, passes it through invokeByCode with checkNotNullCode and returns that
 * call's result cast to BasketDetail. Every Throwable from these steps leaves unchanged through
 * rethrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketDetailFactory implements Factory<BasketDetail> {

    public final Provider<ProductSource> sourceProvider;

    public BasketDetailFactory(Provider<ProductSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static BasketDetailFactory create(Provider<ProductSource> sourceProvider) {
        return new BasketDetailFactory(sourceProvider);
    }

    public static BasketDetail provideBasketDetail(ProductSource source) {
        try {
            BasketDetail detail = ProvisionModule.INSTANCE.provideBasketDetail(source);
            int code = ConstantTable.checkNotNullCode;
            // The array length and the slot the detail goes into come from two decoded numbers
            // parsed at run time, so the store succeeds only when that slot lies inside the array.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(2115144037, new byte[] { -31 }, 1233059355, -1043532191, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringF(983128103, new byte[] { 96 }, -1160839381, -1017456505, 528989869, false)) <= 1 ? 0 : 1] = detail;
            return (BasketDetail) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public BasketDetail get() {
        try {
            return provideBasketDetail((ProductSource) ConstantTable.invokeByCode(this.sourceProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringF(983128103, new byte[] { 96 }, -1160839381, -1017456505, 528989869, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
