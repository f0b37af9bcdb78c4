/*
 * Button that follows the shared typeface LiveData, observing it for a LifecycleOwner context's
 * lifetime and reapplying the current value on attach. It also removes the press animator and font
 * padding, and stops forced capitals.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import cloud.ixmerio.sdk.common.IxmeRioCommon

open class IxmeRioCommonButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context,attributeSet, defStyleAttr){

    init {
        if(context is LifecycleOwner)
            IxmeRioCommon.getTypefaceLiveData().observe(context) {
                typeface = it
            }

        stateListAnimator = null
        includeFontPadding = false
        isAllCaps = false
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Covers contexts that are not LifecycleOwners; a null value returns early and keeps the
        // existing typeface.
        typeface = IxmeRioCommon.getTypefaceLiveData().value ?: return
    }
}
