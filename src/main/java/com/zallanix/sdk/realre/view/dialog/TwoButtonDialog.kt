/*
 * Shows a confirm-or-cancel popup over a WebViewActivity, using the same popup layout as the
 * one-button dialog but with labels the caller supplies. Each button dismisses the dialog first
 * and then runs its own callback, and show() does nothing once the activity is finishing.
 */
package com.zallanix.sdk.realre.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.zallanix.sdk.realre.R
import com.zallanix.sdk.realre.view.main.WebViewActivity

class TwoButtonDialog(
    private val activity: WebViewActivity,
    private val message: String?,
    private val okText: String?,
    private val cancelText: String?,
    private val okCallback: () -> Unit,
    private val cancelCallback: () -> Unit
) : Dialog(activity, R.style.BasePopup) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.realre_base_popup)

        findViewById<TextView>(R.id.contents)?.text = message ?: ""
        findViewById<TextView>(R.id.cancel_button)?.let{ tv ->
            tv.text = cancelText ?: activity.resources.getString(R.string.cancel)
            tv.setOnClickListener { onCancelClicked() }
        }
        findViewById<TextView>(R.id.ok_button)?.let { tv ->
            tv.text = okText ?: activity.resources.getString(R.string.confirm)
            tv.setOnClickListener { onOkClicked() }
        }

    }

    override fun show() {
        if (!activity.isFinishing) {
            super.show()
        }
    }

    private fun onOkClicked() {
        dismiss()
        okCallback()
    }

    private fun onCancelClicked() {
        dismiss()
        cancelCallback()
    }
}
