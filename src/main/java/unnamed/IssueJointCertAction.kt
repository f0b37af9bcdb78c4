/*
 * Issues a joint certificate for one request and answers that request. invoke packs the user
 * fields and the cipherText/cipherKey pair into a JointCertIssueInput and hands it to the plugin's
 * issuer. It then either responds with the certificate JSON or reports the failure, both under the
 * same requestId.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import org.json.JSONObject

class IssueJointCertAction(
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

        // Suspends until the issuer returns a DomainResult, so nothing is sent back before this
        // call finishes.
        val domainResult = plugin.issuer().issueJointCert(input)
        when (domainResult) {
            is DomainResult.Success -> {
                val cert = domainResult.data
                // The lambda receives the response JSONObject as it, and fillCertJson adds the
                // certificate entry to it.
                plugin.respond(requestId, data = { fillCertJson(plugin, cert, it) })
            }

            is DomainResult.Failure -> {
                plugin.handleError(requestId, domainResult.error)
            }
        }
    }

    private fun fillCertJson(plugin: JointCertPlugin, cert: CertInfo, json: JSONObject) {
        json.putValue(
            StringDecryptor.decryptString(-65471579, 721517199, 65852495, -1266715755, byteArrayOf(), false),
            plugin.certPayload(cert),
        )
    }
}
