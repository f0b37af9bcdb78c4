/*
 * Asks the mover to move a joint certificate using an auth number, then answers the web caller
 * under its callback ID. A success gets a plain response. A failure gets a PluginError and, for
 * some errors, a message.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.error.JointCertMoveError
import com.dalridex.oqf.core.domain.model.DomainResult

internal suspend fun JointCertPlugin.exportCert(certId: String, authNumber: String, callbackId: String) {
    when (val result = mover.moveJointCert(certId, authNumber)) {
        is DomainResult.Success -> respond(callbackId) // 성공
        is DomainResult.Failure -> {
            // Each move error maps to a PluginError plus an optional message. SaveCertFailed and
            // SolutionError both use NotFoundError and differ only in the message. For example,
            // code 7 gives "errorCode: 7 : errorMessage: ...".
            val (pluginError, message) = when (val err = result.error) {
                JointCertMoveError.NotFountCert -> PluginError.NoCertificate to null
                JointCertMoveError.SaveCertFailed -> PluginError.NotFoundError to STLbgcz.STLbgdx(
                    600716677, 1497756224, 1391779036, 480150585, byteArrayOf(), false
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
