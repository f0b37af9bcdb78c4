/*
 * Defines the closed set of actions the main screen can receive, each case carrying only the data
 * it needs. Because the interface is sealed, a `when` over MainAction can be exhaustive, so adding
 * a case forces every such `when` to handle it. Data classes compare by field values, so two
 * actions with equal fields are equal.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HanaMoneyChargeType
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes
import com.dalridex.oqf.core.domain.model.LoginType
import org.json.JSONObject

sealed interface MainAction {
    data class Reload(val homeModuleTypes: HomeModuleTypes) : MainAction
    /**
     * nLoggerExtraData defaults to null, so a page can be opened without extra logging data.
     */
    data class OpenPage(
        val bannerLink: BannerLink,
        val nLoggerExtraData: NLoggerExtraData? = null
    ) : MainAction
    data class OpenPageWithData(val screenId: String, val jsonData: JSONObject) : MainAction
    data class PublishNLogger(
        val trackingInfo: PageAction
    ) : MainAction

    /**
     * All three parameters have defaults, so GoLogin() alone means a null loginType and both flags
     * false.
     */
    data class GoLogin(
        val loginType: LoginType? = null,
        val signCheckLogin: Boolean = false,
        val useAskPopup: Boolean = false
    ) : MainAction
    data class DismissMassMessage(val idx: Int) : MainAction
    data class OpenMyDataConnect(val moduleItem: HomeModuleProvider) : MainAction
    data class OpenMyDataHome(val moduleItem: HomeModuleProvider) : MainAction
    data class OpenMyDataAnalysis(val moduleItem: HomeModuleProvider) : MainAction
    /**
     * Cases declared as data objects are singletons with no payload.
     */
    data object EmptyAction : MainAction
    data object SignalAction : MainAction
    data class HanaMoneyCharge(
        val type: HanaMoneyChargeType,
        val isTravelLogMember: Boolean,
        val isCreditInfoAgreement: Boolean
    ) : MainAction
    data class ReFetchMainAccount(
        val accountItem: AccountItem
    ) : MainAction

    data class OpenMultiAccountTransfer(
        val groupId: String,
    ) : MainAction

    data class ShowToolTip(
        val message: String
    ) : MainAction

    data object BareAction : MainAction
    /**
     * Only the AccountItem.Account subtype is accepted here, while ReFetchMainAccount takes any
     * AccountItem.
     */
    data class CopyAccount(
        val item: AccountItem.Account
    ) : MainAction
    data object PlainAction : MainAction

    data class OpenMainAccountActionPage(
        val buttonIndex: Int,
        val accountNumber: String
    ) : MainAction

    data class MainAccountIndexChange(val index: Int) : MainAction

    data object SimpleAction : MainAction

    /**
     * When bankName is omitted, its default expression is evaluated anew for each instance
     * created.
     */
    data class ShowAccountSettingBottomSheet(
        val accountNumber: String,
        val bankName: String = STLbgcz.STLbgds(-949718138, -2138758392, 40771754, ByteArray(0), false)
    ) : MainAction

    data class BalanceShowHide(
        val accountNumber: String,
        val showHideFlag: Boolean
    ) : MainAction
}
