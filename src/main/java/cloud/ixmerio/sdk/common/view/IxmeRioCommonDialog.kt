/*
 * Alert dialog with a title, content text and confirm and cancel buttons, styled from the dialog
 * settings in the shared customize data. The constructor inflates the layout, stretches the window
 * to full width with a transparent background and no dimming, then calls init. init clears texts
 * and listeners, makes all four views visible and reapplies colors, backgrounds and text sizes. A
 * caller can therefore reuse one instance by calling init before setting new content. show and
 * dismiss swallow any exception the base calls throw.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import cloud.ixmerio.sdk.common.R
import cloud.ixmerio.sdk.common.IxmeRioBaseDialog
import cloud.ixmerio.sdk.common.IxmeRioCommon

class IxmeRioCommonDialog(
    context: Context
) :
    IxmeRioBaseDialog(context)  {


    /**
     * These lazy lookups resolve on first access, which must come after setContentView has
     * inflated the layout.
     */
    private val parent: View by lazy {
        findViewById(R.id.parent)
    }
    val titleView: TextView by lazy {
        findViewById(R.id.dialogCommonTitle)
    }
    val contentView: TextView by lazy {
        findViewById(R.id.dialogCommonContent)
    }
    val cancelButton: Button by lazy {
        findViewById(R.id.dialogCommonCancel)
    }
    val confirmButton: Button by lazy {
        findViewById(R.id.dialogCommonConfirm)
    }

    init {
        setContentView(R.layout.dialog_common_alert_ixmerio)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Runs last so the lazy views are looked up in the already inflated layout.
        init()
    }


    override fun dismiss() {
        // Any exception is discarded, so the caller never learns that dismissing failed.
        try{
            super.dismiss()
        }catch (_:java.lang.Exception){

        }
    }

    fun init(){
        titleView.text = ""
        contentView.text = ""
        confirmButton.text = ""
        cancelButton.text = ""

        titleView.visibility = View.VISIBLE
        contentView.visibility = View.VISIBLE
        confirmButton.visibility = View.VISIBLE
        cancelButton.visibility = View.VISIBLE


        confirmButton.setTextColor(IxmeRioCommon.getCustomizeData().dialogData.confirmButtonTextColor)
        cancelButton.setTextColor(IxmeRioCommon.getCustomizeData().dialogData.cancelButtonTextColor)
        confirmButton.setBackgroundResource(IxmeRioCommon.getCustomizeData().dialogData.confirmButtonBackgroundRes)
        cancelButton.setBackgroundResource(IxmeRioCommon.getCustomizeData().dialogData.cancelButtonBackgroundRes)
        // Clearing listeners drops click handlers left from an earlier use of this instance.
        confirmButton.setOnClickListener(null)
        cancelButton.setOnClickListener(null)
        parent.setBackgroundResource(IxmeRioCommon.getCustomizeData().dialogData.backgroundRes)

        // Sizes are read as dip values; both buttons share the one button size.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,IxmeRioCommon.getCustomizeData().dialogData.titleTextSize)
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,IxmeRioCommon.getCustomizeData().dialogData.contentTextSize)
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP,IxmeRioCommon.getCustomizeData().dialogData.buttonTextSize)
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP,IxmeRioCommon.getCustomizeData().dialogData.buttonTextSize)
    }

    override fun show() {
        // Any exception is discarded, so a failed show leaves the dialog hidden without notice.
        try{
            super.show()
        }catch (_: java.lang.Exception){

        }

    }

}
