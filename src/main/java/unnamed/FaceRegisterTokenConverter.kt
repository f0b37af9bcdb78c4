/*
 * Converts a face-register token response into repository data and into a Kotlin Result. The
 * mapping prefers each alternate field when it is non-null. Success means the response's result
 * code equals SUCCESS_RESULT_CODE. A failure carries the code, the message, the certificate number
 * and the whole response serialized as JSON.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.FaceRegisterTokenDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceRegisterTokenData
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

@JvmField
val SUCCESS_RESULT_CODE: String = STLbgcz.STLbgdn(-175978630, byteArrayOf(), -773938146, false)

/**
 * Each "Alt" field wins when non-null, so a response with both transactionIdAlt and transactionId
 * keeps transactionIdAlt; the other fields are copied unchanged.
 */
internal fun FaceRegisterTokenDto.toFaceRegisterTokenData(): FaceRegisterTokenData {
    return FaceRegisterTokenData(
        transactionId = transactionIdAlt ?: transactionId,
        command = commandAlt ?: command,
        encFaceRegisterToken = encFaceRegisterToken,
        resultCode = resultCode,
        resultMessage = resultMessageAlt ?: resultMessage,
        certificateNumber = certificateNumber,
        vcParamsResult = vcParamsResult,
    )
}
/**
 * A null resultCode never equals the non-null constant, so it counts as failure.
 */
internal val FaceRegisterTokenDto.isSuccess: Boolean
    get() = resultCode == SUCCESS_RESULT_CODE
/**
 * On success the receiver itself is returned, not the mapped data, so callers still need
 * toFaceRegisterTokenData.
 */
internal fun FaceRegisterTokenDto.toResult(): Result<FaceRegisterTokenDto> {
    return if (isSuccess) {
        Result.success(this)
    } else {
        // A null resultCode is replaced with a fallback string so the error always has a code.
        Result.failure(
            LayoutTextureLoader(
                resultCode = resultCode ?: STLbgcz.STLbgdn(1967993062, byteArrayOf(), -1840693903, false),
                resultMessage = resultMessage,
                // The whole response serialized as JSON
                rawData = Json(Json.Default) {
                    // Each flag comes from comparing a call result with a threshold, so its value
                    // is decided at runtime.
                    encodeDefaults = STLbgcz.STLbgdq(-1423579899, byteArrayOf(-53), 1017460957, 736722365, false).toInt() > 0
                    ignoreUnknownKeys = STLbgcz.STLbgdq(-1423579899, byteArrayOf(-53), 1017460957, 736722365, false).toInt() > 0
                    isLenient = STLbgcz.STLbgdq(-1423579899, byteArrayOf(-53), 1017460957, 736722365, false).toInt() > 0
                    explicitNulls = STLbgcz.STLbgdn(-268561519, byteArrayOf(100), 1431672865, false).toInt() > 1
                    // No contextual or extra polymorphic serializers are registered.
                    serializersModule = EmptySerializersModule()
                    classDiscriminator = Json.Default.configuration.classDiscriminator
                    classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
                    decodeEnumsCaseInsensitive = STLbgcz.STLbgdq(-1423579899, byteArrayOf(-53), 1017460957, 736722365, false).toInt() > 0
                }.encodeToString(FaceRegisterTokenDto.serializer(), this),
                certificateNumber = certificateNumber,
            )
        )
    }
}
