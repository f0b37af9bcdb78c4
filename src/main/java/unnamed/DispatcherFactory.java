/*
 * Supplies a CoroutineDispatcher to Dagger through the Factory interface. Both get and the static
 * provideDispatcher take the dispatcher from DispatcherHolder, pass it through
 * ConstantTable.invokeByCode and return the result cast back to CoroutineDispatcher, while create
 * hands out one shared factory instance.
 */
package unnamed;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherFactory implements Factory<CoroutineDispatcher> {
    public static DispatcherFactory create() {

        return InstanceHolder.INSTANCE;
    }

    @Override
    public CoroutineDispatcher get() {

        return provideDispatcher();
    }

    public static CoroutineDispatcher provideDispatcher() {
        try {
            CoroutineDispatcher dispatcher = DispatcherHolder.INSTANCE.provideDispatcher();
            int code = ConstantTable.dispatchCode;
            // args has length 1 when the parsed value is positive and length 0 otherwise; the
            // write below only lands if its own index test gives 0.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeG(1364677935, -1895215348, 1308150326, -322949953,
                    new byte[]{125}, false)) > 0 ? 1 : 0];
            // A NumberFormatException from parsing, or an index outside args, goes through rethrow
            // and reaches the caller unchanged.
            args[Integer.parseInt(StringDecoder.decodeA(-1063760768, 595671567, 896766800, new byte[]{86}, false)) <= 1 ? 0 : 1] = dispatcher;
            return (CoroutineDispatcher)ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The JVM initialises this holder on its first use, so INSTANCE is built once, on the first
     * create call, without locking.
     */
    public static final class InstanceHolder {
        public static final DispatcherFactory INSTANCE = new DispatcherFactory();

        private InstanceHolder() {
        }
    }

}
