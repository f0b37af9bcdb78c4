/*
 * Models the UI states of the home screen's my-assets module as a sealed hierarchy, so a `when`
 * over `HomeModuleState` must cover every variant. No subclass passes a `moduleType`, so every
 * state reports `MY_ASSETS` through `HomeModuleProvider`. Most variants hold `UiText` values that
 * default to string resources. `HanaCertRequired`, `HanaOrPinSign25CertRequired` and
 * `PinSign25CertRequired` use the same default texts and differ only by type. `Success` alone has
 * no defaults for its update date, update time, total amount, hidden-amount flag and nullable
 * insight box.
 */
package unnamed

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

/**
 * 홈 내자산 모듈 UI 상태 정의 Sealed Class
 */
sealed class HomeModuleState(
    val moduleType: HomeModuleTypes = HomeModuleTypes.MY_ASSETS
) : HomeModuleProvider {
    /**
     * Returns the constructor value, so a caller holding any `HomeModuleProvider` gets the module
     * type without matching on the subclass.
     */
    override fun getHomeModuleType(): HomeModuleTypes = moduleType

    /**
     * Holds no texts at all, unlike the other states; as a `data object` it has one instance and
     * compares equal only to itself.
     */
    data object BlankState : HomeModuleState()

    /**
     * 등록된 자산 없음
     */
    data class Empty(
        val descText: UiText = BasicResourceText.fromStringRes(R.string.home_module_my_assets_not_registered_desc),
        val actionBtnText: UiText = BasicResourceText.fromStringRes(R.string.home_module_my_data_connect_action_button_label)
    ) : HomeModuleState()

    /**
     * 하나인증서 필요
     */
    data class HanaCertRequired(
        val descText: UiText = BasicResourceText.fromStringRes(R.string.home_module_my_data_login_method_change_required),
        val actionBtnText: UiText = BasicResourceText.fromStringRes(R.string.home_module_my_data_login_action_button_label)
    ) : HomeModuleState()

    /**
     * 하나인증서 또는 PIN2.5인증서 필요
     */
    data class HanaOrPinSign25CertRequired(
        val descText: UiText = BasicResourceText.fromStringRes(R.string.home_module_my_data_login_method_change_required),
        val actionBtnText: UiText = BasicResourceText.fromStringRes(R.string.home_module_my_data_login_action_button_label)
    ) : HomeModuleState()

    /**
     * 로그아웃 상태
     */
    data class Logout(
        val descText: UiText = BasicResourceText.fromStringRes(R.string.home_module_my_assets_logout_desc),
        val actionBtnText: UiText = BasicResourceText.fromStringRes(R.string.home_module_my_data_login_action_button_label)
    ) : HomeModuleState()

    /**
     * 영역 로딩 UI 표시 상태
     */
    data class Loading(
        val actionBtnText: UiText = BasicResourceText.fromStringRes(R.string.home_module_my_assets_action_button_label)
    ) : HomeModuleState()

    /**
     * PIN2.5인증서 필요
     */
    data class PinSign25CertRequired(
        val descText: UiText = BasicResourceText.fromStringRes(R.string.home_module_my_data_login_method_change_required),
        val actionBtnText: UiText = BasicResourceText.fromStringRes(R.string.home_module_my_data_login_action_button_label)
    ) : HomeModuleState()

    /**
     * 내자산 UI 메인 상태 표시
     */
    data class Success(
        val updateDate: UiText,
        val updateTime: UiText,
        val isAmountHidden: Boolean,
        val actionBtnText: UiText = BasicResourceText.fromStringRes(R.string.home_module_my_assets_action_button_label),
        val totalAmount: UiText,
        val insightBox: InsightBoxItem?
    ) : HomeModuleState()
}
