package com.dalridex.oqf.app.feature.main.data.model.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class UserTypeComponentRequest(
    val custTypCd: String,
    val bascDt: String = StringDecoder.decodeString(1624416796, 772452237, -375362916, byteArrayOf(),
        690733994, false)
)
