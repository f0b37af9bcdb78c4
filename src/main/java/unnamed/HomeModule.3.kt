package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

sealed class HomeModule(
    val moduleType: HomeModuleTypes = HomeModuleTypes.ALL_ACCOUNT,
) : HomeModuleProvider {

    override fun homeModuleType(): HomeModuleTypes {
        return moduleType
    }

    /**
     * 기본 상태
     */
    data object Default : HomeModule()

    /**
     * 성공 상태
     *
     * @param insightBox 인사이트 박스 아이템 정보
     */
    data class Success(
        val insightBox: InsightBoxItem? = null
    ) : HomeModule()
}
