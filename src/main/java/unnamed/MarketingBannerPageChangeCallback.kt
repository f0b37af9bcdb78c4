package unnamed

import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 페이지 변경 콜백.
 *
 * - 스크롤 상태 변화 시:
 *   인코딩된 값과 같은 상태가 되면 자동 스크롤을 멈추고,
 *   IDLE 상태가 되면 스와이프 이벤트를 NLogger에 전송한다.
 * - 페이지 선택 시:
 *   실제 인덱스를 계산해 반영하고,
 *   현재 페이지 정보를 보관한다.
 *   또한 접근성 페이지 라벨을 읽어준다.
 */
class MarketingBannerPageChangeCallback(
    private val section: MarketingBannerSection,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        // 인코딩된 문자열에서 얻은 상태 값과 같으면 자동 스크롤을 멈춘다
        if (state == (if (Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(1720206489, byteArrayOf(-78), 277124665, 951991138, false)) <= 0) 0 else 1)) {
            section.stopAutoScroll()
        }

        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            section.viewModel.publishNLogger(PageAction.SwipeStep)
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val actualCount = section.marketingBannerAdapter
            .getActualItemCount()
        if (actualCount > 0) {
            section.currentIndex = position % actualCount
        }
        section.currentPage = position

        // 접근성 페이지 정보 제공
        val actualPosition = position % actualCount
        val positionOffset =
            if (Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(1720206489, byteArrayOf(-78), 277124665, 951991138, false)) <= 0) 0 else 1
        section.binding
            .bannerPager
            .announceForAccessibility(
                "${actualPosition + positionOffset}" + "" + "$actualCount" + ""
            )
    }
}
