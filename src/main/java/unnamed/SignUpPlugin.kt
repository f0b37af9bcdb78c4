/*
 * Handles calls from a web page that read, store or clear a signup customer number, dispatching
 * each call by its method name. Each handler launches a coroutine on the supplied scope and gets
 * its use case from getSession(). It then replies to the caller through respond or respondError,
 * keyed by callbackId. Method names that match no handler go to abort().
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import com.dalridex.oqf.core.domain.usecase.ResetCustomerUseCase
import com.dalridex.oqf.core.domain.usecase.SetSignupCustomerNoUseCase
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SignUpPlugin(host: ModuleHost) : PluginBridge(host) {
    companion object {
        @JvmField
        val ENCODED_FIELD_1: String = StringDecoder.decodeStringB(1482094137, 1243324232, -2066376613, byteArrayOf(), -1887645080, false)
        @JvmField
        val ENCODED_FIELD_2: String = StringDecoder.decodeStringC(163296908, byteArrayOf(), 489648318, 1564335151, -397987789, false)
        @JvmField
        val ENCODED_FIELD_3: String = StringDecoder.decodeStringD(-1097682602, -2120700580, byteArrayOf(), -368100467, false)
        @JvmField
        val ENCODED_FIELD_4: String = StringDecoder.decodeStringE(byteArrayOf(), -1675438475, 1081529213, 845757975, false)
    }

    override fun launch(
        scope: Lazy<CoroutineScope>,
        callbackId: String,
        method: String,
        paramsJson: JSONObject
    ) {
        // The scope is resolved through scope.value only inside a matching branch, so an unknown
        // method never creates it, and each branch returns early so abort() is skipped.
        when (method) {
            "getSignUpInfo" -> {
                getSignUpInfo(scope.value, callbackId)
                return
            }
            "resetUserInfo" -> {
                resetUserInfo(scope.value, callbackId)
                return
            }
            "setSignUpInfo" -> {
                setSignUpInfo(scope.value, callbackId, paramsJson)
                return
            }
        }
        // Reached only when method equals none of the three names above.
        abort()
    }

    private fun setSignUpInfo(
        scope: CoroutineScope,
        callbackId: String,
        paramsJson: JSONObject
    ) {
        scope.launch {
            val customerNo = getString(
                paramsJson,
                StringDecoder.decodeStringB(-59632633, -2090310950, -1497865389, byteArrayOf(), 1347136391, false),
                false
            )
            val deps = getSession()
            // The use case returns a Boolean, and false is answered with
            // PluginError.DataSaveFailed instead of a plain reply.
            val ok = deps.getSetSignupCustomerNoUseCase()(customerNo)
            if (ok) {
                respond(callbackId)
            } else {
                respondError(callbackId, PluginError.DataSaveFailed)
            }
        }
    }

    private fun getSignUpInfo(scope: CoroutineScope, callbackId: String) {
        scope.launch {
            val deps = getSession()
            val customerNo = deps.getGetSignupCustomerNoUseCase()()
            // The reply's params object gets the fetched customer number as a single field,
            // written through setJsonField.
            respond(callbackId) { params ->
                setJsonField(
                    params,
                    StringDecoder.decodeStringE(byteArrayOf(), -1246753420, -1222751472, -455720957, false),
                    customerNo
                )
            }
        }
    }

    private fun resetUserInfo(scope: CoroutineScope, callbackId: String) {
        scope.launch {
            // The reset result is not inspected, so the caller receives a plain reply once the
            // call returns.
            getSession().getResetCustomerUseCase()(true)
            respond(callbackId)
        }
    }

}
