/*
 * Kotlinx-serializable holder for one optional vpSubmitKey string.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class NotifyVcIssuanceResultData(
    val vpSubmitKey: String? = null,
)
