/*
 * Supplies a FinderResult built from a FinderSource. get reads the source from the stored provider
 * through ConstantTable.invokeByCode. provideResult then has ProvisionModule.INSTANCE build the
 * result and passes it through a second invokeByCode call, whose return value is what callers
 * receive. Both stages rethrow any Throwable unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultFactory implements Factory<FinderResult> {
    public final Provider<FinderSource> provider;

    public ResultFactory(Provider<FinderSource> provider) {
        this.provider = provider;
    }

    @Override
    public FinderResult get() {
        try {
            // The provider is read with code decodedIntConstant092, and the argument array gets
            // one slot only when the parsed decoded number exceeds 1.
            Object value = ConstantTable.invokeByCode(this.provider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringA(-1661814265, -692864115, new byte[]{110}, false)) <= 1 ? 0 : 1]);
            value = provideResult((FinderSource) value);
            return (FinderResult) value;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static ResultFactory create(Provider<FinderSource> provider) {
        return new ResultFactory(provider);
    }

    public static FinderResult provideResult(FinderSource finderSource) {
        try {
            FinderResult result = ProvisionModule.INSTANCE.provideResult(finderSource);
            int code = ConstantTable.decodedIntConstant0;
            // The created result is passed through invokeByCode, whose result is returned
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(-1547682951, -382662945, -659099927, new byte[]{-38}, false)) > 0 ? 1 : 0];
            // The slot index and the array length come from separately decoded values. The store
            // works only when the index is below the length; otherwise
            // ArrayIndexOutOfBoundsException reaches the catch.
            args[Integer.parseInt(StringDecoder.decodeStringA(-1661814265, -692864115, new byte[]{110}, false)) <= 1 ? 0 : 1] = result;
            Object value = ConstantTable.invokeByCode(null, code, args);
            return (FinderResult) value;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
