/*
 * Main screen fragment that shows the host page in a data-bound web view. onCreateView inflates
 * the layout and creates the contents view model only when the activity is both an
 * HsMinConnectionActivity and an HsMinBaseActivity. It then runs onInit and refreshes the web
 * view, and onViewCreated ties the bindings to the view's lifecycle. onDestroyView empties the
 * container and drops the model and binding, and back presses go to the page's JavaScript history.
 */
package kr.co.callevio.mini.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import kr.co.callevio.mini.R
import kr.co.callevio.mini.databinding.FragmentMiniMainWebBinding
import kr.co.callevio.mini.view.base.HsMinBaseActivity
import kr.co.callevio.mini.view.base.HsMinConnectionActivity
import kr.co.callevio.mini.view.base.HsMinWebBaseFragment
import kr.co.callevio.mini.view.webview.HsMinWebView
import kr.co.callevio.mini.viewmodel.HsMinViewModelFactory
import kr.co.callevio.mini.viewmodel.contracts.HsMinContentsContracts

/**
 * HsMinMainWebFragment 프래그먼트
 */
class HsMinMainWebFragment : HsMinWebBaseFragment(), HsMinContentsContracts.View {
    private var mViewModel: HsMinMainViewModel? = null
    private var _mBinding: FragmentMiniMainWebBinding? = null
    private val mBinding get() = _mBinding
    private val TAG = "HsMinMainWebFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Unlike the dialog fragment, this one inflates the layout whatever the activity type, so
        // a root view is returned even when no view model is created.
        _mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mini_main_web,
            container,
            false
        )

        // 부모 액티비티 확인
        (activity as? HsMinConnectionActivity)?.let {
            if (activity is HsMinBaseActivity) {

                // ViewModel 생성
                mViewModel =  ViewModelProvider(
                    this,
                    HsMinViewModelFactory(
                        it.application,
                        activityContractsView = it,
                        tag = TAG
                    )
                )[HsMinMainViewModel::class.java]

                mBinding?.also { binding ->
                    binding.contentsVm = mViewModel
                }
            }
        }

        onInit()

        mBinding?.also {
            it.miniWv?.refreshWeb()
        }

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding?.also {
            // Set here, once the view exists, so LiveData updates stop when the view is destroyed
            // rather than when the fragment is.
            it.lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * setWebView
     * 웹뷰 세팅
     */
    override fun setWebView(): HsMinWebView? {
        return mBinding?.miniWv
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Cleanup runs before super.onDestroyView, while the binding is still reachable.
        mBinding?.also {
            it.miniWvContainer?.removeAllViews()
        }
        mViewModel = null
        _mBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        // Returns true only when there is no web view or loadUrl throws. Otherwise the page
        // handles the back step and false is returned.
        var isActivityRemove = false
        mWebView?.let {
            try {
                // The script result is never read, so a page without that function still leads to
                // a false return.
                it.loadUrl("javascript:Vue.prototype.historyBack()")
            } catch (e : Exception) {
                isActivityRemove = true
            }
        }
        ?: run { isActivityRemove = true }

        return isActivityRemove
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
    }
}
