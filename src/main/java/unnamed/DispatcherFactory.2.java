/*
 * Supplies a CoroutineDispatcher to Dagger from
 * DispatcherModuleHolder.INSTANCE.provideDefaultDispatcher and returns it after the CHECK_NOT_NULL
 * dispatch. The factory has no dependencies, so create() hands back the one shared instance held
 * in InstanceHolder, and get() only delegates to the static provideDispatcher.
 */
package unnamed;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherFactory implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        return provideDispatcher();
    }

    public static DispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideDispatcher() {
        try {
            CoroutineDispatcher dispatcher = DispatcherModuleHolder.INSTANCE.provideDefaultDispatcher();
            // The array has length 1 when the parsed number is positive; the store then lands at
            // index 0 unless the second parsed number exceeds 1.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{-47}, -1345780409, 1476310247, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeStringB(1358929278, -154964647, new byte[]{95}, false)) > 1 ? 1 : 0] = dispatcher;
            return (CoroutineDispatcher) ReflectiveInvoker.dispatchCode(null, ReflectiveInvoker.CHECK_NOT_NULL, args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class InstanceHolder {
        public static final DispatcherFactory INSTANCE = new DispatcherFactory();

        private InstanceHolder() {
        }
    }
}
