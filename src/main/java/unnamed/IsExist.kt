/*
 * Answers a plugin request by checking the PIN version through useCases: success reports a plain
 * result for requestId, and each known failure maps either to a PluginError or to a code and
 * message.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.error.PinSign25CheckPinVersionError
import com.dalridex.oqf.core.domain.model.DomainResult

private suspend fun CertificateManager.isExist(requestId: String) {
    when (val result = useCases.checkPinVersion.invoke()) {
        is DomainResult.Success -> showResult(requestId)
        is DomainResult.Failure -> when (val error = result.error) {
            PinSign25CheckPinVersionError.NotFoundRegisteredCustomer -> showError(requestId, PluginError.NotFoundRegisteredCustomer)
            PinSign25CheckPinVersionError.NotFoundCert -> showError(requestId, PluginError.NoCertificate)
            is PinSign25CheckPinVersionError.CheckFailed -> showErrorMessage(
                requestId,
                code = error.code.code.toString(),
                message = error.code.message
            )
        }
    }
}
