/*
 * Deserializes a response holding a result code, message, transaction id and IC contact location,
 * and derives its verified flag through ContactProvider.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response

import kotlinx.serialization.Serializable
import unnamed.ContactProvider

@Serializable
data class IcCardTaggingPositionDto(
    override val resultCode : Int,
    override val resultMessage : String?,

    val transactionId : String?,
    val icContactLocation : IcContactLocationDto?

) : ContactProvider {
    /**
     * Recomputed on every read by passing this whole response to ContactProvider.isAccepted.
     */
    override val isVerified: Boolean
        get() = ContactProvider.isAccepted( this)
}
