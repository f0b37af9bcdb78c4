/*
 * Holds a relay message's text, transaction code, profile, optional image and two optional flags.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model

import kotlinx.serialization.Serializable

/**
 * When decoding, ci and telNumber may be left out and become null, but image must be present.
 */
@Serializable
data class RaonProfileMessageData(
    val message: String,
    val transactionCode: String,
    val profile: String,
    val image: String?,
    val ci: Boolean? = null,
    val telNumber: Boolean? = null
)
