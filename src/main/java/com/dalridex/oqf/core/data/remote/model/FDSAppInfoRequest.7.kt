/*
 * Serializable holder for a user session ID and a case sequence number.
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to empty strings, so decoding tolerates their absence.
 */
@Serializable
data class FDSAppInfoRequest(
    val userSessionId: String = "", // 유저 세션 ID

    val caseSeqno: String = "",
)
