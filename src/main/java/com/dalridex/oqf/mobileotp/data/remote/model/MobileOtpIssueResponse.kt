/*
 * Models a mobile OTP issue reply: an error code and message, plus a sequence number and two key
 * values that default when absent.
 */
package com.dalridex.oqf.mobileotp.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Only errCd and errMsg are required when deserializing; the three otp fields may be missing from
 * the payload.
 */
@Serializable
data class MobileOtpIssueResponse(
    val errCd: String,
    val errMsg: String,
    val otpSeqNo: String = STLbgcz.STLbgdo(-890535945, 87276980, ByteArray(0), false),
    val otpKey1Con: String = STLbgcz.STLbgdo(-890535945, 87276980, ByteArray(0), false),
    val otpKey2Con: String = STLbgcz.STLbgdo(-890535945, 87276980, ByteArray(0), false)
) {
    /**
     * Has no backing field, so it is not serialized and errCd is re-checked on each access.
     */
    val isSuccessful: Boolean
        get() = errCd == STLbgcz.STLbgdu(-1837010728, byteArrayOf(), 1425771508, -947722413, -251210478, false)
}
