/*
 * Builds a suspend lazy provider from an initializer. The state holder starts as
 * LazyState.Uninitialized, a mutex is obtained through InvokeTable.invokeByCode from a small
 * argument array, and the holder, the mutex and the initializer are passed together to
 * SuspendLazy, which does all later reads and the one-time initialization.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.sync.Mutex

public fun <T : Any> lazySuspend(initializer: suspend () -> T?): SuspendValueProvider<T> {
    // Starting as Uninitialized means the first invoke always takes the locked path.
    val reference = AtomicReference<Any>(LazyState.Uninitialized)
    val locked = Integer.parseInt(StringDecoder.decode(byteArrayOf(76), 1598646209, -1727544650, false)) > 1
    val mask = if (Integer.parseInt(StringDecoder.decode(-1490952159, 382813771, 1682266248, byteArrayOf(120), false)) > 0) 1 else 0
    // Arguments for creating the mutex that guards the initializer
    val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-49), -1363182845, 1327072827, false)) <= 4) 3 else 4)
    args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(76), 1598646209, -1727544650, false)) > 1) 1 else 0] = locked
    args[if (Integer.parseInt(StringDecoder.decode(-1490952159, 382813771, 1682266248, byteArrayOf(120), false)) > 0) 1 else 0] = mask
    args[if (Integer.parseInt(StringDecoder.decode(-653490414, byteArrayOf(11), -1575686087, false)) > 3) 3 else 2] = null
    // The result must be a Mutex, or the cast below throws ClassCastException.
    val mutex = InvokeTable.invokeByCode(null, InvokeTable.mutexCode, args)
    val provider = SuspendLazy<T>(reference, mutex as Mutex, initializer)
    return provider
}
