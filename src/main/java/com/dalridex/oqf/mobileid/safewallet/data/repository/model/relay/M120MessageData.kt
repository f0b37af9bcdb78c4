/*
 * Carries a serializable relay message payload: callers must give transactionCode and host, while
 * type, version, command and mode fall back to defaults.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay

import com.dalridex.oqf.mobileid.domain.model.vp.VPMode
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Default strings come from StringDecoder calls that run whenever a field is omitted.
 */
@Serializable
data class M120MessageData(
    val type: String = StringDecoder.decodeDataSecond(-869114361, byteArrayOf(), -2068129438, 485194984, false),
    val version: String = StringDecoder.decodeDataThird(-938168645, -1784000876, byteArrayOf(), -1168627538, false),
    val command: String = StringDecoder.decodeDataFirst(byteArrayOf(), -1226838418, 668909411, -833606348, 733368423, false),
    val transactionCode: String,
    val mode: VPMode = VPMode.PROXY,
    val host: String
)
