/*
 * Serializable request payload pairing a URL with a foreignerYn value.
 */
package com.dalridex.oqf.app.feature.noface

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class RequestAuthFromPlugIn(
    val url: String,
    val foreignerYn: String = StringDecoder.decode(
        -1735375030, -1868516235, 505195592, -1078794258, byteArrayOf(), false
    )
)
