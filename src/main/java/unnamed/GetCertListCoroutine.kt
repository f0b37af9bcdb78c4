/*
 * Fetches the stored joint certificates that match a filter and returns them to the web caller as
 * a JSON array. If no certificate is found, it reports NoCertificate instead. Unlike the other
 * handlers, it is not a suspend function.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.error.JointCertFetchError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.jointcert.domain.model.CertificateOIDType
import org.json.JSONArray
import org.json.JSONObject

private fun putCertList(certListJson: JSONArray, json: JSONObject) {
    val obj = json
    // The array is stored under the key returned by STLbgcz.STLbgdp.
    obj.putArray(STLbgcz.STLbgdp(byteArrayOf(), 696531121, -251220744, -1006868820, false), certListJson)
}

fun JointCertPlugin.getCertList(
    callbackId: String?,
    isDetailed: Boolean?,
    expPeriodOpt: String,
    oidTypes: List<CertificateOIDType>,
    filterText: String,
    filterList: List<String>
) {
    // All filter arguments are bundled unchanged, so a null isDetailed is passed through as null.
    val input = JointCertFilterInput(isDetailed, expPeriodOpt, oidTypes, filterText, filterList)
    when (val result = storageRepo.fetchCertList(input)) {
        is DomainResult.Success -> {
            // List<JointCert>
            val certs: List<JointCert> = result.value
            // Certificates are converted with toJson in list order. An empty list still yields a
            // success response with an empty array.
            val certListJson = JSONArray()
            for (cert in certs) certListJson.put(cert.toJson())
            respond(callbackId, callback = { putCertList(certListJson, this) })
        }
        is DomainResult.Failure -> when (result.error) {
            // NotFountCert is the only fetch error handled here, and it is sent without a message.
            JointCertFetchError.NotFountCert -> showError(callbackId, PluginError.NoCertificate)
        }
    }
}
