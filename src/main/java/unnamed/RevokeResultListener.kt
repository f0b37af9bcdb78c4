/*
 * Bridges the PINsign revoke callback into a suspended coroutine by resuming the held
 * continuation. Both callbacks resume normally rather than with an exception: success carries
 * Unit, and failure carries an error built from the exception, the message and the store-broken
 * code list.
 */
package unnamed

import com.bradezo.pinsign25.android.AndroidPINsignException
import com.bradezo.pinsign25.android.PINsign

import kotlin.Result
import kotlin.coroutines.Continuation

class RevokeResultListener(cont: Continuation<Outcome<Unit>>, @JvmField val storeBrokenErrorCodes: List<String>) : PINsign.RevokeCompleteListener {
  @JvmField
  val continuation: Continuation<Outcome<Unit>> = cont
  override fun success(resultCode: PINsign.RevokeCompleteListener.ResultCode, message: String) {
    continuation.resumeWith(Result.success(Outcome.SuccessResult(Unit)))
  }
  override fun fail(resultCode: PINsign.RevokeCompleteListener.ResultCode?, message: String?, e: AndroidPINsignException) {
    continuation.resumeWith(Result.success(Outcome.ErrorResult(PinsignErrorFactory.create(e, storeBrokenErrorCodes, message))))
  }
}
