/*
 * Serializable response model whose record list defaults to empty when the field is absent.
 */
package com.dalridex.oqf.mobileotp.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class MobileOtpApcResponse(
    val issu: Boolean,
    val mbleOtpApcInqSvcOutRecDto: List<MbleOtpApcInqSvcOutRecDto> = emptyList(),
)
