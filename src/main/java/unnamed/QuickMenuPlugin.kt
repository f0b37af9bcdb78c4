/*
 * Handles web plugin calls that set or read the app's quick menu. It matches the action against
 * two companion constants and calls cancel() for anything else. Each handler launches a coroutine
 * and navigates the host to a destination. That destination's onResult callback resumes the
 * coroutine, which then replies through sendResult or sendError under the caller's name. Setting
 * first decodes params into SetQuickMenuFromPlugIn, and reading encodes the returned
 * GetQuickMenuToPlugIn back into a JSONObject.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.app.feature.widget.shortcut.presentation.model.GetQuickMenuToPlugIn
import com.dalridex.oqf.app.feature.widget.shortcut.presentation.model.SetQuickMenuFromPlugIn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject

class QuickMenuPlugin(host: ModuleHost) : PluginBridge(host) {

    override fun launch(
        scope: Lazy<CoroutineScope>,
        name: String,
        action: String,
        params: JSONObject,
    ) {
        when(action) {
            // scope.value is read only in the two matched branches, so an unknown action never
            // creates the lazy scope.
            setQuickMenuAction -> setQuickMenu(scope.value, name, params)
            getQuickMenuAction -> launchGetQuickMenu(scope.value, name)
            else -> cancel()
        }
    }

    private fun setQuickMenu(scope: CoroutineScope, name: String, params: JSONObject) {
        val quickMenuBridgeJson = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
        }

        // Decoding happens before the launch, on the calling thread, so malformed params throw
        // here rather than inside the coroutine; unknown keys are ignored.
        val config = quickMenuBridgeJson.decodeFromString<SetQuickMenuFromPlugIn>(params.toString())

        scope.launch {
            // The destination must call onResult exactly once: a second resume throws
            // IllegalStateException, and no call leaves the coroutine suspended.
            val result = suspendCoroutine<SetQuickMenuResult> { cont ->
                val destination = Destination.SetQuickMenu(
                    menus = config.menus,
                    onResult = { cont.resume(it); },
                )
                host.navigate(destination)
            }
            // Every result value maps to exactly one reply, so the caller always gets an answer
            // once navigation reports back.
            when(result) {
                SetQuickMenuResult.Success -> sendResult(name)
                SetQuickMenuResult.Failure -> sendError(name, PluginError.invalidMinimumCountError)
                SetQuickMenuResult.Success2 -> sendError(name, PluginError.invalidMaximumCountError)
                SetQuickMenuResult.Idle -> sendError(name, PluginError.invalidMenuNameError)
                SetQuickMenuResult.Unexpected -> sendError(name, PluginError.Unexpected)
            }
        }
    }

    private fun launchGetQuickMenu(scope: CoroutineScope, name: String) {
        val job = scope.launch {
            val result = suspendCoroutine<GetQuickMenuToPlugIn> { cont ->
                val destination = Destination.GetQuickMenu(
                    onResult = { cont.resume(it); },
                )
                host.navigate(destination)
            }

            val quickMenuBridgeJson = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = true
            }
            // encodeDefaults makes fields that hold their default values appear in the reply as
            // well.
            val setResponseJson = quickMenuBridgeJson.encodeToString<GetQuickMenuToPlugIn>(result)
            sendResult(name, JSONObject(setResponseJson))
        }
    }

    companion object {
        @JvmField
        val menuKey = STLbgcz.STLbgdr(1561519853, 1473650611, byteArrayOf(), -24496063, false)
        /**
         * setQuickMenuAction and getQuickMenuAction are the action values that launch compares
         * against.
         */
        @JvmField
        val setQuickMenuAction = STLbgcz.STLbgdr(-517717202, -397328978, byteArrayOf(), -637293828, false)
        @JvmField
        val getQuickMenuAction = STLbgcz.STLbgdt(byteArrayOf(), 1696199535, 991183332, -373656487, -19347813, false)
    }
}
