/*
 * Base for plain fragments that host a web view, sharing the onInit order, back-history handling
 * and teardown of the dialog base. Each resume calls a health-check function in the page.
 * onWebExit picks its exit by concrete type: the main fragment backs out of the activity, the
 * contents fragment pops the back stack, and any other type does nothing. initView first closes
 * any open HsMinDialogWebFragment.
 */
package kr.co.callevio.mini.view.base

import androidx.fragment.app.Fragment
import kr.co.callevio.mini.view.contents.HsMinContentsWebFragment
import kr.co.callevio.mini.view.daialog.HsMinDialogWebFragment
import kr.co.callevio.mini.view.main.HsMinMainWebFragment
import kr.co.callevio.mini.view.webview.HsMinWebView

abstract class HsMinWebBaseFragment: Fragment() {
    var mWebView: HsMinWebView? = null


    open fun onInit() {
        mWebView = setWebView()
        initData()
        initView()
    }

    open fun initData() {

    }

    abstract fun setWebView(): HsMinWebView?

    override fun onResume() {
        super.onResume()
        mWebView?.loadUrl("javascript:Vue.prototype.healthCheck()")
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebView?.removeAllViews()
        mWebView?.destroy()
    }

    open fun onBackPressed(): Boolean {
        return if (mWebView?.canGoBack() == true) {
            mWebView?.goBack()
            false
        } else {
            true
        }
    }

    fun onWebExit(url: String?) {
        when (this) {
            is HsMinMainWebFragment -> {
                activity?.onBackPressed()
            }
            is HsMinContentsWebFragment -> {
                activity?.supportFragmentManager?.apply {
                    beginTransaction().commit()
                    popBackStack()
                }
            }
        }
    }

    open fun initView() {
        activity?.supportFragmentManager?.let {
            val fragment = it.findFragmentByTag("HsMinDialogWebFragment")
            if (fragment != null && fragment is HsMinDialogWebFragment) {
                fragment.onWebExit("")
            }
        }


        mWebView?.apply {
            // Unlike onWebExit, this exit callback finishes the whole activity.
            setActivity(activity as HsMinBaseActivity)
            {
                activity?.finish()
            }
            initValue(arguments, true)
        }
    }
}
