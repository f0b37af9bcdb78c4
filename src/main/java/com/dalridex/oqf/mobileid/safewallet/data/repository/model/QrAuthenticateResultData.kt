/*
 * Serializable holder for a command, transaction id, integer result code and message, each
 * defaulting to null.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * Null defaults make each field optional, so decoding succeeds when one is absent.
 */
@Serializable
data class QrAuthenticateResultData(
    val command: String? = null,
    val transactionId: String? = null,
    val resultCode: Int? = null,
    val resultMessage: String? = null,


    )
