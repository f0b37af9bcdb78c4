package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.serialization.Serializable

import unnamed.STLbgcz

/**
 * CAS 로그 전송 API Request
 */
@Serializable
data class SendCaAppLogRequest(
    val createdDtime: String = SimpleDateFormat(
        STLbgcz.STLbgdt(byteArrayOf(), -758719042, -1015484782, 965814436, 2070088259, false),
        Locale.KOREA,
    )
        .format(Date()),
    val uuid: String = STLbgcz.STLbgds(1064150610, -975120501, 1187834248, ByteArray(0), false),
    val custNo: String? = null,

    val srcSystemId: String = STLbgcz.STLbgdv(1632079091, 1262686482, byteArrayOf(), 610952515, -1599172440, false),
    val dstSystemId: String,
    val eventCd: String,
    val purpose: String? = null,
    val traceId: String? = null,
    val txId: String? = null,
    val cmdTxt: String? = null,
    val walletOsType: String = STLbgcz.STLbgdm(byteArrayOf(), -730440793, 1734031840, false),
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
