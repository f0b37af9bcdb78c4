/*
 * Builds a PairedProduct for Dagger from two dependencies. get obtains a MobileIdService2 and then
 * a PairedDependency by dispatching on each stored provider, and provideInstance combines them
 * through PairedProviders.INSTANCE. The product is then routed through a static dispatch, and that
 * dispatch's result is returned. The first provider is always resolved before the second, and a
 * failure in either stops the call, with the throwable rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairedProviderFactory implements Factory<PairedProduct> {

    public final Provider<MobileIdService2> firstProvider;
    public final Provider<PairedDependency> secondProvider;

    public PairedProviderFactory(Provider<MobileIdService2> firstProvider, Provider<PairedDependency> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairedProviderFactory create(Provider<MobileIdService2> firstProvider, Provider<PairedDependency> secondProvider) {
        return new PairedProviderFactory(firstProvider, secondProvider);
    }

    public static PairedProduct provideInstance(MobileIdService2 firstArg, PairedDependency secondArgDep) {
        try {
            // The product is handed to the dispatch below rather than returned, so the caller
            // receives whatever that call yields, cast to PairedProduct.
            PairedProduct pairedProduct = PairedProviders.INSTANCE.provideInstance(firstArg, secondArgDep);

            int staticDispatch = ConstantTable.decodedIntConstant114;
            String templine = StringDecoder.decodeStringA(388232377, -2077485321, new byte[]{19},false);
            Object[] args;
            if (Integer.parseInt(templine) > 0) {
                args = new Object[1];
            }else {
                args = new Object[0];
            }
            String templineZ = StringDecoder.decodeStringB(-749134740, new byte[]{4}, 995742333,false);
            // For the assignment to land, the first parsed value must exceed 0 and this one must
            // be 1 or less. Otherwise the array is empty or the index is 1, and the store throws
            // ArrayIndexOutOfBoundsException.
            args[Integer.parseInt(templineZ) <= 1 ? 0 : 1] = pairedProduct;
            Object woven = ConstantTable.invokeByCode(null, staticDispatch, args);

            return (PairedProduct) woven;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public PairedProduct get() {
        try {
            Object woven;
            String templineZ = StringDecoder.decodeStringB(-749134740, new byte[]{4}, 995742333,false);
            Object[] args1;
            if (Integer.parseInt(templineZ) > 1) {
                args1 = new Object[1];
            }else {
                args1 = new Object[0];
            }
            // A parsed value of 2 or more gives a one-slot array holding null; 1 or less gives an
            // empty one.
            woven = ConstantTable.invokeByCode(firstProvider , ConstantTable.decodedIntConstant092, args1);
            MobileIdService2 firstArg = (MobileIdService2) woven;

            Object woven2;
            String templine2 = StringDecoder.decodeStringB(-749134740, new byte[]{4}, 995742333,false);
            Object[] args2;
            if (Integer.parseInt(templine2) > 1) {
                args2 = new Object[1];
            }else {
                args2 = new Object[0];
            }
            // The second dispatch uses its own array, sized the same way, with the second provider
            // as target; it runs only after the first cast succeeded.
            woven2 = ConstantTable.invokeByCode(secondProvider , ConstantTable.decodedIntConstant092, args2);

            return provideInstance(
                    firstArg,
                    (PairedDependency) woven2
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception from the dispatcher without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
