/*
 * Base for activities shown as dialogs: back reports RESULT_CANCELED with an empty Intent,
 * onCheckSucess returns RESULT_OK with the given Intent, and both finish with a bottom slide
 * animation.
 */
package kr.co.callevio.mini.view.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import kr.co.callevio.mini.R

open class HsMinBaseDialogActivity: HsMinBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        onCheckCanCel()
    }

    protected fun onCheckCanCel() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    protected fun onCheckSucess(intent: Intent) {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun finish() {
        super.finish()
        // Follows super.finish() so the exit transition applies to this finish.
        overridePendingTransition(R.anim.push_bottom_in_dialogfragment, R.anim.push_bottom_out_dialogfragment)
    }
}
