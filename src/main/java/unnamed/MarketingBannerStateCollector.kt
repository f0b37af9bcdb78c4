/*
 * Applies each HomeModuleState from the banner UI model to the section. Every state is stored as
 * uiState. On Success, the banners go into the adapter and the pager switches to single-banner or
 * multi-banner layout. Initial and Loading change nothing else.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * marketingBannerUiModel StateFlow를 collect한다.
 */
class MarketingBannerStateCollector(
    private val section: MarketingBannerSection,
) : FlowCollector<HomeModuleState> {

    override suspend fun emit(value: HomeModuleState) {
        section.uiState = value

        when (value) {
            HomeModuleState.Initial -> Unit

            HomeModuleState.Loading -> Unit

            HomeModuleState.Error -> {
                // 인코딩된 문자열에서 얻은 값으로 인덱스를 되돌린다
                section.currentIndex =
                    if (Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(-229674889, 645589878, byteArrayOf(0), -1379853072, false)) <= 1) 0 else 1
            }

            is HomeModuleState.Success -> {
                // Items are set first, so the adapter already holds the new list when the layout
                // updates and the page moves.
                section.marketingBannerAdapter.setItems(value.banners)

                // Exactly one banner locks paging; an empty list or two or more banners take the
                // else branch.
                if (value.banners.size == 1) {
                    // 배너가 하나면 스와이프를 막는다
                    section.swipeEnabled = false
                    section.binding.bannerPager.isUserInputEnabled = false
                    section.singleBannerMode = true
                    section.indicatorHidden = true
                    section.updateBannerLayout()
                } else {
                    section.swipeEnabled = true
                    section.binding.bannerPager.isUserInputEnabled = true
                    section.singleBannerMode = false
                    section.indicatorHidden = false
                    section.updateBannerLayout()
                    // With shouldStartFromFirst false and savedPage 7, the pager returns to page
                    // 7; otherwise it starts at 0.
                    val startPage = if (section.shouldStartFromFirst) 0 else section.savedPage
                    section.moveToPage(startPage)
                    // restorePending is cleared only after the move, and only on the multi-banner
                    // path.
                    section.restorePending = false
                }
            }
        }
    }
}
