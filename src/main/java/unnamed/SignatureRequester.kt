/*
 * Forwards a JointCert signing request unchanged to the injected repository and returns its
 * DomainResult, with no validation, retry or error mapping.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertSignError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import javax.inject.Inject

/**
 * JointCert 서명 요청을 [JointCertRepository] 에 위임하는 클래스.
 */
class SignatureRequester @Inject constructor(
    @JvmField val delegate: JointCertRepository,
) {
    /**
     * 서명을 요청하고 그 결과를 반환한다.
     */
    fun requestSignature(
        signedDocument: String,
        signerCert: NFilterAesEncryptedData,
        signingToken: String,
    ): DomainResult<JointCertSignResult, JointCertSignError> {
        // Nothing here catches exceptions, so any thrown by signData reach the caller.
        val result = delegate.signData(signedDocument, signerCert, signingToken)
        return result
    }
}
