/*
 * Provides a suspending lazy value whose state sits in an AtomicReference: Uninitialized, then
 * Initialized holding the initializer's result (which may be null), or Failed holding its
 * exception. The state is read through InvokeTable.invokeByCode with valueCode. Calling invoke
 * returns an Initialized value at once. Otherwise it locks the mutex, checks the state again, runs
 * the initializer and stores the outcome. Every exit path unlocks the mutex first.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.sync.Mutex

class SuspendLazy<T : Any>(
    private val reference: AtomicReference<Any>, private val mutex: Mutex, private val function: suspend () -> T?
) : SuspendValueProvider<T> {

    override val isInitialized: Boolean
        get() {
            val state =
                InvokeTable.invokeByCode(reference, InvokeTable.valueCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1654319314, 1645562655, -1094189858, byteArrayOf(),
                        1773096464, false)) <= 1) 0 else 1)
                )
            return state is LazyState.Initialized<*>
        }

    override val currentValue: T?
        get() {
            val state =
                InvokeTable.invokeByCode(reference, InvokeTable.valueCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1654319314, 1645562655, -1094189858, byteArrayOf(),
                        1773096464, false)) <= 1) 0 else 1)
                )
            // Gives null both before initialization and after an initializer that returned null;
            // use isInitialized to tell these apart.
            return (state as? LazyState.Initialized<T>)?.value
        }

    override suspend operator fun invoke(): T? {
        val current = InvokeTable.invokeByCode(reference, InvokeTable.valueCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1654319314, 1645562655, -1094189858, byteArrayOf(),
                1773096464, false)) > 1) 1 else 0)
        ) as LazyState
        val result = when (current) {
            is LazyState.Initialized<*> -> {
                current.value
            }
            else -> {
                Integer.parseInt(StringDecoder.decode(-1654319314, 1645562655, -1094189858, byteArrayOf(), 1773096464, false))
                // Only one caller at a time runs the initializer; others suspend here until it
                // unlocks.
                mutex.lock()
                // Re-check under the lock in case another caller finished first
                val state = try {
                    reference.get() as LazyState
                } catch (e: Throwable) {
                    // Unlocking before rethrowing keeps a failed read from leaving the mutex held
                    // forever.
                    CallDispatcher3.invokeCode(mutex, CallDispatcher3.unlockCode, arrayOf<Any?>(null))
                    throw e
                }
                if (state is LazyState.Initialized<*>) {
                    CallDispatcher3.invokeCode(mutex, CallDispatcher3.unlockCode, arrayOf<Any?>(null))
                    state.value
                } else {
                    val value = try {
                        function().also {
                            // The state is stored before unlocking, so a waiting caller sees
                            // Initialized on its recheck and skips the initializer.
                            reference.set(LazyState.Initialized(it))
                        }
                    } catch (e: Throwable) {
                        val failure = try {
                            // Failed is not Initialized, so a later invoke runs the initializer
                            // again rather than rethrowing this stored error.
                            reference.set(LazyState.Failed(e))
                            e
                        } catch (e2: Throwable) {
                            // If recording the failure throws, that newer throwable is rethrown
                            // instead of the original.
                            e2
                        }
                        CallDispatcher3.invokeCode(mutex, CallDispatcher3.unlockCode, arrayOf<Any?>(null))
                        throw failure
                    }
                    CallDispatcher3.invokeCode(mutex, CallDispatcher3.unlockCode, arrayOf<Any?>(null))
                    value
                }
            }
        }

        // This cast is unchecked, so a wrong stored type surfaces only where the caller uses the
        // value.
        return result as T?
    }

}
