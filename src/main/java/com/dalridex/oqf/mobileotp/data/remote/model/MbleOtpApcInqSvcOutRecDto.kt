/*
 * kotlinx-serializable record of two required strings; decoding fails if either key is missing.
 */
package com.dalridex.oqf.mobileotp.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MbleOtpApcInqSvcOutRecDto(
    val otpSeqNo: String,
    val otpVndrEntrCd: String
)
