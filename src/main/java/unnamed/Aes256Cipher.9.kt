package unnamed

import com.dalridex.oqf.mobileid.domain.model.IdentifyVerification
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

class Aes256Cipher : MobileIdService {

    /**
     * ③ 진위확인 (Identify Verification)
     *
     * 주민등록번호 뒷자리 문자열을 ByteArray로 변환한 뒤
     * [verifyIdentifyWithResidentRegistrationNumberDigits]로 진위확인을 요청.
     * 변환이나 요청 중 발생한 예외는 ErrorMapper로 변환한 실패 결과로 반환.
     *
     * @param did 사용자 DID
     * @param digits 주민등록번호 뒷자리
     * @param verificationRequestId 인증 요청 ID
     */
    override suspend fun verifyIdentify(
        did: String,
        digits: String,
        verificationRequestId: String
    ): Result<IdentifyVerification> {
        return try {
            // 문자열 → ByteArray 변환
            val identityData = DigitCipher.parseDigits(digits)

            verifyIdentifyWithResidentRegistrationNumberDigits(
                did = did,
                identityData = identityData,
                verificationRequestId = verificationRequestId
            )
        } catch (e: Exception) {
            Result.failure(ErrorMapper.instance.toErrorInfo(e))
        }
    }

    /**
     * ③ 진위확인 - ByteArray 버전
     *
     * 1. did와 식별 데이터를 결합해 암호화
     * 2. verificationRequestId 암호화
     * 3. wallet 조회 후 진위확인 요청
     *
     * 어떤 경우에도 식별 데이터는 반환 전에 0으로 지워짐.
     */
    override suspend fun verifyIdentifyWithResidentRegistrationNumberDigits(
        did: String,
        identityData: ByteArray,
        verificationRequestId: String
    ): Result<IdentifyVerification> {
        return try {
            // 1. did와 식별 데이터를 결합해 암호화
            val (encryptedIdentityData, aesEncKeyEle1) =
                encryptAes256AndClear(DigitCipher.buildIdentityPayload(did, identityData))

            // 2. verificationRequestId 암호화
            val encryptedAesKey = encryptWithDidDocument(verificationRequestId)

            // 3. wallet 조회 및 진위확인 요청
            val walletId = resolveWalletId(WalletPurpose.ISSUE_DID)
            require(walletId.isNotBlank()) {
                StringDecoder.decodeString(1604453129, -1158393742, byteArrayOf(), false)
            }

            val verifyResult = postIdentifyVerification(encryptedAesKey, walletId)
            Result.success(
                IdentifyVerification(
                    encryptedIdentityData,
                    aesEncKeyEle1,
                    verifyResult
                )
            )
        } catch (e: Throwable) {
            Result.failure(ErrorMapper.instance.toErrorInfo(e))
        } finally {
            // 식별 데이터를 메모리에서 제거
            identityData.fill(0)
        }
    }

}
