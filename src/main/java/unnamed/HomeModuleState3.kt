/*
 * UI states for the spending card on the home screen, one subclass per situation such as loaded,
 * loading, empty, certificate required, error and logged out. Each subclass holds only display
 * texts, most defaulting to string resources through quantityTextOf, so callers pass only what
 * varies. The companion supplies the current month number as text.
 */
package unnamed

import android.icu.util.Calendar
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

/**
 * No subclass passes moduleType, so every state reports SPENDING.
 */
sealed class HomeModuleState3(
    private val moduleType: HomeModuleTypes = HomeModuleTypes.SPENDING
): HomeModuleProvider {

    override fun homeModuleType(): HomeModuleTypes {
        return moduleType
    }

    companion object {
        /**
         * The result is the bare number, with no padding or month name: in March, MONTH gives 2
         * and the text is "3".
         */
        fun getCurrentDateText(): UiText {
            // Calendar months are zero-based
            val month = Calendar.getInstance().get(Calendar.MONTH) + 1
            return month.toString().asUiText()
        }
    }

    /**
     * Only the action label has a default here, and insightBox may be null.
     */
    data class Success(
        val titleText: UiText,
        val actionBtnText: UiText
        = quantityTextOf(R.string.home_module_spending_action_button_label),
        val totalAmount: UiText,
        val insightBox: InsightBoxItem?,): HomeModuleState3()

    data class Loading(
        val titleText: UiText,
        val actionBtnText: UiText
        = quantityTextOf(R.string.home_module_spending_action_button_label),): HomeModuleState3()

    /**
     * The action defaults to the my-data connect label, not the login label the other states use.
     */
    data class Empty(
        val titleText: UiText,
        val descText: UiText
        = quantityTextOf(R.string.home_module_spending_not_registered_desc),
        val actionBtnText: UiText
        = quantityTextOf(R.string.home_module_my_data_connect_action_button_label)): HomeModuleState3()

    /**
     * The three certificate states have identical defaults and differ only by class, so a when on
     * the type is what tells them apart.
     */
    data class PinSign25CertRequired(
        val titleText: UiText
        = quantityTextOf(R.string.home_module_spending_title),
        val descText: UiText
        = quantityTextOf(R.string.home_module_my_data_login_method_change_required),
        val actionBtnText: UiText
        = quantityTextOf(R.string.home_module_my_data_login_action_button_label)): HomeModuleState3()

    data class HanaOrPinSign25CertRequired(
        val titleText: UiText
        = quantityTextOf(R.string.home_module_spending_title),
        val descText: UiText
        = quantityTextOf(R.string.home_module_my_data_login_method_change_required),
        val actionBtnText: UiText
        = quantityTextOf(R.string.home_module_my_data_login_action_button_label)): HomeModuleState3()

    data class HanaCertRequired(
        val titleText: UiText
        = quantityTextOf(R.string.home_module_spending_title),
        val descText: UiText
        = quantityTextOf(R.string.home_module_my_data_login_method_change_required),
        val actionBtnText: UiText
        = quantityTextOf(R.string.home_module_my_data_login_action_button_label)): HomeModuleState3()

    /**
     * Error carries only a title, which the caller must supply.
     */
    data class Error(
        val titleText: UiText,): HomeModuleState3()

    /**
     * The title must be given, while the description and login button label default.
     */
    data class Logout(
        val titleText: UiText,
        val descText: UiText = quantityTextOf(R.string.home_module_spending_logout_desc),
        val actionBtnText: UiText
        = quantityTextOf(R.string.home_module_my_data_login_action_button_label)): HomeModuleState3()
}
