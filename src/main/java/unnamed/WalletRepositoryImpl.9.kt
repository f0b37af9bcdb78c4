/*
 * Builds a SafeWallet auth token. A fresh RSA key pair's public key and the key index are added to
 * the wallet information. The app id and wallet id are stored through cryptoHelper2, and the token
 * is fetched with the VP submit key. The encrypted token is decrypted with the RSA pair and parsed
 * as JSON, its ECDSA signature is checked, and it is hashed and mapped to an AuthToken.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.DecryptedAuthTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletInformationData
import kotlin.text.Charsets
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

/**
 * Only the credential store is held as state, and both methods go through it.
 */
class WalletRepositoryImpl(
    @JvmField val cryptoHelper2: CredentialStore,
) : FaceAuthService {

    @OptIn(ExperimentalSerializationApi::class)
    private suspend fun buildSafeWalletAuthToken(
        walletInformationData: WalletInformationData,
        index: Int,
        walletId: String,
    ): AuthToken {
        // RSA 키 쌍 생성
        val rsaKeyPair = generateRsaKeys()

        // 생성된 공개키와 키 인덱스를 WalletInfoData에 추가
        val modifiedData = walletInformationData.copy(
            modBase58PublicKey = rsaKeyPair.getBase58PublicKey(),
            keyIndex = index,
        )

        // The app id and wallet id are stored before the token request, so they are saved even if
        // a later step throws.
        cryptoHelper2.storeToken(modifiedData.caAppId)
        cryptoHelper2.storePin(modifiedData.walletId)

        // VP 제출용 키 로드
        val vpSubmitKey = loadVpSubmitKey(index)

        // SafeWallet 지갑 인증 토큰 발급
        val authTokenData = fetchAuthToken(modifiedData, walletId, vpSubmitKey)

        // 응답 데이터에서 AuthToken 복호화
        val decrypted = decryptRsaAes(
            authTokenData.encAuthToken,
            rsaKeyPair,
        )

        // data 추출(json 형태)
        val jsonString = String(decrypted.getBytes(), Charsets.UTF_8)
        // 복호화된 원본 바이트를 0으로 덮어씀
        decrypted.getBytes().fill(0)
        cryptoHelper2.storeKey(decrypted.component3())

        // With ignoreUnknownKeys false, any JSON field that DecryptedAuthTokenData does not
        // declare makes decoding throw.
        val decodeJson = Json(Json.Default) {
            ignoreUnknownKeys = false
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
        }
        val decryptedData =
            decodeJson.decodeFromString(DecryptedAuthTokenData.serializer(), jsonString)
        // The signature is checked against the token re-encoded with signedAuthToken set to null,
        // not against the raw decrypted JSON.
        val unsignedAuthToken = decryptedData.copy(
            signedAuthToken = null,
        )
        val unsignedJson = Json(Json.Default) {
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
            classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
        }.encodeToString(DecryptedAuthTokenData.serializer(), unsignedAuthToken)

        // 서명 검증
        val signedAuthToken =
            decryptedData.signedAuthToken ?: STLbgcz.STLbgdn(-2001787876, ByteArray(0), -1835190728, false)
        // Runs before hashing and mapping, so a failure thrown here stops the token from being
        // returned.
        verifyEcdsa(
            unsignedJson,
            signedAuthToken,
        )

        // AuthToken 해시 생성
        val authTokenHash = generateAuthTokenHash(jsonString)

        // 도메인 모델 매핑
        return AuthTokenMapper.toAuthToken(
            decryptedData,
            authTokenHash,
            authTokenData.transactionId,
            authTokenData.issueProcessYn,
        )
    }

    private suspend fun loadWalletId(): String {
        // getOrThrow rethrows the stored failure instead of returning a default id.
        return cryptoHelper2.readPin().getOrThrow()
    }
}
