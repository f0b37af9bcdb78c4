/*
 * Renews a joint certificate for one request. invoke wraps the same cipherText twice: once with
 * cipherKey as the authentication data and once with newKey as the new password data. It sends
 * both, together with oldCert, in a JointCertRenewInput to the plugin's renewer. It then responds
 * to requestId with the certificate JSON or hands the error to handleError.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import org.json.JSONObject

class RenewJointCertAction(
    private val userKey: String,
    private val kind: Int,
    private val oldCert: String,
    private val cipherText: String,
    private val cipherKey: String,
    private val newKey: String,
    private val plugin: JointCertPlugin,
    private val requestId: String,
) {
    suspend operator fun invoke() {
        // cipherKey 기반 데이터
        val subData = NFilterAesEncryptedData(cipherText, cipherKey)

        // newKey 기반 데이터 (같은 cipherText 사용)
        val mainData = NFilterAesEncryptedData(
            cipherText,
            newKey,
        )

        // oldCert goes into the oldPassword field as given, with no check or conversion here.
        val input = JointCertRenewInput(
            userKey = userKey,
            kind = kind,
            oldPassword = oldCert,
            authRequestData = subData,
            newPasswordData = mainData,
        )

        val domainResult = plugin.renewer().fetch(input)
        when (domainResult) {
            is DomainResult.Success -> {
                val cert = domainResult.data
                // The response lambda gets the JSONObject as it, and fillCertJson adds a single
                // entry: the certPayload of the renewed cert.
                plugin.respond(requestId, data = { fillCertJson(plugin, cert, it) })
            }

            is DomainResult.Failure -> {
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
        json.putValue(
            StringDecryptor.unmaskString(479363710, 1563530680, 1109093532, byteArrayOf(), false),
            plugin.certPayload(cert),
        )
    }

}
