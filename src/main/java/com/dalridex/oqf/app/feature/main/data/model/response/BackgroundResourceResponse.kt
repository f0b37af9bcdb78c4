package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

// Every field defaults to the same runtime-decoded string constant.
@Serializable
data class BackgroundResourceResponse(
    val admnMainInfoIdNo: String = StringDecoder.decodeString(633313547, ByteArray(0), -979974315, false),
    val admnMainDvCd: String = StringDecoder.decodeString(633313547, ByteArray(0), -979974315, false),
    val bltnYn: String = StringDecoder.decodeString(633313547, ByteArray(0), -979974315, false),
    val bltnStrDtm: String = StringDecoder.decodeString(633313547, ByteArray(0), -979974315, false),
    val bltnEndDtm: String = StringDecoder.decodeString(633313547, ByteArray(0), -979974315, false),
    val fileTypMgntCd: String = StringDecoder.decodeString(633313547, ByteArray(0), -979974315, false),
    val filePath1: String = StringDecoder.decodeString(633313547, ByteArray(0), -979974315, false),
    val filePath2: String = StringDecoder.decodeString(633313547, ByteArray(0), -979974315, false),
    val filePath3: String = StringDecoder.decodeString(633313547, ByteArray(0), -979974315, false),
    val filePath4: String = StringDecoder.decodeString(633313547, ByteArray(0), -979974315, false),
    val title: String = StringDecoder.decodeString(633313547, ByteArray(0), -979974315, false),
    val custTypByCd: String = StringDecoder.decodeString(633313547, ByteArray(0), -979974315, false),
)
