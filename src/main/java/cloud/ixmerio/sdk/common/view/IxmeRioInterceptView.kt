/*
 * Inflates its own content but returns false from every touch dispatch, so neither it nor its
 * children ever take a touch and each event goes on to the views beneath it.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.ixmerio.sdk.common.R

/**@suppress*/
internal class IxmeRioInterceptView : ConstraintLayout {
    init {
        inflate(context, R.layout.view_intercept_ixmerio, this)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
