import com.dalridex.oqf.mobileid.domain.model.IdentifyVerification
import com.dalridex.oqf.mobileid.domain.model.RealNameVerification
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.DecryptedCiData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IdentifyVerificationC1
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

// This file shows part of the CryptoService class: the identity verification and
// real-name verification requests, which chain encryption, device lookups and
// verification calls. The other members of the class, used here, are:
//   suspend fun encryptAes256(plainText: String): Pair<String, String>
//   suspend fun decryptAes256(cipherText: String, key: String): String
//   suspend fun verifyEcdsa(ci: String, signedCi: String)
//   suspend fun encryptRsaAesWithDidDocument(plainText: String): String
//   suspend fun sendIdentifyVerification(encrypted: String, walletId: String): String
//   suspend fun realNameVerification(name: String, birthDate: String, address: String, phoneNumber: String, carrierCode: String, requestNumber: String, authType: Int, platform: String, osVersion: String, deviceModel: String, deviceIdentifier: String, deviceNickName: String, deviceDefaultName: String, fcmToken: String): RealNameVerificationResult
//   fun getDeviceModel(): String
//   fun getDeviceIdentifier(): String
//   fun getDeviceNickName(): String
//   fun getDeviceDefaultName(): String
//   fun getPlatform(): String
//   fun getOsVersion(): String
//   suspend fun getAndStoreFcmTokenOrFallback(): String
//   suspend fun loadWalletId(): String
class CryptoService : MobileIdService {

    override suspend fun verifyIdentify(name: String, phone: String, sign: String): Result<IdentifyVerification> = runCatching {
        val req = IdentifyVerificationC1(name, phone)
        val json = Json {
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
            classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
        }
        val (k, reqData) = encryptAes256(json.encodeToString(IdentifyVerificationC1.serializer(), req))
        val myDIDSign = encryptRsaAesWithDidDocument(sign)
        val walletId = loadWalletId()
        val returnSign = sendIdentifyVerification(myDIDSign, walletId)
        Result.success(IdentifyVerification(k, reqData, returnSign))
    }.getOrElse { Result.failure(ErrorMapper.map(it)) } // failures are converted before being returned

    override suspend fun requestRealNameVerification(
        name: String,
        birth: String,
        gender: String,
        mobile: String,
        carrier: String,
        captcha: String,
        authKind: Int
    ): Result<RealNameVerification> = runCatching {
        val fcm = getAndStoreFcmTokenOrFallback()
        val res = realNameVerification(
            name,
            birth,
            gender,
            mobile,
            carrier,
            captcha,
            authKind,
            getPlatform(),
            getOsVersion(),
            getDeviceModel(),
            getDeviceIdentifier(),
            getDeviceNickName(),
            getDeviceDefaultName(),
            fcm
        )

        val decrypted = decryptAes256(res.encryptedPayload, res.encryptionKey)

        val json = Json {
            ignoreUnknownKeys = false
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
        }

        val ci = json.decodeFromString<DecryptedCiData>(decrypted)

        verifyEcdsa(ci.ci, ci.signedCi)
        val data = ci

        Result.success(RealNameVerificationBuilder.build(res, data.ci, data.signedCi))
    }.getOrElse { Result.failure(ErrorMapper.map(it)) } // failures are converted before being returned

}
