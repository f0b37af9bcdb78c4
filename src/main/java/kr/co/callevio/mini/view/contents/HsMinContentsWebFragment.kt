/*
 * Web fragment for a contents page inside an HsMinConnectionActivity, with a title bar driven by
 * HsMinTitleViewModel. onCreateView builds both view models and the data-bound layout. It then
 * runs onInit, which takes the web view from the binding, and refreshes that web view. The title
 * comes from the service_tit argument. Back and exit actions from the title bar arrive through the
 * title contract and go to the base class back handling and exit.
 */
package kr.co.callevio.mini.view.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import kr.co.callevio.mini.R
import kr.co.callevio.mini.common.HsMinConstans
import kr.co.callevio.mini.databinding.FragmentMiniContentsBinding
import kr.co.callevio.mini.view.base.HsMinBaseActivity
import kr.co.callevio.mini.view.base.HsMinConnectionActivity
import kr.co.callevio.mini.view.base.HsMinWebBaseFragment
import kr.co.callevio.mini.view.webview.HsMinWebView
import kr.co.callevio.mini.viewmodel.HsMinTitleViewModel
import kr.co.callevio.mini.viewmodel.HsMinViewModelFactory
import kr.co.callevio.mini.viewmodel.contracts.HsMinContentsContracts
import kr.co.callevio.mini.viewmodel.contracts.HsMinTitleContracts

/**
 * This activity supplies the application and view contract to both view model factories; it is
 * separate from the attached activity checked in onCreateView.
 */
open class HsMinContentsWebFragment(private val mHsMinActivity: HsMinConnectionActivity):
    HsMinWebBaseFragment(),
    HsMinContentsContracts.View,
    HsMinTitleContracts.View {

    private var mViewModel : HsMinContentsViewModel? = null
    private var mTitleViewModel: HsMinTitleViewModel? = null

    /**
     * Also passed as the tag to both view model factories.
     */
    private val TAG = "HsMinContentsWebFragment"

    private var _mBinding: FragmentMiniContentsBinding? = null
    private val mBinding get() = _mBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the attached activity is not an HsMinBaseActivity, no view models or binding are
        // made, so onInit gets a null web view and this method returns null.
        if (activity is HsMinBaseActivity) {
            mViewModel = ViewModelProvider(this, HsMinViewModelFactory(mHsMinActivity.application, mHsMinActivity, TAG)).get(
                HsMinContentsViewModel::class.java)

            // The title view model's factory also receives this fragment, which implements the
            // title contract.
            mTitleViewModel = ViewModelProvider(this, HsMinViewModelFactory(mHsMinActivity.application, mHsMinActivity, TAG, null, this)).get(
                HsMinTitleViewModel::class.java)

            _mBinding = DataBindingUtil.inflate<FragmentMiniContentsBinding>(inflater, R.layout.fragment_mini_contents, container, false).apply {
                lifecycleOwner = this@HsMinContentsWebFragment
                contentsVm = mViewModel
                titleVm = mTitleViewModel
            }
        }

        onInit()
        // Runs after onInit, so initView has already linked the web view to the activity by the
        // time it refreshes.
        mBinding?.miniWv?.refreshWeb()
        return mBinding?.root
    }

    override fun setWebView(): HsMinWebView? {
        return mBinding?.miniWv
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // By now super.onDestroy has already destroyed the web view; dropping the binding
        // afterwards releases the layout.
        mBinding?.miniWvContainer?.removeAllViews()
        mViewModel = null
        _mBinding = null
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        // A missing service_tit yields the empty default, so the title is set to an empty string
        // rather than skipped.
        arguments?.getString("service_tit", "")?.let {
            mTitleViewModel?.setTitleText(it)
        }

    }

    private fun initSystemValue() {
        HsMinConstans.TRACKING_CODE = UUID.randomUUID().toString()
    }

    /******************* 타이틀바 동작관려 ViewModel과의 통신 - Start ***********************/
    override fun backPressed() {
        // onBackPressed returns true only when the web view has no history to go back to, and only
        // then does the fragment exit.
        if (onBackPressed()) {
            onWebExit(null)
        }
    }

    override fun webExit() {
        // Calls the base onWebExit, which pops the fragment back stack for a contents fragment.
        super.onWebExit(null)
    }

    /******************* 타이틀바 동작관려 ViewModel과의 통신 - End ***********************/


}
