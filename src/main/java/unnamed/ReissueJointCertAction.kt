/*
 * Reissues a joint certificate for one request. invoke builds a JointCertIssueInput from the user
 * fields and the cipherText/cipherKey pair and passes it to the plugin's reissuer. It then answers
 * requestId with either the certificate JSON or the error.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import org.json.JSONObject

class ReissueJointCertAction(
    private val userKey: String,
    private val kind: Int,
    private val name: String,
    private val birth: String,
    private val cipherText: String,
    private val cipherKey: String,
    private val plugin: JointCertPlugin,
    private val requestId: String,
) {
    suspend operator fun invoke() {
        val input = JointCertIssueInput(
            userKey = userKey,
            kind = kind,
            name = name,
            birth = birth,
            authRequestData = NFilterAesEncryptedData(cipherText, cipherKey),
        )

        // The reissuer is called through issueJointCert with the same input shape, and the call
        // suspends until a DomainResult arrives.
        val domainResult = plugin.reissuer().issueJointCert(input)
        when (domainResult) {
            is DomainResult.Success -> {
                val cert = domainResult.data
                plugin.respond(requestId, data = { fillCertJson(plugin, cert, it) })
            }

            is DomainResult.Failure -> {
                // A failure goes to handleError with the same requestId, in place of respond.
                plugin.handleError(requestId, domainResult.error)
            }
        }
    }

    /**
     * 응답 JSON에 직렬화된 인증서를 추가한다.
     *
     * @param plugin 인증서를 직렬화하는 플러그인
     * @param cert 발급받은 인증서
     * @param json 작성 중인 응답 JSON
     */
    private fun fillCertJson(plugin: JointCertPlugin, cert: CertInfo, json: JSONObject) {
        // The entry's value is the plugin's certPayload for cert, and its key is the string that
        // StringDecryptor.decodeString returns.
        json.putValue(
            StringDecryptor.decodeString(-1858147852, byteArrayOf(), 1833725339, -382374930, false),
            plugin.certPayload(cert),
        )
    }

}
