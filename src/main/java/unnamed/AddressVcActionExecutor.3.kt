/*
 * Answers a requester's request for changed VCs, first checking whether a safe-wallet switch
 * applies. The check runs inside runCatching; a failure logs, shows an error through errorReporter
 * and stops there. Otherwise the runtime class name of the returned SwitchState and its VC count
 * are logged and then passed on. With no VCs the method calls the dispatch path directly. With VCs
 * it first requests the switch through the app link and responds only when the switch returns
 * RESULT_OK.
 */
package unnamed

import android.app.Activity
import android.content.Context

import com.dalridex.oqf.mobileid.R

/**
 * Both fields are used by every path: context for the checker and the app-link request,
 * errorReporter for each failure.
 */
class AddressVcActionExecutor(
    @JvmField val context: Context,
    @JvmField val errorReporter: ErrorReporter,
) {
    // Empty values are ordered after non-empty ones.
    private fun indexOfText(str: String, ch: String): Int {
        // Example traces: ("", "") gives 0, ("", "a") gives 1, ("a", "") gives -1, and ("abc",
        // "c") falls through to indexOf and gives 2.
        if (str.isEmpty() && ch.isEmpty()) {
            return 0
        }
        if (str.isEmpty()) {
            return 1
        }
        if (ch.isEmpty()) {
            return -1
        }
        return str.indexOf(ch)
    }

    // Checks whether a safe-wallet switch is needed and, when VCs are present, requests the switch
    // through the app link before responding with the VCs.
    private suspend fun respondSafeWalletSwitchServiceVcsForChange(requesterAppSdk: String, requesterAppCd: String) {
        // runCatching catches any Throwable from the checker, so a failing check becomes a failed
        // Result instead of escaping this suspend function.
        val safeWalletCheckResult = runCatching {
            SafeWalletChecker(context).invoke()
        }

        // On failure the error is shown with the base failure message and the method returns, so
        // no response is dispatched.
        val switchState = safeWalletCheckResult.getOrElse {
            Logger.error(
                StringDecryptor.decryptWithFourKeys(-1118528980, -1678815726, 1469773290, -1094994186, byteArrayOf(), false),
                StringDecryptor.decryptWithTrailingKey(1101115074, 1088582245, byteArrayOf(), 599162285, false),
                it,
            )
            errorReporter.showError(
                requesterAppSdk = requesterAppSdk,
                throwable = it,
                defaultMessage = errorReporter.formatResource(
                    R.string.mobile_id_plugin_response_vc_action_executor_respond_safe_wallet_switch_service_vcs_for_change_failed,
                ),
            )
            return
        }

        // The simple name of the state's runtime class serves as the flag that is logged and
        // forwarded to both response paths.
        val safeWalletCheckFlag = switchState::class.java.simpleName

        // The count is 0 when the state is another SwitchState type or when vcStatusInfo or vcs is
        // null; a ShouldSafeWalletSwitchState holding 3 VCs gives 3.
        val vcCount = (switchState as? SwitchState.ShouldSafeWalletSwitchState)
            ?.vcStatusInfo
            ?.vcs
            ?.size
            ?: 0
        val hasVc = (switchState as? SwitchState.ShouldSafeWalletSwitchState) != null && vcCount > 0
        Logger.debug(
            StringDecryptor.decryptWithFourKeys(-1118528980, -1678815726, 1469773290, -1094994186, byteArrayOf(), false),
            StringDecryptor.decryptBytesFirst(byteArrayOf(), 1014433088, -1824701714, false),
            mapOf(
                StringDecryptor.decryptWithThreeKeys(1752538945, 590224170, 305370980, byteArrayOf(), false) to requesterAppCd,
                "safeWalletCheckFlag" to safeWalletCheckFlag,
                StringDecryptor.decryptWithThreeKeysAndSalt(
                    -2060777707, -1315104587, -1525266017, byteArrayOf(), 1358335888, false,
                ) to vcCount,
            ),
        )
        // Without VCs no switch is requested, and the same flag and count go straight to the
        // dispatch path.
        if (!hasVc) {
            dispatchRespondSafeWalletServiceVcsForChange(
                requesterAppSdk,
                requesterAppCd,
                safeWalletCheckFlag,
                vcCount,
            )
            return
        }

        // The cast cannot fail here because hasVc is true only for a ShouldSafeWalletSwitchState.
        GovIdApi.requestSafeWalletSwitchByAppLink(
            context = context,
            appLink = (switchState as SwitchState.ShouldSafeWalletSwitchState).appLink,
        ).onSuccess { resultCode ->
            Logger.debug(
                StringDecryptor.decryptWithFourKeys(-1118528980, -1678815726, 1469773290, -1094994186, byteArrayOf(), false),
                StringDecryptor.decryptBytesFirst(byteArrayOf(), -2112256056, -1316571690, false),
                mapOf(
                    StringDecryptor.decryptWithThreeKeys(1752538945, 590224170, 305370980, byteArrayOf(), false) to requesterAppCd,
                    StringDecryptor.decryptWithFourKeys(
                        -1481057398, 776162317, 223746729, 1730908181, byteArrayOf(), false,
                    ) to resultCode,
                ),
            )
            // Only RESULT_OK continues to the response. Any other code, such as RESULT_CANCELED
            // (0), is shown as an error with the code in the exception text and the resource
            // ending in _3.
            if (resultCode == Activity.RESULT_OK) {
                respondSafeWalletServiceVcsForChange(
                    requesterAppSdk,
                    requesterAppCd,
                    safeWalletCheckFlag,
                    vcCount,
                )
            } else {
                errorReporter.showError(
                    requesterAppSdk = requesterAppSdk,
                    throwable = IllegalStateException("안전지갑 전환 실패 resultCode=$resultCode"),
                    defaultMessage = errorReporter.formatResource(
                        R.string.mobile_id_plugin_response_vc_action_executor_respond_safe_wallet_switch_service_vcs_for_change_failed_3,
                    ),
                )
            }
        }.onFailure {
            // A failed switch request uses the resource ending in _2, so the three failure cases
            // each show a different default message.
            Logger.error(
                StringDecryptor.decryptWithFourKeys(-1118528980, -1678815726, 1469773290, -1094994186, byteArrayOf(), false),
                StringDecryptor.decryptKeyFirst(-531757145, byteArrayOf(), 120489219, 1269194075, false),
                it,
            )
            errorReporter.showError(
                requesterAppSdk = requesterAppSdk,
                throwable = it,
                defaultMessage = errorReporter.formatResource(
                    R.string.mobile_id_plugin_response_vc_action_executor_respond_safe_wallet_switch_service_vcs_for_change_failed_2,
                ),
            )
        }
    }

}
