package com.dalridex.oqf.victory.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/** 메시지 전송 요청 */
@Serializable
data class SendMessageRequest(
    val markAsRead: Boolean = true,
    val message: String,
    val userId: String,
    val messageType: String = StringDecoder.decodeString(byteArrayOf(), -148073325, 1019780150, 1119484141, -2056710824, false)
)
