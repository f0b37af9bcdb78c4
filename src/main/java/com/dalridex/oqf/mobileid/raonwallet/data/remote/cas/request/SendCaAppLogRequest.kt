package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder
import unnamed.TimestampSource

/**
 * Request body for sending an app log event.
 */
@Serializable
data class SendCaAppLogRequest(
    val createdDtime: String = TimestampSource.now(),
    val uuid: String,
    val custNo: String?,
    val srcSystemId: String = StringDecoder.decode(802789647, 1050538184, byteArrayOf(), 321179486, false),
    val dstSystemId: String,
    val eventCd: String,
    val purpose: String? = null,
    val traceId: String? = null,
    val txId: String? = null,
    val cmdTxt: String? = null,
    val walletOsType: String = StringDecoder.decode(423679079, 456773576, byteArrayOf(), 1243514857, 1696627513, false),
    val vcOrWalletCd: String? = null,
    val vcOrWalletId: String? = null,
    val vcTypeCd: String? = null,
    val retryYn: String? = null,
    val eventDesc: String? = null,
    val logDesc: String? = null,
    val keyInfoDes: String? = null,
    val successYn: String? = null,
    val userCancelYn: String? = null,
    val httpStatus: String? = null,
    val resultCode: String? = null,
    val resultMsg: String? = null,
    val trxCd: String? = null,
    val vpSubmitCd: String? = null,
    val spCode: String? = null,
    val spNm: String? = null,
    val svcNm: String? = null,
    val vpSubmitKey: String? = null,
)
