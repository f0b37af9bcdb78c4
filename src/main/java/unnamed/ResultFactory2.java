/*
 * Dagger factory yielding a ResultItem from a ResultSource provider, by way of
 * MobileIdServiceModule.provideResult. get reads the source through ConstantTable.invokeByCode.
 * provideResult builds the item, passes it as the argument of a createDispatchCode dispatch and
 * returns that call's result cast to ResultItem.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultFactory2 implements Factory<ResultItem> {
    public final Provider<ResultSource> sourceProvider;

    public ResultFactory2(Provider<ResultSource> provider) {
        this.sourceProvider = provider;
    }

    @Override // javax.inject.Provider
    public ResultItem get() {
        try {
            // A failing dispatch or a non-numeric decoded string lands in the catch and is
            // rethrown as is.
            return provideResult((ResultSource) ConstantTable.invokeByCode(this.sourceProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeTen(-467353126, new byte[]{-107}, -1446820563, 1947281000, -343775092, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ResultFactory2 create(Provider<ResultSource> provider) {
        return new ResultFactory2(provider);
    }

    public static ResultItem provideResult(ResultSource resultSource) {
        try {
            ResultItem resultItem = MobileIdServiceModule.INSTANCE.provideResult(resultSource);
            int dispatchCode = ConstantTable.createDispatchCode;
            // Length is 1 only when the decoded value is positive; the slot written next depends
            // on a separate decoded value.
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeSix(-635471652, 1173816480, -1946288666, -1822733537, new byte[]{-16}, false)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeTen(-467353126, new byte[]{-107}, -1446820563, 1947281000, -343775092, false)) <= 1 ? 0 : 1] = resultItem;
            return (ResultItem) ConstantTable.invokeByCode(null, dispatchCode, arguments);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
