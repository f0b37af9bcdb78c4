/*
 * Holds the kotlinx.serialization models for a login reply: customer identity, the login method,
 * transfer and open-banking flags, security and OTP codes, and an optional list of e-channel
 * entries. Each String property has a default, so a JSON payload that leaves out a key still
 * decodes, using that default. The defaults come from STLbgcz calls with fixed arguments, while
 * isForeigner falls back to false and eChannelTypeList to null.
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Flags such as isTransferAvailable, isDelayTransfer and isUseOpenBank are Strings rather than
 * Booleans, so callers compare their text. A null eChannelTypeList means the key was absent or
 * sent as null, which is different from an empty list.
 */
@Serializable
data class LoginResponse(
    val customerNumber: String = STLbgcz.STLbgdw(1820668812, 646543974, -7787730, ByteArray(0), -1310050362, false),
    val customerName: String = STLbgcz.STLbgdw(1820668812, 646543974, -7787730, ByteArray(0), -1310050362, false),
    val birthDay: String = STLbgcz.STLbgdw(1820668812, 646543974, -7787730, ByteArray(0), -1310050362, false),
    val loginMethodCode: String = STLbgcz.STLbgdw(1820668812, 646543974, -7787730, ByteArray(0), -1310050362, false),
    val isTransferAvailable: String = STLbgcz.STLbgdw(1820668812, 646543974, -7787730, ByteArray(0), -1310050362, false),
    val isDelayTransfer: String = STLbgcz.STLbgdw(1820668812, 646543974, -7787730, ByteArray(0), -1310050362, false),
    val isUseOpenBank: String = STLbgcz.STLbgdw(1820668812, 646543974, -7787730, ByteArray(0), -1310050362, false),
    val nfilterKey: String = STLbgcz.STLbgdw(1820668812, 646543974, -7787730, ByteArray(0), -1310050362, false),
    val isForeigner: Boolean = false,
    val otpVendorCode: String = STLbgcz.STLbgdw(1820668812, 646543974, -7787730, ByteArray(0), -1310050362, false),
    val securityMediumCode: String = STLbgcz.STLbgdw(1820668812, 646543974, -7787730, ByteArray(0), -1310050362, false),
    val memberDivision: String = STLbgcz.STLbgdw(1820668812, 646543974, -7787730, ByteArray(0), -1310050362, false),
    val screenId: String = STLbgcz.STLbgdw(1820668812, 646543974, -7787730, ByteArray(0), -1310050362, false),
    val appLoginInfo: String = STLbgcz.STLbgdw(1820668812, 646543974, -7787730, ByteArray(0), -1310050362, false),
    val eChannelTypeList: List<EChannelKindCode>? = null
) {
    // One e-channel entry pairs eChannelCode with apclYn, and both default to the same STLbgdm
    // call when missing.
    @Serializable
    data class EChannelKindCode(
        val eChannelCode: String = STLbgcz.STLbgdm(ByteArray(0), 938456582, -1121664716, false),
        val apclYn: String = STLbgcz.STLbgdm(ByteArray(0), 938456582, -1121664716, false)
    )

    // This is nested here, but no LoginResponse property has this type, so it is decoded only
    // where it is named on its own.
    @Serializable
    data class ExchangeImageService(
        val notifiedExchange: String = STLbgcz.STLbgdn(902527660, ByteArray(0), 501265984, false),
        val currencyCode: String = STLbgcz.STLbgdn(902527660, ByteArray(0), 501265984, false),
        val imageName: String = STLbgcz.STLbgdn(902527660, ByteArray(0), 501265984, false),
        val colorContent: String = STLbgcz.STLbgdn(902527660, ByteArray(0), 501265984, false),
        val colorContent2: String = STLbgcz.STLbgdn(902527660, ByteArray(0), 501265984, false),
        val exchangeCode: String = STLbgcz.STLbgdn(902527660, ByteArray(0), 501265984, false),
        val isExchangeImageService: String = STLbgcz.STLbgdn(902527660, ByteArray(0), 501265984, false),
        val exchangeName: String = STLbgcz.STLbgdn(902527660, ByteArray(0), 501265984, false)
    )
}
