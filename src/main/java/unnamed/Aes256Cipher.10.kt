/*
 * Runs one real-name verification per call: device details and user inputs go into a single
 * request, the response is decrypted with its own key, and the decoded CI pair has its signature
 * checked before a result is built.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.RealNameVerification
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

internal class Aes256Cipher : RandomForeignService {

    /**
     * Both fields are required, so decrypted JSON missing either one fails decoding and the call
     * returns a failure.
     */
    @Serializable
    class RaonDecryptedCiData(
        val ci: String,
        val signedCi: String,
    )

    // Gathers device details, sends the verification request, decrypts and checks the returned
    // CI data, and wraps the outcome in a Result. Failures are mapped before they are returned.
    override suspend fun requestRealNameVerification(
        name: String,
        birthday: String,
        sexDigit: String,
        phoneNumber: String,
        carrier: String,
        certCompanyTag: String,
        pushNotificationTag: Int,
    ): Result<RealNameVerification> = runCatching {
        val deviceNickname = getDeviceNickname()
        val deviceDefaultName = getDeviceDefaultName()
        val platformTag = getDefaultPlatformTag()
        val osVersion = getOsVersion()
        val modelName = getModelName()
        val deviceId = getNonBlankDeviceId()
        val fcmToken = getAndStoreFcmTokenOrFallback()

        val response = realNameVerification(
            name,
            birthday,
            sexDigit,
            phoneNumber,
            carrier,
            certCompanyTag,
            pushNotificationTag,
            deviceNickname,
            deviceDefaultName,
            platformTag,
            osVersion,
            modelName,
            deviceId,
            fcmToken,
        )

        val decrypted = decryptAes256(response.cipherText, response.secretKey)
        val module = EmptySerializersModule()
        val classDiscriminator = Json.Default.configuration.classDiscriminator
        /**
         * Ignores unknown keys so extra fields in the decrypted payload don't break decoding; the
         * class discriminator stays at the default value.
         */
        val json = Json(Json.Default) {
            ignoreUnknownKeys = true
            serializersModule = module
            this.classDiscriminator = classDiscriminator
        }
        val decryptedCiData = json.decodeFromString<RaonDecryptedCiData>(decrypted)
        val ci = decryptedCiData.ci
        val signedCi = decryptedCiData.signedCi
        /**
         * Runs before the result is built, so a RealNameVerification is produced only if this
         * returns normally.
         */
        verifyEcdsaSignature(ci, signedCi)

        /**
         * runCatching wraps this Result again; getOrElse unwraps success and turns any caught
         * exception into an ErrorInfo failure.
         */
        Result.success(toRealNameVerification(response, ci, signedCi))
    }.getOrElse { error ->
        Result.failure(ErrorInfo.from(error))
    }
}
