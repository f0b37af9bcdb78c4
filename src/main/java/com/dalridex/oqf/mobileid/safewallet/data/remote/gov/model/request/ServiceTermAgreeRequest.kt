/*
 * Serializable request carrying an auth token handle, a transaction ID and the agreed term items,
 * with apiType taken from a fixed default unless given.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.MobileIdServiceTermAgreeItemData
import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Because apiType has a default, kotlinx Json leaves it out of encoded output unless
 * encodeDefaults is enabled.
 */
@Serializable
data class ServiceTermAgreeRequest(
    val apiType: String = STLbgcz.STLbgdx(2078892477, 493909055, -1710364989, 1520765980, byteArrayOf(), false),
    val authTokenHandle: String,
    val transactionId: String,
    val agreeList: List<MobileIdServiceTermAgreeItemData>
)
