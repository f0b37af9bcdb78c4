/*
 * Models the home tab's module states as a sealed hierarchy; homeModuleType() returns the
 * constructor value, and no shown case passes one, so each reports CUSTOM_MENU.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

// ========== 모델 클래스들 ==========

sealed class HomeModuleEntry(open val homeModuleType: HomeModuleTypes = HomeModuleTypes.CUSTOM_MENU): HomeModuleProvider {
    data object Unknown : HomeModuleEntry()

    data class Success(
        val items: List<CustomMenuItem>,

    ) : HomeModuleEntry() {
        /**
         * One menu entry, pairing display text and an icon source with its banner link.
         */
        data class CustomMenuItem(
            val menuName: UiText,
            val iconUrl: ImageSource,
            val bannerLink: BannerLink,
        )
    }

    data object CustomMenu: HomeModuleEntry()

    override fun homeModuleType(): HomeModuleTypes {
        return homeModuleType
    }
}
