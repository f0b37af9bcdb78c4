/*
 * Runs one face authentication pass for a user and returns it as a Result. It checks the inputs,
 * gets a temporary face token, picks a DID from a fallback chain, and asks for a wallet-specific
 * face register token. It then checks that token's result code, issues an access token, moves the
 * stored current values into the previous slots, writes the new ones, and finalizes with Raon. All
 * shared state lives in localDataSource, so the current values must be read before the store calls
 * overwrite them.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.FaceAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import javax.inject.Inject

/**
 * Face register token 발급·저장과 Raon 검증을 수행하는 Repository.
 */
class FaceAccessAuthRepository @Inject constructor(
    @JvmField val localDataSource: LocalDataSource
) : FaceAccessAuthApi {

    /**
     * Gives a failed Result instead of throwing when validation, any request step or the
     * result-code check fails; on success it holds the converted Raon result.
     */
    override suspend fun authenticateFace(
        uuid: String,
        authRequestEntity: AuthRequest,
        deviceId: String,
        domain: String,
        tokenTypeCode: VerifiableCredentialType,
        isFromTouchlessDomain: Boolean
    ): Result<FaceAuthenticateResult> {
        // Everything inside, including the require checks and RawFaceTokenException2, is caught
        // and wrapped as Result.failure.
        return runCatching {
            // require throws IllegalArgumentException with the lambda's message, and the lambda
            // runs only when the check fails.
            require(uuid.isNotBlank()) {
                STLbgcz.STLbgdt(byteArrayOf(), 1316094378, 333529478, -1682078844, 1890443659, false)
            }
            require(deviceId.isNotBlank()) {
                STLbgcz.STLbgdo(1327251005, 1061936017, byteArrayOf(), false)
            }
            require(domain.isNotBlank()) {
                STLbgcz.STLbgdo(-265659140, 1509159159, byteArrayOf(), false)
            }
            // 1) 임시 face token 발급
            val faceRegisterTempToken = getFaceRegisterTempToken(
                uuid = uuid,
                nonce = authRequestEntity.getNonce(),
                isFromTouchlessDomain = isFromTouchlessDomain
            )
            // 2) face register token 발급에 필요한 DID/워레 ID 확보
            val walletId = resolveWalletId(uuid)
            // holderDid, casDid and the stored face DID are the later fallback candidates, after
            // the temporary token's fourth component.
            val holderDid = loadHolderDid()
            val casDid = getCasDid()
            val storedFaceDidRaw = resolveStoredDid()

            // 각각 정규화해서 보관
            val tmpPubKey = normalizeOrNull(faceRegisterTempToken.component4())
            // A null from normalizeOrNull marks a candidate as absent, which is what the chosenDid
            // chain tests for.
            val holderDidTrimmed = normalizeOrNull(holderDid)
            val casDidTrimmed = normalizeOrNull(casDid)
            val storedFaceDidTrimmed = normalizeOrNull(storedFaceDidRaw)

            // walletId는 최종 fallback
            val walletIdForUse: String? =
                if (walletId.isNotBlank() && !isExcludedWalletId(walletId)) walletId else null

            // Takes the first present candidate in priority order. For example, with no tmpPubKey
            // and no usable holderDid but a casDid, casDid wins. If every candidate is absent and
            // walletId is blank or excluded, the STLbgdv value is used.
            val chosenDid: String = when {
                tmpPubKey != null -> tmpPubKey
                holderDidTrimmed != null -> holderDidTrimmed
                casDidTrimmed != null -> casDidTrimmed
                storedFaceDidTrimmed != null -> storedFaceDidTrimmed
                walletIdForUse != null -> walletIdForUse
                else -> STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false)
            }

            // 선택 분기별 문자열 (결과 미사용)
            when {
                tmpPubKey != null -> STLbgcz.STLbgdw(1536968623, -1100363794, -1403968566, byteArrayOf(), -1012808750, false)
                holderDidTrimmed != null -> STLbgcz.STLbgdx(1543170353, -1374797838, -1870311129, 1367824934, byteArrayOf(), false)
                casDidTrimmed != null -> STLbgcz.STLbgdt(byteArrayOf(), -1180708600, -1412985206, 896023272, -834838061, false)
                storedFaceDidTrimmed != null -> STLbgcz.STLbgdr(-1508214210, -1148815667, byteArrayOf(), -1049529965, false)
                walletIdForUse != null -> STLbgcz.STLbgdp(byteArrayOf(), 1927841771, 2146710304, 1308228785, false)
                else -> STLbgcz.STLbgdv(-1609667458, -531530346, byteArrayOf(), 731117886, 392512870, false)
            }

            // These reads snapshot the current values before the writes below replace them. A
            // failed load falls back to the default value through getOrDefault, so it does not
            // abort the flow.
            val currentTokenVal = localDataSource.loadCurrentFaceRegisterToken()
                .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false))
            val currentEncVal = localDataSource.loadCurrentEncryptedFaceRegisterToken()
                .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false))
            val currentPasswordVal = localDataSource.loadCurrentEncryptedFacePassword()
                .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false))
            val current_holder_did_val = localDataSource.loadCurrentFaceRegisterHolderDid()
                .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false))

            // The arguments are positional, so their order must match the callee's parameters.
            // Nullable fields are replaced by the same default value, but walletId is passed as-is
            // rather than walletIdForUse.
            val dedicatedWalletFace = getDedicatedWalletFaceRegisterToken(
                deviceId,
                domain,
                walletId,
                tokenTypeCode.getCode(),
                faceRegisterTempToken.getDeviceId()
                    ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false),
                faceRegisterTempToken.getCreatedTime()
                    ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false),
                chosenDid,
                faceRegisterTempToken.getTmpPubKey(),
                faceRegisterTempToken.getAppUserId()
                    ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false),
                authRequestEntity.getTimestamp(),
                authRequestEntity.getSignature()
                    ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false),
                authRequestEntity.getIssuer()
                    ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false),
                authRequestEntity.getDomain(),
                null,
                authRequestEntity.getAccountId()
            )

            // A null or blank result code counts as success, and so do the two listed values; any
            // other code throws.
            val errorCode = dedicatedWalletFace.getResultCode()
            if (!errorCode.isNullOrBlank() &&
                errorCode != STLbgcz.STLbgdw(1556144545, 1216015968, 1721405758, byteArrayOf(), 1636464509, false) &&
                errorCode != STLbgcz.STLbgdx(1113819476, 534337008, -1954742105, 315585965, byteArrayOf(), false)
            ) {
                // The certificate number fills both facecloudItrRegNo, with a "certificateNumber="
                // prefix, and trnsNonce, while errorMessage comes from getIssuer.
                throw RawFaceTokenException2(
                    errorCode = errorCode,
                    errorMessage = dedicatedWalletFace.getIssuer()
                        ?: STLbgcz.STLbgds(-429964732, -668075591, 1518123703, byteArrayOf(), false),
                    facecloudItrRegNo = "certificateNumber=${dedicatedWalletFace.getCertificateNumber()
                        ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false)}",
                    trnsNonce = dedicatedWalletFace.getCertificateNumber()
                )
            }
            // 3) access token 발급
            val accessToken = requestIssueFaceRegisterToken(
                uuid = uuid,
                encFaceRegisterTokenB64 = dedicatedWalletFace.getEncFaceRegisterToken()
                    ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false),
                encFacePasswordTokenB64 = dedicatedWalletFace.getEncFacePasswordToken(),
                casDid = casDid,
                isChangeFacePassword = dedicatedWalletFace.getIsChangeFacePassword() ?: false
            )

            // 이전 값과 새로 발급된 값 저장
            localDataSource.storePreviousFaceRegisterToken(currentTokenVal)
            // The store calls run only after the result-code check and the access token request
            // succeed, so an earlier failure leaves all stored values unchanged.
            localDataSource.storePreviousEncryptedFaceRegisterToken(currentEncVal)
            localDataSource.storePreviousEncryptedFacePassword(currentPasswordVal)
            localDataSource.storePreviousFaceRegisterHolderDid(current_holder_did_val)
            localDataSource.storeCurrentFaceRegisterToken(
                dedicatedWalletFace.getEncFaceRegisterToken()
                    ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false)
            )
            localDataSource.storeCurrentEncryptedFacePassword(
                dedicatedWalletFace.getEncFacePasswordToken()
                    ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false)
            )
            // The issued access token goes into the encrypted face register token slot, and the
            // DID chosen above becomes the current holder DID.
            localDataSource.storeCurrentEncryptedFaceRegisterToken(accessToken)
            localDataSource.storeCurrentFaceRegisterHolderDid(chosenDid)

            // 4) Raon SDK 검증 단계
            val raonResult = requestRaonFaceRegisterFinalize(
                domain,
                tokenTypeCode.getCode(),
                accessToken
            )
            // Runs after all stores are written, so if this throws, the Result fails even though
            // the new values are already saved.
            renewRaonFaceDid()

            // As the block's last expression, this converted value becomes the success value of
            // the returned Result.
            raonResult.toFaceAuthenticateResult()
        }
    }
}
