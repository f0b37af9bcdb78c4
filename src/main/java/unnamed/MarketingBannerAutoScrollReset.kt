package unnamed

import kotlinx.coroutines.delay

/**
 * 자동 롤링 한 단계를 실행한다.
 *
 * - 5초 동안 기다린 뒤
 *   자동 롤링이 가능한 상태일 때만 다음 페이지로 넘긴다.
 */
suspend fun MarketingBannerSection.awaitAndAutoScroll() {
    delay(5000L)
    if (canAutoScroll) {
        moveToNextPage()
    }
}
