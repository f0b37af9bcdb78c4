/*
 * Serializable model pairing a transaction ID with its list of service terms.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceTermsData(
    val transactionId: String,
    val serviceTerms: List<ServiceTermData>
)
