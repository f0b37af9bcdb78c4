package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

//  본인확인 결과값 (암호화)
@Serializable
data class VerifyIdentifyDto(
    val encryptedCi:String
)
