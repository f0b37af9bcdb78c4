package unnamed

import android.view.View

/**
 * 화면에서 분리될 때 한 번만 동작하는 detach listener.
 *
 * - 자신을 listener 목록에서 제거한 뒤
 * - collect를 멈춘다.
 */
class MarketingBannerDetachListener(
    private val anchor: View,
    private val section: MarketingBannerSection,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        anchor.removeOnAttachStateChangeListener(this)
        // 인코딩된 문자열을 정수로 해석한다(결과는 사용하지 않음)
        Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(-1916033888, -2098768825, -1686404334, byteArrayOf(-59), -162087139, false))
        section.stopCollecting()
    }
}
