/*
 * Dagger factory producing a CoroutineScope from a CoroutineDispatcher Provider. get() fetches the
 * dispatcher by calling Invoker with the provider as receiver. provideScope then asks
 * CoroutineModule.INSTANCE for the scope and passes it through Invoker's CHECK_PROVIDED call,
 * whose return value is handed back.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeFactory implements Factory<CoroutineScope> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    
    public CoroutineScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }
    
    @Override
    public CoroutineScope get() {
        try {
            return provideScope((CoroutineDispatcher) Invoker.invoke(dispatcherProvider, Invoker.PROVIDER_GET,
                    new Object[Integer.parseInt(StringDecoder.decode(730481890, new byte[]{-77}, -116558320, 1830784543,
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public static CoroutineScopeFactory create(Provider<CoroutineDispatcher> dispatcherProvider) {
        return new CoroutineScopeFactory(dispatcherProvider);
    }
    
    public static CoroutineScope provideScope(CoroutineDispatcher dispatcher) {
        try {
            CoroutineScope scope = CoroutineModule.INSTANCE.provideCoroutineScope(dispatcher);
            int id = Invoker.CHECK_PROVIDED;
            // The array length (1 or 0) and the slot index (0 or 1) come from two separate decoded
            // ints. The store below succeeds only when the index lies inside the array; otherwise
            // an ArrayIndexOutOfBoundsException is rethrown by the catch.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-130367237, -1975341394, new byte[]{-38}, false))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(730481890, new byte[]{-77}, -116558320, 1830784543, false)) <= 1 ? 0 : 1] = scope;
            return (CoroutineScope) Invoker.invoke(null, id, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions leave without a throws clause.
        throw (T) thrown;
    }
}
