/*
 * Runs a sign-up flow for one plugin call. It reads the sign-up options from the request JSON,
 * sends the host to the sign-up screen and suspends until that screen's callback resumes it. The
 * outcome becomes a reply for callbackId through owner.respond or owner.respondError, and some
 * successful replies get an upload field.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

internal class IssueWithSignUpCoroutine(
    private val owner: AuthFlowHandler,
    private val json: JSONObject,
    private val callbackId: String,
) {

    suspend operator fun invoke() {
        val config = with(RegistrationConfig.SignUpConfig) {
            RegistrationConfig.SignUpConfig(
                scheme = with(owner) {
                    // Only the scheme is read as a string here. The foreground service is always
                    // off, while both cloud flags come from the request.
                    json.readString(STLbgcz.STLbgdr(-2146336563, -1067955106, byteArrayOf(), 1201679225, false))
                },
                isUseForegroundService = false,
                isWithCloudMessaging = owner.getBoolean(
                    json,
                    STLbgcz.STLbgdw(-335698038, 904747607, -1267248092, byteArrayOf(), -1249822944, false),
                ),
                isWithCloudUpload = owner.getBoolean(
                    json,
                    STLbgcz.STLbgdr(786110871, -2088307155, byteArrayOf(), 1271103980, false),
                ),
            )
        }
        // Suspends until the sign-up screen reports its outcome
        val result = suspendCoroutine<UploadResult> { continuation ->
            owner.getHost()
                .navigate(Action.Auth.SignUpAction(config, IssueWithSignUpEventCallback(continuation)))
        }
        when {
            // On plain success, the transform writes the upload field only when cloud upload was
            // requested; otherwise the reply carries nothing extra.
            result == UploadResult.Success -> owner.respond(callbackId, transform = { config.put(it) })
            // The smart cast lets the transform read this result's upload error code.
            result is UploadResult.SuccessWithUploadFail ->
                owner.respond(callbackId, transform = { result.put(it) })
            // A cancel answers with an error reply rather than a success payload.
            result == UploadResult.Canceled -> owner.respondError(callbackId, PluginError.UserCanceled)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * It uses the same key that SuccessWithUploadFail.put uses, so callers find the upload status
     * in one place either way.
     */
    private fun RegistrationConfig.SignUpConfig.put(json: JSONObject) {
        if (isWithCloudUpload) {
            json.putField(
                STLbgcz.STLbgdr(156589446, 366152883, byteArrayOf(), -465344921, false),
                STLbgcz.STLbgdu(-553968038, byteArrayOf(), 252774466, -306805497, -879208501, false),
            )
        }
    }

    private fun UploadResult.SuccessWithUploadFail.put(json: JSONObject) {
        json.putField(
            STLbgcz.STLbgdr(156589446, 366152883, byteArrayOf(), -465344921, false),
            getUploadErrorCode(),
        )
    }
}
