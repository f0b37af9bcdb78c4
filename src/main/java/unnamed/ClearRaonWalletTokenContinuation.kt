/*
 * Resumes AppSessionManager.processRequest, passing null for its first argument and this object as
 * the continuation, after storing the resumed value in result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ClearRaonWalletTokenContinuation(
	@JvmField val manager: AppSessionManager,
	continuation: Continuation<in ClearRaonWalletTokenContinuation>,
) : ContinuationImpl(continuation as Continuation<Any?>) {
	@JvmField
	var result: Any? = null

	@JvmField
	var state = 0

	@JvmField
	var savedValue: Any? = null

	override fun invokeSuspend(result2: Result<Any?>): Any? {
		result = result2.value
		// Marks the continuation as resumed before re-entering the suspend function
		state =
			state or (if (StringDecoder.decode(
					-237329225,
					731305001,
					byteArrayOf(),
					1572249973,
					false,
				).toInt() <=
				Int.MAX_VALUE
			) {
				// Every Int is at most Int.MAX_VALUE, so this branch is always taken and state
				// always gains the sign bit before re-entry.
				Int.MIN_VALUE
			} else {
				Int.MAX_VALUE
			})
		return manager.processRequest(null, this)
	}
}
