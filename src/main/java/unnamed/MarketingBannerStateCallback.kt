package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

/**
 * 로딩/에러 상태 화면에 넘기는 콜백.
 *
 * - 호출되면 마케팅 배너 모듈을 다시 불러오는 이벤트를 전달한다.
 */
class MarketingBannerStateCallback(
    private val section: MarketingBannerSection,
) : Callback2 {
    override fun onRetry() {
        section.onHomeAction(HomeUiEvent.ReloadModule(HomeModuleTypes.MARKETING_BANNER))
    }
}
