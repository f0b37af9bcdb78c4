/*
 * Holds the resume state for fetchHanaMoneyCreditAgreementInfo, storing the resumed result and
 * handing control back to that method with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes fetchHanaMoneyCreditAgreementInfo after a suspension point.
class FetchCreditAgreementInfoContinuation(
    private val viewModel: MainViewModel2,
    completion: Continuation<in FetchCreditAgreementInfoContinuation>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    /**
     * The state number of the suspended method.
     */
    @JvmField var label: Int = 0
    var meta: Result<Any?> = Result.success(null)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.meta = result
        // Setting the sign bit marks this as a resumption; the low bits keep the stored state.
        this.label = this.label or Integer.MIN_VALUE
        // Passes itself so the method can read meta and label and continue.
        return viewModel.fetchHanaMoneyCreditAgreementInfo(this)
    }
}
