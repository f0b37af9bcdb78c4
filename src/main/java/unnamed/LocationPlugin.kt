/*
 * Handles web bridge calls for location data. launch compares the method name with two decoded
 * event names. Each match starts a coroutine on the lazily supplied scope. That coroutine checks a
 * checker, asks a session use case, and then answers the callback id with either a filled JSON
 * response or a PluginError. Any other method goes to onUnsupportedMethod.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.model.CurrentLocationResult
import com.dalridex.oqf.core.domain.model.CurrentNationCodeResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * moduleHost is kept as a private property because getCoordinates reads its store, and it is also
 * passed on to PluginBridge.
 */
class LocationPlugin(private val moduleHost: ModuleHost) : PluginBridge(moduleHost) {
    companion object {
        @JvmField
        val LOCATION_EVENT_NAME = StringDecoder.decodeStringB(1521024154, kotlin.byteArrayOf(), -2094125180, false)
        @JvmField
        val NATION_CODE_EVENT_NAME = StringDecoder.decodeStringA(-706594414, -942236025, kotlin.byteArrayOf(), false)
        @JvmField
        val CALLBACK_NAME = StringDecoder.decodeStringI(1126811789, kotlin.byteArrayOf(), 1901952707, -577486876, 1472614465, false)
    }

    /**
     * scope.value is read only inside a matched branch, so an unsupported method never forces the
     * Lazy scope to be created.
     */
    override fun launch(scope: Lazy<CoroutineScope>, callbackId: String, method: String, params: JSONObject) {
        if (method == LOCATION_EVENT_NAME) {
            val coroutineScope = scope.value
            requestCoordinates(coroutineScope, callbackId)
        } else if (method == NATION_CODE_EVENT_NAME) {
            val coroutineScope = scope.value
            requestNationCode(coroutineScope, callbackId)
        } else {
            onUnsupportedMethod()
        }
    }
    private fun requestCoordinates(scope: CoroutineScope, callbackId: String) {
        // The request runs asynchronously, so launch returns before any response or error reaches
        // the callback id.
        scope.launch { getCoordinates(callbackId) }
    }
    private fun requestNationCode(scope: CoroutineScope, callbackId: String) {
        scope.launch { getNationCode(callbackId) }
    }
    /**
     * 위경도 가져오기
     * call {@code getCoordinates}
     */
    private suspend fun getCoordinates(callbackId: String) {
        val locationChecker = moduleHost.store.locationChecker
        // When the checker is disabled, the call stops early with PermissionDeniedGeo and the
        // location use case is never called.
        if (locationChecker.checkEnabled().not()) {
            sendError(callbackId, PluginError.PermissionDeniedGeo)
            return
        }

        // Each result type maps to exactly one reply: Success fills the response, and Timeout,
        // LocationDisabled and NoPermission each send their own error.
        when (val result = session.locationUseCase.currentLocation()) {
            is CurrentLocationResult.Success -> {
                respond(callbackId) {
                    sendLocationData(result, it)
                }
            }
            is CurrentLocationResult.Timeout -> {
                sendError(callbackId, PluginError.LocationFailed)
            }
            is CurrentLocationResult.LocationDisabled -> {
                sendError(callbackId, PluginError.LocationDisabled)
            }
            is CurrentLocationResult.NoPermission -> {
                sendError(callbackId, PluginError.PermissionNoGeo)
            }
        }
    }

    /**
     * 국가 코드 가져오기
     * call {@code getNationCode}
     */
    private suspend fun getNationCode(callbackId: String) {
        val locationChecker = store.nationCodeChecker
        // A disabled checker sends PermissionError, the same error as a NoPermission result below,
        // so the caller cannot tell these two cases apart.
        if (locationChecker.checkEnabled().not()) {
            sendError(callbackId, PluginError.PermissionError)
            return
        }
        val currentLocationCodeResult = session.nationCodeUseCase.getNationCode()

        when (currentLocationCodeResult) {
            is CurrentNationCodeResult.Failed -> {
                sendError(callbackId, PluginError.LocationCodeFailed)
            }
            is CurrentNationCodeResult.NoPermission -> {
                sendError(callbackId, PluginError.PermissionError)
            }
            is CurrentNationCodeResult.NotFoundError -> {
                sendError(callbackId, PluginError.NotFoundLocationInfoError)
            }
            is CurrentNationCodeResult.Success -> {
                respond(callbackId) {
                    sendLocationCodeData(currentLocationCodeResult, it)

                }
            }
        }
    }

    /**
     * Writes the nation code as a string under one decoded key into the JSON object that respond
     * supplies.
     */
    private fun sendLocationCodeData(nationCodeResult: CurrentNationCodeResult.Success, params: JSONObject) {
        params.putStringField(StringDecoder.decodeStringE(-878907666, kotlin.byteArrayOf(), 1627969348, 900446457, false),
            nationCodeResult.code
        )
    }

    /**
     * Numbers become strings through templates, so if lng is the Double 126.97 the stored value is
     * "126.97". The key from decodeStringF receives lng and the key from decodeStringG receives
     * lat.
     */
    private fun sendLocationData(loactionResult: CurrentLocationResult.Success, params: JSONObject) {
        val locationField = StringDecoder.decodeStringF(-49480210, 487266098, kotlin.byteArrayOf(), -159930997, false)
        params.putStringField(locationField, "${loactionResult.currentLocation.lng}")
        val latitudeField = StringDecoder.decodeStringG(-1025537996, -2062296216, 1537251485, kotlin.byteArrayOf(), false)
        params.putStringField(latitudeField, "${loactionResult.currentLocation.lat}")
    }
}
