package unnamed

import com.dalridex.oqf.core.domain.error.JointCertSignError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import javax.inject.Inject

/**
 * 공동인증 서명 UseCase
 *
 * 기능:
 * - 공동인증서로 서명 생성
 * - JointCertRepository의 signWithCertificate 메서드 호출
 */
class JointCertSigner @Inject constructor(
    private val signer: JointCertRepository
) {
    /**
     * 공동인증서로 서명 생성
     *
     * @param certificateDer 공동인증서 DER
     * @param encryptedPrivateKey 암호화된 개인키 AES 데이터 (NFilterAesEncryptedData)
     * @param password 개인키 비밀번호
     * @return 서명 결과
     */
    fun signJointCert(
        certificateDer: String,
        encryptedPrivateKey: NFilterAesEncryptedData,
        password: String
    ): DomainResult<JointCertSigned, JointCertSignError> {
        return signer.signWithCertificate(certificateDer, encryptedPrivateKey, password)
    }
}
