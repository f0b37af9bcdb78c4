/*
 * Opens a settings screen on a plugin request. The required setting type is read from params and
 * matched to a SettingType, an optional confirmation dialog is shown, and the host navigates to
 * the matching Destination. A negative dialog answer sends UserCanceled and returns before
 * navigation.
 */
package unnamed

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import org.json.JSONObject

class GoSettingAction(
    private val service: CommonPlugin,
    private val params: JSONObject,
    private val callbackId: String
) {
    suspend operator fun invoke() {
        val typeKey = STLbgcz.STLbgdw(510103520, 658799734, -1787332866, byteArrayOf(), -43655079, false)
        val typeName = with(service) { params.requireString(typeKey) }
        val types = CommonPlugin.SettingType.values()
        // Matching is exact against each SettingType key; a typeName with no match throws
        // InvalidValue carrying typeKey, every valid key and the rejected value.
        val type: CommonPlugin.SettingType = types.firstOrNull { it.key == typeName }
            ?: throw ParamException.InvalidValue(typeKey, types.map { it.key }, typeName)

        // The confirmation dialog is shown only when a message is given
        val message = service.optionalString(
            params,
            STLbgcz.STLbgdp(byteArrayOf(), 1780874775, -652522881, 132298482, false)
        )
        if (message != null) {
            // Custom button labels are optional; either one falls back to its setting or cancel
            // string resource below.
            val positive = service.optionalString(
                params,
                STLbgcz.STLbgdu(-1224118458, byteArrayOf(), -618008132, 889423071, -261068066, false)
            )?.let { textOf(it) }
            val negative = service.optionalString(
                params,
                STLbgcz.STLbgdo(-681017973, -913108116, byteArrayOf(), false)
            )?.let { textOf(it) }
            when(
                service.confirmDialog(
                    textOf(message),
                    positive ?: resourceTextOf(R.string.setting_button),
                    negative ?: resourceTextOf(R.string.cancel_button)
                )
            ) {
                // A positive answer does nothing here and lets execution fall through to
                // navigation.
                ConfirmDialogResult.Positive -> {

                }

                ConfirmDialogResult.Negative -> {
                    service.sendError(
                        callbackId = callbackId,
                        error = PluginError.UserCanceled
                    )
                    return
                }
            }
        }
        // Success is sent only when a destination invokes this callback, not when navigation
        // starts.
        val onResult: (Unit) -> Unit = { service.sendSuccess(callbackId) }
        val action = when (type) {
            CommonPlugin.SettingType.App -> Destination.GoAppDetailsSettings(onResult)
            CommonPlugin.SettingType.System -> Destination.SystemSettings(onResult)
            // Alarm maps to the app notification settings destination.
            CommonPlugin.SettingType.Alarm -> Destination.GoAppNotificationSettings(onResult)
            CommonPlugin.SettingType.BatteryOptimization -> Destination.GoBatteryOptimizationSettings(onResult)
            CommonPlugin.SettingType.Adid -> Destination.GoAdvertisingIdSettings(onResult)
        }

        service.getHost().navigate(action)
    }
}
