/*
 * Resumes AppSessionManager.checkStateI and adapts its return. invokeSuspend stores the resumed
 * value in result, sets the sign bit of state and calls checkStateI with this object. If the call
 * suspends again it passes the suspension marker straight up; otherwise it wraps the finished
 * value in Result through ConstantTable's BOX_RESULT.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DeleteWalletByResetPushContinuation(
	@JvmField val manager: AppSessionManager,
	continuation: Continuation<in DeleteWalletByResetPushContinuation>,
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
					-315612141,
					-317344674,
					-1780063224,
					byteArrayOf(),
					-1605608021,
					false,
				).toInt() <= -2147483647
			) {
				// Both choices, Int.MIN_VALUE and Int.MIN_VALUE + 1, set the sign bit, so the flag
				// is raised whatever the decoded value is.
				Int.MIN_VALUE
			} else {
				-2147483647
			})
		val suspendResult = manager.checkStateI(this)
		val fetchedValue =
			ConstantTable.invokeByCode(
				null,
				ConstantTable.SUSPENDED_MARKER,
				arrayOfNulls<Any?>(
					if (StringDecoder.decode(
							1583080663,
							980784359,
							163805780,
							byteArrayOf(-98),
							false,
						).toInt() > 1
					) 1 else 0,
				),
			)
		// Identity check against the fetched marker: a match means checkStateI suspended again,
		// and the marker must reach the caller unwrapped.
		if (suspendResult === fetchedValue) {
			return suspendResult
		}
		// Single-argument array for BOX_RESULT: its length comes from one decoded test and the
		// slot for suspendResult from another.
		val args = arrayOfNulls<Any?>(
			if (StringDecoder.decode(-1147051444, -891183744, -1098277600, 1362579326, byteArrayOf(40), false).toInt() > 0) 1 else 0,
		)
		args[
			if (StringDecoder.decode(1583080663, 980784359, 163805780, byteArrayOf(-98), false).toInt() <= 1) 0 else 1,
		] = suspendResult
		return ConstantTable.invokeByCode(null, ConstantTable.BOX_RESULT, args) as Result<*>
	}
}
