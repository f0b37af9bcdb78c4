/*
 * Takes the result from moveFetcher and answers the web caller with either the auth number or an
 * error. On success, the number is written into the response JSON by the callback, which gets the
 * response object as its receiver.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.error.JointCertMoveError
import com.dalridex.oqf.core.domain.model.DomainResult
import org.json.JSONObject

/**
 * Writes the auth number into the given object under the key returned by STLbgcz.STLbgdn. obj is
 * the same reference as json, not a copy.
 */
private fun putAuthNumber(authNumber: String, json: JSONObject) {
    val obj = json
    obj.putString(STLbgcz.STLbgdn(-1671014812, byteArrayOf(), 1895653063, false), authNumber)
}

internal suspend fun JointCertPlugin.getAuthNumber(callbackId: String) {
    when (val result = moveFetcher.awaitResult()) {
        is DomainResult.Success -> {
            // result.value = authNumber
            respond(callbackId, callback = { putAuthNumber(result.value, this) })
        }
        is DomainResult.Failure -> {
            // Mirrors the error mapping in exportCert, except that the SaveCertFailed message
            // comes from STLbgcz.STLbgdw. Keep the two mappings in step when changing either.
            val (pluginError, message) = when (val err = result.error) {
                JointCertMoveError.NotFountCert -> PluginError.NoCertificate to null
                JointCertMoveError.SaveCertFailed -> PluginError.NotFoundError to STLbgcz.STLbgdw(
                    2025493956, 784417129, 313705615, byteArrayOf(), 161787005, false
                )
                is JointCertMoveError.NetworkError -> PluginError.NETWORK to null
                is JointCertMoveError.SolutionError -> PluginError.NotFoundError to "errorCode: ${err.code} : errorMessage: ${err.message}"
                is JointCertMoveError.NotFoundAuthNumber -> PluginError.NotFoundAuthNumber to null
            }
            // Without a message the default of the message parameter is used
            if (message == null) showError(callbackId, pluginError) else showError(callbackId, pluginError, message)
        }
    }
}
