/*
 * Carries a checksummed list of payload strings with install, request and session details; the
 * short constructor sets the ids empty and isRefresh false.
 */
package com.evvatec.android.sdk.base.model

data class FakeFinderPayload(
    var installId: String,
    var requestId: String,
    var isRefresh: Boolean,
    var meta: String?,
    val timestamp: Long,
    val checkSum: String,
    val payload: List<String>,
    var sessionId: String? = null
) {
    constructor(timestamp: Long, checkSum: String, payload: List<String>) :
        this("", "", false, null, timestamp, checkSum, payload)
}
