/*
 * Container that inflates the common progress layout into itself in init and exposes its
 * ProgressBar through a lazy lookup, which throws if that layout has no commonProgressBar view.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.ixmerio.sdk.common.R

class IxmeRioCommonProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context,attrs,defStyleAttr){

    val progress : ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.commonProgressBar)!!
    }



    init {
        View.inflate(context, R.layout.view_common_progress_ixmerio,this)
    }
}
