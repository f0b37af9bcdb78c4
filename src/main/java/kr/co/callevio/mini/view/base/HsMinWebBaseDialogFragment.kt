/*
 * Base for full-screen dialog fragments that host a web view. The window is styled in
 * onActivityCreated, stretched to fill the screen in onStart, and torn down along with the web
 * view in onDestroy. Subclasses supply the web view through setWebView and must call onInit
 * themselves, which stores it in mWebView before initData and initView run. initView links the web
 * view to the host activity so that leaving the page calls onWebExit, which dismisses the dialog
 * only while a fragment is registered under mTag.
 */
package kr.co.callevio.mini.view.base

import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import kr.co.callevio.mini.R
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.webview.HsMinWebView

abstract class HsMinWebBaseDialogFragment: DialogFragment() {
    /**
     * Fragment manager tag that onWebExit looks up; it must match the tag used when the dialog was
     * shown, or leaving the page does nothing.
     */
    abstract var mTag : String
    /**
     * Set only by onInit and null until then, so back handling and teardown do nothing before
     * onInit runs.
     */
    var mWebView: HsMinWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All window styling is skipped when the dialog or its window is null.
        dialog?.window?.let {
            it.setFormat(PixelFormat.RGBA_8888)
            it.addFlags(WindowManager.LayoutParams.FLAG_SPLIT_TOUCH)
            // Clearing translucent status and drawing system bar backgrounds is what lets the
            // status and navigation bar colors below take effect.
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = Color.TRANSPARENT
            it.navigationBarColor = Color.parseColor("#333333")
            it.decorView.setBackgroundColor(Color.WHITE)
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            try {
                it.setWindowAnimations(R.style.DialogFragmentAnimation)
            } catch (e: Exception) {
                HsMinUtils.getInstance().printLog(e.toString())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // FILL_PARENT on both axes makes the dialog window cover the whole screen.
            val width: Int = WindowManager.LayoutParams.FILL_PARENT
            val height: Int = WindowManager.LayoutParams.FILL_PARENT
            it.setLayout(width, height)
        }
    }

    override fun getTheme(): Int {
        return R.style.Hms_DialogFragmentBottom
    }

    /**
     * Order matters: mWebView must be set before initData and initView, because they read it.
     */
    open fun onInit() {
        mWebView = setWebView()
        initData()
        initView()
    }

    open fun initData() {

    }

    abstract fun setWebView(): HsMinWebView?

    override fun onDestroy() {
        super.onDestroy()
        mWebView?.removeAllViews()
        mWebView?.destroy()
    }

    /**
     * Returns false when the web view went back in its history and so used the press, and true
     * when the caller should handle it, including when mWebView is null.
     */
    open fun onBackPressed(): Boolean {
        return if (mWebView?.canGoBack() == true) {
            mWebView?.goBack()
            false
        } else {
            true
        }
    }

    fun onWebExit(url: String?) {
        activity?.supportFragmentManager?.let {
            val fragment = it.findFragmentByTag(mTag)
            // The found fragment only has to be a DialogFragment under mTag; whichever it is, this
            // instance is the one dismissed.
            if (fragment != null && fragment is DialogFragment) {
                dismissDialog()
            }
        }
    }

    open fun initView() {
        mWebView?.apply {
            // The cast throws ClassCastException if the host activity is not an HsMinBaseActivity;
            // the callback sends page exits to onWebExit.
            setActivity(activity as HsMinBaseActivity) { url ->
                onWebExit(url)
            }
            initValue(arguments, true)
        }


    }

    /**
     * Reapplies the window animation just before dismissing; a failure is logged and the dismiss
     * still happens.
     */
    protected open fun dismissDialog() {
        dialog?.let {
            val window = it.window
            if (window != null) {
                try {
                    window.setWindowAnimations(R.style.DialogFragmentAnimation)
                } catch (e: Exception) {
                    HsMinUtils.getInstance().printLog(e.toString())
                }
            }
        }
        super.dismiss()
    }
}
