/*
 * Base class that apps extend to receive SDK callbacks. handleNavigation is the only abstract
 * member. Every other method defaults to doing nothing, except handleShare, which sends the share
 * URL to a system chooser. Several callbacks exist in both a deprecated and a current form.
 * handleShare reports its failure through both onError overloads, so a subclass overriding either
 * one still hears it.
 */
package cloud.ixmerio.sdk

import android.content.Context
import android.content.Intent
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import org.json.JSONObject

@Suppress("DEPRECATION", "UNUSED_PARAMETER")
abstract class IxmeRioHandler {
    open fun onSetUserName(jsonObject: JSONObject) {}
    open fun onChangedPlayerStatus(isPipMode: Boolean, playerLifecycle: IxmeRio.PlayerLifecycle) {}
    open fun handleShare(context: Context, data: IxmeRioPlayerShareData) {
        // `== false` treats null and empty alike. Only a non-empty URL is shared, as plain text.
        if (data.url.isNullOrEmpty() == false) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, data.url)
            intent.type = "text/plain"
            // Passing a null title leaves the chooser heading to the system.
            context.startActivity(Intent.createChooser(intent, null))
        } else {
            // The current overload is notified first, with the structured error.
            onError(
                context,
                IxmeRioCommonError(
                    IxmeRioCommonErrorData.NOT_INITIALIZED_SHARE_URL
                )
            )
            // The deprecated overload gets the code as a string. If the message is null, the elvis
            // `return` leaves handleShare and skips this call.
            onError(
                context,
                IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_SHARE_URL).code.toString(),
                IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_SHARE_URL).message ?: return
            )
        }
    }
    @Deprecated("Use `IxmeRioHandler.onError(context: Context, error: IxmeRioCommonError)` instead.")
    open fun onError(context: Context, code: String, message: String) {}
    open fun onError(context: Context, error: IxmeRioCommonError) {}
    abstract fun handleNavigation(context: Context, url: String)
    open fun handleDownloadCoupon(context: Context, couponId: String, callback: IxmeRioHandlerCallback) {}
    @Deprecated("Use `IxmeRioHandler.handleCustomAction(context: Context, id: String, type: String, payload: JSONObject, callback: IxmeRioHandlerCallback)` instead.")
    open fun handleCustomAction(context: Context, id: String, type: String, payload: String, callback: IxmeRioHandlerCallback) {}
    open fun handleCustomAction(context: Context, id: String, type: String, payload: JSONObject, callback: IxmeRioHandlerCallback) {}
    open fun onReceivedCommand(context: Context, command: String, data: JSONObject) {}
    open fun onChangeCampaignStatus(context: Context, campaignStatus: String) {}
    open fun onCampaignInfo(campaignInfo: JSONObject) {}
    @Deprecated("Use `IxmeRioHandler.onEvent(context: Context, data: IxmeRioLog.Data)` instead.")
    open fun log(data: IxmeRioLog.Data) {}
    open fun onEvent(context: Context, data: IxmeRioLog.Data) {}
}
