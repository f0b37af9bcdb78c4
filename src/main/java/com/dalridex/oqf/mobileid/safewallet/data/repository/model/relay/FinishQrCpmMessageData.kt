/*
 * Serializable relay payload with a required transaction code and an optional message.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

@Serializable
data class FinishQrCpmMessageData(

    val message: String = STLbgcz.STLbgdo(-1146181864, -1147172667, byteArrayOf(), false)
    ,val transactionCode: String
)
