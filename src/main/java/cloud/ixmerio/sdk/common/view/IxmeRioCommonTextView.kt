/*
 * Text view kept in step with the shared typeface LiveData, which is observed for a LifecycleOwner
 * context's lifetime and read again on attach so other contexts still get the current value. Font
 * padding is disabled.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import cloud.ixmerio.sdk.common.IxmeRioCommon

open class IxmeRioCommonTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context,attributeSet, defStyleAttr){
    init {
        if(context is LifecycleOwner)
            IxmeRioCommon.getTypefaceLiveData().observe(context) {
                typeface = it
            }


        includeFontPadding = false

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Returns early on a null value, keeping whatever typeface is already set.
        typeface = IxmeRioCommon.getTypefaceLiveData().value ?: return
    }
}
