package unnamed

import android.view.View

/**
 * 화면에 부착될 때 한 번만 동작하는 attach listener.
 *
 * - 자신을 listener 목록에서 제거한 뒤
 * - collect를 시작한다.
 */
class MarketingBannerAttachListener(
    private val anchor: View,
    private val section: MarketingBannerSection,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        anchor.removeOnAttachStateChangeListener(this)
        // 인코딩된 문자열을 정수로 해석한다(결과는 사용하지 않음)
        Integer.parseInt(StringDecoder.decodeKeyDataTwoKeys(-1492277968, byteArrayOf(0), -1395137883, 1874650570, false))
        section.startCollectingFor()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
