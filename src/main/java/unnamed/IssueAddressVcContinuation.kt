/*
 * Hand-built continuation that starts WalletIssuanceService.issueAddressVc with all-null arguments
 * and passes itself as the continuation; the file-level suppression is what allows the call to the
 * internal Result constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class IssueAddressVcContinuation(
    private val owner: WalletIssuanceService,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var `result`: Any? = null
  var label: Int = 0

  override fun invokeSuspend(`$result`: Any?): Any? {
    this.`result` = `$result`
    // Either branch ORs in the sign bit, so label is always negative after this line.
    this.label = this.label or if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(), -2000613710, -2130454059, false)) <= -2147483647) Integer.MIN_VALUE else -2147483647

    val r = owner.issueAddressVc(null, null, null, null, null, null, this)
    // The suspension marker is passed straight up, so the caller suspends too.
    if (r == COROUTINE_SUSPENDED) {
      return r
    } else {
      // issueAddressVc는 Result를 풀린 형태로 돌려주므로 다시 감싼다
      return Result<Any?>(r)
    }
  }

}
