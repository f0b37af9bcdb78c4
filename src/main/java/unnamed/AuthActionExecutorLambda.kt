/*
 * Runs a suspendable check that takes a String and yields a Boolean, built on the stdlib coroutine
 * base class SuspendLambda, which the file-level suppressions make reachable. invoke makes a fresh
 * copy through create, which stores the argument in input, then starts that copy in state 0. State
 * 0 builds a string preference key and hands the key, the input and this object to the manager's
 * preference session. It then either returns the suspension marker or falls through, while state 1
 * takes up the resumed result. Both paths end by passing the outcome through the boolean unbox and
 * box codes in ConstantTable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class AuthActionExecutorLambda(
    private val manager: AppSessionManager,
    completion: Continuation<*>?
) : SuspendLambda(
    2,
    completion as? Continuation<Any?>
), Function2<String, Continuation<Boolean>, Any?> {
    /**
     * 0 runs the first step, 1 means the preference call suspended and this object is being
     * resumed, and any other value makes invokeSuspend throw.
     */
    var stateLabel: Int = 0
    /**
     * Argument handed to create; state 0 casts it to String, so a non-String value fails there
     * with ClassCastException.
     */
    var input: Any? = null

    /**
     * Each call builds a new instance, so separate invocations never share stateLabel or input,
     * and then starts that instance with a Unit result.
     */
    override fun invoke(value: String, completion: Continuation<Boolean>): Any? =
        (create(value, completion) as AuthActionExecutorLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps the same manager but takes the new completion, so the result is delivered
        // to the caller of this invocation.
        val lambda = AuthActionExecutorLambda(manager, completion)
        lambda.input = value
        return lambda
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val once = ConstantTable.decodedIntConstant200
        // The object returned for decodedIntConstant200 is the marker compared against
        // matchesStoredValue's result below; an identical reference means that call suspended.
        val suspended = ConstantTable.invokeByCode(null, once, arrayOfNulls<Any>(if (StringDecoder.decodeStringE(458270097, -1505601373, 1541215130, byteArrayOf(53), stripTail = false).toInt() > 1) 1 else 0))
        val outcome: Any?
        if (stateLabel != 0) {
            if (stateLabel != 1) {
                throw IllegalStateException(StringDecoder.decodeStringB(-1325322855, byteArrayOf(), -1711524646, stripTail = false))
            }
            // Resumed after the stored value check suspended
            val session = ConstantTable.decodedIntConstant201
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(85), 1580589094, -849255903, -785247227, stripTail = false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decodeStringE(458270097, -1505601373, 1541215130, byteArrayOf(53), stripTail = false).toInt() > 1) 1 else 0] = result
            ConstantTable.invokeByCode(null, session, args)
            // In the resumed state the outcome is derived from the resumed result through code
            // decodedIntConstant058, taking the place of matchesStoredValue's direct return in
            // state 0.
            outcome = ConstantTable.invokeByCode(result, ConstantTable.decodedIntConstant058, arrayOfNulls<Any>(if (StringDecoder.decodeStringE(458270097, -1505601373, 1541215130, byteArrayOf(53), stripTail = false).toInt() > 1) 1 else 0))
        } else {
            // Like the resumed state, the first step starts by passing result through code
            // decodedIntConstant201 before doing anything else.
            val session = ConstantTable.decodedIntConstant201
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(85), 1580589094, -849255903, -785247227, stripTail = false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decodeStringE(458270097, -1505601373, 1541215130, byteArrayOf(53), stripTail = false).toInt() > 1) 1 else 0] = result
            ConstantTable.invokeByCode(null, session, args)
            val value = input as String
            val preferenceManager = manager.getSession().getPreferenceSession()
            val keyName = StringDecoder.decodeStringF(byteArrayOf(), 426173095, 843965373, 1085319102, 2112540311, stripTail = false)
            val dispatchId = CallDispatcher.decodedValue040
            val keyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(85), 1580589094, -849255903, -785247227, stripTail = false).toInt() > 0) 1 else 0)
            keyArgs[if (StringDecoder.decodeStringE(458270097, -1505601373, 1541215130, byteArrayOf(53), stripTail = false).toInt() > 1) 1 else 0] = keyName
            // The key is built anew on each run from a decoded name via CallDispatcher and then
            // unchecked-cast to Preferences.Key<String>.
            val key = CallDispatcher.dispatch(null, dispatchId, keyArgs) as Preferences.Key<String>
            // The label is set before the call below because that call receives this object and
            // may resume it later through invokeSuspend, which then has to skip this setup.
            stateLabel = if (StringDecoder.decodeStringC(byteArrayOf(85), 1580589094, -849255903, -785247227, stripTail = false).toInt() > 0) 1 else 0
            outcome = preferenceManager.matchesStoredValue(key, value, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val unboxArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(85), 1580589094, -849255903, -785247227, stripTail = false).toInt() <= 0) 0 else 1)
        unboxArgs[0] = outcome
        // The cast fails with ClassCastException if the unbox code returns anything other than a
        // Boolean; the value is then boxed again for the caller.
        val flag = ConstantTable.invokeByCode(null, ConstantTable.unboxBooleanCode, unboxArgs) as Boolean
        val boxArgs = arrayOfNulls<Any>(1)
        boxArgs[0] = flag
        return ConstantTable.invokeByCode(null, ConstantTable.boxBooleanCode, boxArgs) as Boolean
    }
}
