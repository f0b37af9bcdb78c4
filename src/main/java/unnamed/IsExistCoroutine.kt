/*
 * Runs the pin version check through the owner's session and reports the outcome to the web
 * callback named by callbackId. Success sends a plain success. Two failure kinds map to fixed
 * plugin errors. Every other failure is reported with its own code and message.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import com.dalridex.oqf.core.domain.model.DomainResult

class IsExistCoroutine(private val owner: AuthFlowHandler, private val callbackId: String) {
    suspend operator fun invoke() {
        when (val result = owner.session.checkPinVersionUseCase.execute()) {
            is DomainResult.Success -> owner.sendSuccess(callbackId)
            is DomainResult.Failure -> when (val e = result.error as OneSignCheckPinVersionError) {
                OneSignCheckPinVersionError.NotFoundRegisteredCustomer ->
                    owner.sendError(callbackId, PluginError.NotFoundRegisteredCustomer)

                OneSignCheckPinVersionError.NotFoundCert ->
                    owner.sendError(callbackId, PluginError.NoCertificate)

                else -> {
                    // Each remaining kind gives a code and message pair, for example a
                    // RevokedBerry with berryCode 7 sends "7" with its berryReason; an unlisted
                    // kind throws NoWhenBranchMatchedException.
                    val (errorCode, errorMessage) = when (e) {
                        is OneSignCheckPinVersionError.RevokedBerry ->
                            e.berryCode.toString() to e.berryReason
                        is OneSignCheckPinVersionError.WrongPinVersion ->
                            e.versionCode.toString() to e.versionReason
                        is OneSignCheckPinVersionError.CheckFailed ->
                            e.oneSignError.code.toString() to e.oneSignError.message
                        else -> throw NoWhenBranchMatchedException()
                    }
                    owner.sendErrorWithMessage(callbackId, code = errorCode, message = errorMessage)
                }
            }
        }
    }
}
