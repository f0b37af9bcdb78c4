/*
 * Converts repository data for a VC issue result into its domain model. toVcIssueResult first
 * sends data and then requestId, each with a decoded tag, through ConstantTable.invokeByCode. It
 * then builds the result and hands the nested metadata to toVcMeta.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VcMeta
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcIssueResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcMetaData

fun toVcIssueResult(data: VcIssueResultData, requestId: String): VcIssueResult {
    val tagData = StringDecoder.decodeStringA(1163899050, -1291655895, byteArrayOf(), false)
    val codeData = ConstantTable.constantCheckNotNull
    // The length is 3 when the decoded value exceeds 3, otherwise 2; only slots 0 and 1 are ever
    // filled, so a third slot stays null.
    val argsData: Array<Any?> = arrayOfNulls(if (StringDecoder.decodeStringI(-694724935, 1786460212, byteArrayOf(86), -1274888853, -944806832, false).toInt() > 3) 3 else 2)
    argsData[if (StringDecoder.decodeStringH(1343230241, byteArrayOf(-86), -1672743800, 1552291100, 1372914900, false).toInt() > 1) 1 else 0] = data
    argsData[if (StringDecoder.decodeStringH(-1482928584, byteArrayOf(-62), 2081323660, 1939288075, 1800619560, false).toInt() > 0) 1 else 0] = tagData
    ConstantTable.invokeByCode(null, codeData, argsData)
    val tagRequest = StringDecoder.decodeStringD(byteArrayOf(), -185504091, 1868149442, -355774020, false)
    val codeRequest = ConstantTable.constantCheckNotNull
    val argsRequest: Array<Any?> = arrayOfNulls(if (StringDecoder.decodeStringI(-694724935, 1786460212, byteArrayOf(86), -1274888853, -944806832, false).toInt() > 3) 3 else 2)
    argsRequest[if (StringDecoder.decodeStringH(1343230241, byteArrayOf(-86), -1672743800, 1552291100, 1372914900, false).toInt() > 1) 1 else 0] = requestId
    argsRequest[if (StringDecoder.decodeStringH(-1482928584, byteArrayOf(-62), 2081323660, 1939288075, 1800619560, false).toInt() > 0) 1 else 0] = tagRequest
    ConstantTable.invokeByCode(null, codeRequest, argsRequest)
    // requestId comes from the parameter, not from data, so the caller decides which request the
    // result is tied to.
    return VcIssueResult(
        data.command,
        data.transactionId,
        requestId,
        toVcMeta(data.vcMeta)
    )
}

private fun toVcMeta(data: VcMetaData): VcMeta {
    // Named arguments copy each of the seven fields one to one, so reordering VcMeta's parameters
    // cannot swap values.
    return VcMeta(
        vcId = data.vcId,
        vcTypeNames = data.vcTypeNames,
        vcTypeNumber = data.vcTypeNumber,
        expirationDate = data.expirationDate,
        isBound = data.isBound,
        referenceCount = data.referenceCount,
        vcStatusCode = data.vcStatusCode
    )
}
