/*
 * Edit text that takes its typeface from the shared LiveData, observing it while a LifecycleOwner
 * context is alive and reapplying the latest value when attached to a window. Font padding is
 * turned off.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import cloud.ixmerio.sdk.common.IxmeRioCommon

open class IxmeRioCommonEditText @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attributeSet, defStyleAttr) {
    init {
        if(context is LifecycleOwner)
            IxmeRioCommon.getTypefaceLiveData().observe(context) {
                typeface = it
            }
        includeFontPadding = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null value returns early, leaving the current typeface in place.
        typeface = IxmeRioCommon.getTypefaceLiveData().value ?: return
    }
}
