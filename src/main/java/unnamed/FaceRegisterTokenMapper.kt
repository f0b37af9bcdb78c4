/*
 * Turns a FaceRegisterTokenDto into either a FaceRegisterTokenData or a JsonObject. Several values
 * arrive in two alternative DTO fields, and both functions merge each pair the same way: the first
 * field of the pair wins whenever it is non-null. The JSON builder also leaves out null or blank
 * values. For merged fields, it picks the output key by which field of the pair supplied the
 * value.
 */
@file:JvmName("FaceRegisterTokenMapper")

package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.FaceRegisterTokenDto
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * A null first field falls back to its partner, but a non-null blank one is kept as is. The other
 * four fields copy straight across.
 */
fun toFaceRegisterTokenData(dto: FaceRegisterTokenDto): FaceRegisterTokenData = dto.run {
    FaceRegisterTokenData(
        transactionId = transactionIdAlt ?: transactionId,
        command = commandAlt ?: command,
        walletEncFaceRegisterToken = walletEncFaceRegisterToken ?: encFaceRegisterToken,
        encFacePassword = encFacePassword ?: encFacePasswordToken,
        isChangeFacePassword = isChangeFacePassword,
        resultCode = resultCode,
        resultMessage = resultMessageAlt ?: resultMessage,
        certificateNumber = certificateNumber,
        vcParamsResult = vcParamsResult
    )
}

fun toJsonObject(dto: FaceRegisterTokenDto): JsonObject {
    return dto.run {
        // These merges match the ones above. Example: if transactionIdAlt is blank but non-null
        // and transactionId is "T1", txIdFinal is blank and the guard further down drops the entry
        // entirely.
        val txIdFinal = transactionIdAlt ?: transactionId
        val commandFinal = commandAlt ?: command
        val walletFinal = walletEncFaceRegisterToken ?: encFaceRegisterToken
        val msgFinal = resultMessageAlt ?: resultMessage

        // Every entry is conditional, so a DTO with only nulls or blanks yields an empty object.
        buildJsonObject {
            //  [가드 2] Command 안전 처리
            if (!commandFinal.isNullOrBlank()) {
                //  alt 필드 유무에 따라 키를 고름
                put(
                    if (!commandAlt.isNullOrBlank()) STLbgcz.STLbgdr(-801830411, 1137948875, byteArrayOf(), 1141437402, false)
                    else STLbgcz.STLbgdo(1092263759, 1041420756, byteArrayOf(), false),
                    commandFinal
                )
            }

            //  [가드 3] Wallet Token 안전 처리
            if (!walletFinal.isNullOrBlank()) {
                //  alt 필드 유무에 따라 키를 고름
                put(
                    if (!walletEncFaceRegisterToken.isNullOrBlank()) STLbgcz.STLbgdo(-518067552, -276954870, byteArrayOf(), false)
                    else STLbgcz.STLbgdw(-1755500190, -1285480442, -325782926, byteArrayOf(), -243905271, false),
                    walletFinal
                )
            }

            //  [가드 4] Password Token 안전 처리
            if (!encFacePassword.isNullOrBlank()) {
                // The two password fields are not pre-merged: the first is written when non-blank,
                // otherwise the second, so at most one password entry appears.
                put("", encFacePassword)
            }
            else if (!encFacePasswordToken.isNullOrBlank()) {
                put("", encFacePasswordToken)
            }

            // Written whenever non-null, with no blank check, unlike the string fields.
            isChangeFacePassword?.let { put(STLbgcz.STLbgdp(byteArrayOf(), -215168623, 970148930, 643625977, false), it) }

            //  얘는 있으면 넣고, 없으면 굳이 안 넣는 식으로 느슨하게
            if (!resultCode.isNullOrBlank()) {
                // This single-source field has no fallback, so its key never varies.
                put("", resultCode)
            }

            if (!msgFinal.isNullOrBlank()) {
                put(
                    if (!resultMessageAlt.isNullOrBlank()) STLbgcz.STLbgdq(-555312955, byteArrayOf(), -2122345498, 1340027702, false)
                    else STLbgcz.STLbgdt(byteArrayOf(), -91883973, -973753531, 489016159, 1652336957, false),
                    msgFinal
                )
            }

            // The alt key is used only when transactionIdAlt is non-blank; a null alt falls
            // through to transactionId under the other key.
            if (!txIdFinal.isNullOrBlank()) {
                put(
                    if (!transactionIdAlt.isNullOrBlank()) STLbgcz.STLbgdr(-1743853775, 1657007256, byteArrayOf(), -1613028431, false)
                    else STLbgcz.STLbgdp(byteArrayOf(), 731075992, 1045458538, -1079558302, false),
                    txIdFinal
                )
            }

            // Like resultCode, certificateNumber and vcParamsResult have one source each and are
            // written only when non-blank.
            if (!certificateNumber.isNullOrBlank()) {
                put(STLbgcz.STLbgdp(byteArrayOf(), -1091247330, -192734860, 1263250032, false), certificateNumber)
            }

            if (!vcParamsResult.isNullOrBlank()) {
                put("", vcParamsResult)
            }
        }
    }
}
