/*
 * AppAction is a closed set of navigation and UI requests. Each variant carries the data needed to
 * act on it, and some carry callbacks that receive a popup's result. EmptyAction and DefaultAction
 * are singletons whose equality, hash and text are written by hand.
 */
package unnamed

import android.net.Uri
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.presentation.main.presentation.MainTabId
import org.json.JSONObject

sealed class AppAction {

    data class GoMainTab(val mainTabId: MainTabId) : AppAction()

    data class OpenAccountSetting(val accountSettingArgs: AccountSettingArgs) : AppAction()

    /**
     * params and queryString default to null, so a page can be opened with just targetScreenId.
     */
    data class OpenPage(
        val targetScreenId: String,
        val params: JSONObject? = null,
        val queryString: String? = null
    ) : AppAction()

    /**
     * Data class equality includes the popupResult function value, so two otherwise identical
     * popups are equal only when their callbacks compare equal.
     */
    data class OpenMarketingPopup(
        val popupItem: MarketingPopupItem,
        val popupResult: (NavigationEvent2) -> Unit
    ) : AppAction()

    data class OpenWebPageWithUrl(val targetUrlPath: String) : AppAction()

    data class OpenInAppWebView(val pageUrl: String) : AppAction()

    data class OpenExternalApp(val uri: Uri) : AppAction()

    data class ShowToolTip(val isCompact: Boolean, val uiText: UiText) : AppAction()

    /**
     * A null loginType is the default when no login type is given.
     */
    data class GoLogin(
        val loginType: LoginType? = null
    ) : AppAction()

    data class OpenReplaceOtpPopup(
        val popupResult: (ReplaceOtpResult) -> Unit
    ) : AppAction()

    data class OpenProductBasket(val popupResult: (ProductBasketResult) -> Unit) : AppAction()

    /**
     * onClickTransfer receives a single Boolean, named acno, when the transfer is clicked.
     */
    data class ShowClipBoardTransfer(val accountInfoMessage: String, val onClickTransfer: (acno: Boolean) -> Unit) : AppAction()

    data class RefreshComplete(val mainSessionModel: LoginEvent? = null) : AppAction()

    /**
     * Singleton whose equals accepts any EmptyAction instance, which keeps equality consistent
     * with the data-class variants.
     */
    object EmptyAction : AppAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is EmptyAction
        }

        override fun hashCode(): Int {
            // The decoded string is parsed and compared with a threshold to pick one of two
            // adjacent constants. parseInt throws NumberFormatException if the decoded text is not
            // a decimal integer.
            return if (Integer.parseInt(StringDecoder.decodeThreeKeys(-1335776248, -905993169, -1919858644,
                    byteArrayOf(), false)) > 1789380867) 1789380868 else 1789380867
        }

        override fun toString(): String {
            // The text is decoded again on every call; nothing is cached.
            return StringDecoder.decodeFourKeys(1924753004, -1401673738, 653992349, 1579243417,
                byteArrayOf(), false)
        }
    }

    /**
     * DefaultAction follows the same hand-written equals, hashCode and toString pattern as
     * EmptyAction.
     */
    object DefaultAction : AppAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is DefaultAction
        }

        override fun hashCode(): Int {
            return if (Integer.parseInt(StringDecoder.decodeTwoKeys(-625430284, 109010306,
                    byteArrayOf(), false)) > -2020472654) -2020472653 else -2020472654
        }

        override fun toString(): String {
            return StringDecoder.decodeSplitKeys(787722167,
                byteArrayOf(), -1020821606, -554063007, -1111761688, false)
        }
    }
}
