/*
 * Holds the fields of a legal-representative agreement request for kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Every field but apiType must be supplied; apiType's default is computed each time an instance is
 * built.
 */
@Serializable
data class LegalRepresentativeAgreeRequest(
    val apiType: String = STLbgcz.STLbgdo(-2019887928, 705484052, byteArrayOf(), false),
    val authTokenHandle: String,
    val transactionId: String,
    val walletId: String,
    val c3: String,
    val secretInitialVector: String,
)
