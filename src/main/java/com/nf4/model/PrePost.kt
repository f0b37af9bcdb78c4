/*
 * Holder of a nullable timestamp plus pre- and post-wait start/end times, without defaults or
 * serialization.
 */
package com.nf4.model

data class PrePost(
    val timestamp: Long?,
    val preWaitStartTime: Long?,
    val preWaitEndTime: Long?,
    val postWaitStartTime: Long?,
    val postWaitEndTime: Long?
)
