/*
 * Shows a one-button message popup over a WebViewActivity by hiding the cancel button of the
 * shared popup layout. Tapping OK dismisses the dialog and then runs the caller's action.
 */
package com.zallanix.sdk.realre.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zallanix.sdk.realre.R
import com.zallanix.sdk.realre.view.main.WebViewActivity

class InfoDialog(private val activity: WebViewActivity, private val message: String?, private val okAction: () -> Unit) : Dialog(activity, R.style.BasePopup) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.realre_base_popup)

        // A null message is shown as empty text.
        findViewById<TextView>(R.id.contents)?.text = message ?: ""
        findViewById<TextView>(R.id.cancel_button)?.visibility = View.GONE
        findViewById<TextView>(R.id.ok_button)?.let{ tv ->
            tv.setText(R.string.confirm)
            tv.setOnClickListener {
                onOkClicked()
            }
        }
    }

    override fun show() {
        // Does nothing while the activity is finishing, so no popup appears over a closing screen.
        if (!activity.isFinishing) {
            super.show()
        }
    }

    private fun onOkClicked() {
        dismiss()
        okAction()
    }
}
