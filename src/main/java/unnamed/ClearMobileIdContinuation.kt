/*
 * Carries AppSessionManager.checkStateK through a suspension. invokeSuspend records the resumed
 * value in result and ORs a negative flag into state; either choice sets the sign bit. It then
 * calls checkStateK with this object so that call resumes from the stored state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ClearMobileIdContinuation(
	@JvmField val manager: AppSessionManager,
	continuation: Continuation<in ClearMobileIdContinuation>,
) : ContinuationImpl(continuation as Continuation<Any?>) {
	@JvmField
	var result: Any? = null

	@JvmField
	var state = 0

	override fun invokeSuspend(result2: Result<Any?>): Any? {
		result = result2.value
		// Marks the continuation as resumed before re-entering the suspend function
		state =
			state or (if (StringDecoder.decode(
					byteArrayOf(),
					1458990028,
					-676188741,
					-1875108559,
					false,
				).toInt() <= -2147483647
			) {
				Int.MIN_VALUE
			} else {
				-2147483647
			})
		return manager.checkStateK(this)
	}
}
