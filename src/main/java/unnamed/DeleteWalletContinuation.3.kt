/*
 * Resumes AppSessionManager.isSafeWalletSupportedDeviceCheck with this object as its continuation.
 * It returns the suspension marker unchanged when the check suspends again, and otherwise wraps
 * the finished value in Result through BOX_RESULT.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DeleteWalletContinuation(
	@JvmField val manager: AppSessionManager,
	continuation: Continuation<in DeleteWalletContinuation>,
) : ContinuationImpl(continuation as Continuation<Any?>) {
	@JvmField
	var result: Any? = null

	@JvmField
	var state = 0

	@JvmField
	var savedValue: Any? = null

	@JvmField
	var pendingValue: Any? = null

	override fun invokeSuspend(result2: Result<Any?>): Any? {
		result = result2.value
		// state is read before the OR, so the flag is added to the bits already stored rather than
		// written over them.
		val state2 = this.state
		val bs = byteArrayOf()
		// Marks the continuation as resumed before re-entering the suspend function
		this.state =
			state2 or (if (StringDecoder.decode(
					-1679958254,
					817029309,
					bs,
					false,
				).toInt() <= -2147483647
			) {
				// Either Int.MIN_VALUE or Int.MIN_VALUE + 1 is ORed in, and both set the sign bit.
				Int.MIN_VALUE
			} else {
				-2147483647
			})
		val suspendResult = manager.isSafeWalletSupportedDeviceCheck(this)
		val fetchedValue =
			ConstantTable.invokeByCode(
				null,
				ConstantTable.SUSPENDED_MARKER,
				arrayOfNulls<Any?>(
					if (StringDecoder.decode(
							-456655746,
							-449812707,
							byteArrayOf(-94),
							-14208036,
							false,
						).toInt() > 1
					) 1 else 0,
				),
			)
		// Compared by identity, so only the exact marker object counts as another suspension and
		// is returned as is.
		if (suspendResult === fetchedValue) {
			return suspendResult
		}
		// Single-argument array for BOX_RESULT: its length comes from one decoded test and the
		// slot written from another.
		val args = arrayOfNulls<Any?>(
			if (StringDecoder.decode(byteArrayOf(65), -642761875, -529878057, -388129773, false).toInt() > 0) 1 else 0,
		)
		args[
			if (StringDecoder.decode(-456655746, -449812707, byteArrayOf(-94), -14208036, false).toInt() > 1) 1 else 0,
		] = suspendResult
		return ConstantTable.invokeByCode(null, ConstantTable.BOX_RESULT, args) as Result<*>
	}
}
