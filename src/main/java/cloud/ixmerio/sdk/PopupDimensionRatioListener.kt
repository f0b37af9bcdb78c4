/*
 * Sizes and places a popup preview when a "width:height" ratio string arrives, then applies the
 * result to the popup window. The work runs in a coroutine on the activity's lifecycle scope, and
 * it writes the shared size and position fields on IxmeRioBasePreview. Only one of fixedWidth or
 * fixedHeight is recomputed, so the other keeps whatever value it held before. Any exception
 * inside the coroutine is caught, and the update stops at that point.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.IxmeRioBasePreview
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig
import cloud.ixmerio.sdk.common.extension.notchHeight
import cloud.ixmerio.sdk.common.extension.safeUpdate
import cloud.ixmerio.sdk.common.extension.statusBarHeight
import cloud.ixmerio.sdk.common.extension.usableViewHeight
import cloud.ixmerio.sdk.common.extension.usableViewWidth
import kotlinx.coroutines.launch

/**
 * Sizes and places the popup preview once the video ratio arrives. Results go into the shared
 * IxmeRioBasePreview fields.
 */
internal class PopupDimensionRatioListener(private val activity: Activity, private val preview: IxmeRioPreview, private val data: IxmeRioPreviewData, private val popupWindow: PopupWindow?) : IxmeRioPreview.OnDimensionRatioListener {

    override fun onRatio(ratio: String) {
        // A finishing activity is skipped. An activity that is not a LifecycleOwner never launches
        // the coroutine, so nothing is updated.
        if(activity.isFinishing) return
        (activity as? LifecycleOwner)?.lifecycleScope?.launch {
            try {
                // ratio is given as "width:height"
                val rectList = ratio.split(":").mapNotNull { it.toIntOrNull() }
                // mapNotNull drops parts that are not numbers, so "16:x:9" still gives [16, 9],
                // while "16:9:1" or "16" returns with no change.
                if (rectList.size != 2) return@launch

                // Landscape example: ratio 16:9 with a preview width of 320 gives 320*9/16 = 180,
                // plus 1 = 181. Equal parts such as 1:1 take the else branch. With "0:0" that
                // branch divides by zero, and the catch below ends the update.
                if (rectList[0] > rectList[1]) {
                     IxmeRioBasePreview.fixedHeight =
                        (preview.width * rectList[1] / rectList[0]) + 1
                } else {
                     IxmeRioBasePreview.fixedWidth =
                        (preview.height * rectList[0] / rectList[1]) + 1

                }

                // A position not matched here leaves positionX and positionY at their previous
                // values.
                when (data.position) {
                    IxmeRioPreviewPositionConfig.TOP_LEFT -> {
                         IxmeRioBasePreview.positionX = data.marginLeft
                         IxmeRioBasePreview.positionY = activity.statusBarHeight + data.marginTop
                    }

                    IxmeRioPreviewPositionConfig.TOP_RIGHT -> {
                         // Right alignment puts the popup's right edge marginRight away from the
                         // usable width. For example, 1080 - 181 - 16 = 883.
                         IxmeRioBasePreview.positionX =
                            activity.usableViewWidth - IxmeRioBasePreview.fixedWidth - data.marginRight
                         IxmeRioBasePreview.positionY =
                            activity.statusBarHeight + data.marginTop
                    }

                    IxmeRioPreviewPositionConfig.BOTTOM_LEFT -> {
                         IxmeRioBasePreview.positionX = data.marginLeft
                         // The notch height is added back onto the usable height before the popup
                         // height and bottom margin are subtracted.
                         IxmeRioBasePreview.positionY =
                            activity.usableViewHeight - IxmeRioBasePreview.fixedHeight + activity.notchHeight - data.marginBottom
                    }

                    IxmeRioPreviewPositionConfig.BOTTOM_RIGHT -> {
                         IxmeRioBasePreview.positionX =
                            activity.usableViewWidth - IxmeRioBasePreview.fixedWidth - data.marginRight
                         IxmeRioBasePreview.positionY =
                            activity.usableViewHeight - IxmeRioBasePreview.fixedHeight + activity.notchHeight - data.marginBottom
                    }
                }
                // With no popup window the shared fields are still updated, but nothing is moved
                // or resized.
                popupWindow?.safeUpdate(
                     IxmeRioBasePreview.positionX,
                     IxmeRioBasePreview.positionY,
                     IxmeRioBasePreview.fixedWidth,
                     IxmeRioBasePreview.fixedHeight
                )
            } catch (e: Exception) {
            }
        }
    }
}
