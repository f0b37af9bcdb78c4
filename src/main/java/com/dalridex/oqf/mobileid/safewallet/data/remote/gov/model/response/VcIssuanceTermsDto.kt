/*
 * Serializable response holding a result code, an optional message, a transaction id and a list of
 * service terms.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response

import kotlinx.serialization.Serializable
import unnamed.ContactProvider

/**
 * resultCode and resultMessage implement ContactProvider's members, and every field except
 * resultCode may be null.
 */
@Serializable
data class VcIssuanceTermsDto(
    override val resultCode: Int,
    override val resultMessage: String?,
    val transactionId: String?,
    val serviceTerms: List<VcIssuanceTermsItemDto>?
): ContactProvider
