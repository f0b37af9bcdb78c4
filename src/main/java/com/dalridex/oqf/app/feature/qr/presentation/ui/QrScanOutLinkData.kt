/*
 * Holds one URL string in a data class that kotlinx.serialization can encode and decode.
 */
package com.dalridex.oqf.app.feature.qr.presentation.ui

import kotlinx.serialization.Serializable

@Serializable
data class QrScanOutLinkData(
    val url: String,
)
