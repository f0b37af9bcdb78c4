/*
 * Maps repository-layer QR authentication data to the domain QrAuthenticateResult, exposed to Java
 * as QrAuthenticateResultMapper.
 */
@file:JvmName("QrAuthenticateResultMapper")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.QrAuthenticateResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.QrAuthenticateResultData

fun toDomain(data: QrAuthenticateResultData): QrAuthenticateResult {
    // Null command or transactionId falls back to STLbgdp's result; a null resultCode stays null.
    return QrAuthenticateResult(
        command = data.command ?: STLbgcz.STLbgdp(ByteArray(0), 321551454, 1459266135, -1986898997, false),
        transactionId = data.transactionId ?: STLbgcz.STLbgdp(ByteArray(0), 321551454, 1459266135, -1986898997, false),
        resultCode = data.resultCode?.toString(),
        resultMessage = data.resultMessage
    )
}
