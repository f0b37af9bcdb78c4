/*
 * Resume state for fetchHanaMoneyAccount, which receives itself as continuation on each resumption
 * along with the latest result in meta.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes fetchHanaMoneyAccount after a suspension point.
class FetchHanaMoneyAccountContinuation(
    private val viewModel: MainViewModel2,
    completion: Continuation<in FetchHanaMoneyAccountContinuation>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    @JvmField var label: Int = 0
    var meta: Result<Any?> = Result.success(null)
    /**
     * accumX, itemsRaw and savedLocal start as null and are only read or written by
     * fetchHanaMoneyAccount.
     */
    @JvmField var accumX: Any? = null
    @JvmField var itemsRaw: Any? = null
    @JvmField var savedLocal: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.meta = result
        // The sign bit flags a resumption while the lower bits keep the saved state.
        this.label = this.label or Integer.MIN_VALUE
        return viewModel.fetchHanaMoneyAccount(this)
    }
}
