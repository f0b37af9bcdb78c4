/*
 * Carries one optional vpSubmitKey string for kotlinx serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * The null default lets decoding succeed when vpSubmitKey is absent.
 */
@Serializable
data class VpSubmitKeyRefreshData(
    val vpSubmitKey: String? = null
)
