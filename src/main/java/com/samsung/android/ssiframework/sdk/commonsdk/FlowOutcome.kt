package com.samsung.android.ssiframework.sdk.commonsdk

/** Outcome classification of a flow message. */
sealed interface FlowOutcome {
    object Ok : FlowOutcome
    /**
     * code is null when a failure carries no numeric code, as in a failed pin check.
     */
    data class Fail(val code: Int?) : FlowOutcome
    object Canceled : FlowOutcome
    object Reporting : FlowOutcome
    object Unknown : FlowOutcome
}
