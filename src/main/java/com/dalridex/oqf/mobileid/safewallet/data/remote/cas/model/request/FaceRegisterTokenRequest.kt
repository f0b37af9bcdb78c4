/*
 * Describes a face-registration token request as a kotlinx-serializable data class: walletId,
 * vcTypeCode, nonce, createdTime, appUserId, image and image2 must be supplied, and every other
 * field defaults to null.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcConnectParameterData
import kotlinx.serialization.Serializable

/**
 * Only image and image2 are required here; image3 to image5 are optional and stay null unless a
 * caller supplies them.
 */
@Serializable
data class FaceRegisterTokenRequest(
    val authTokenHandle: String? = null,
    val transactionId: String? = null,
    val walletId: String,
    val vcTypeCode: String,
    val nonce: String,
    val createdTime: String,
    val didHolder: String? = null,
    val appUserId: String,
    val image: String,
    val image2: String,
    val image3: String? = null,
    val image4: String? = null,
    val image5: String? = null,
    val device: String? = null,
    val vcConnectParameter: List<VcConnectParameterData>? = null,
    val vpSubmitKey: String? = null,
)
