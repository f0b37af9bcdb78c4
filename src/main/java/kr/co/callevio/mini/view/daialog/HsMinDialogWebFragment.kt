/*
 * Shows a web page inside a dialog fragment. onCreateView builds a contents view model and a title
 * view model from the activity passed to the constructor, inflates the data-bound layout and hands
 * both models to it, then runs onInit and refreshes the bound web view. The base class reaches
 * that web view through setWebView, and initView copies the "service_tit" argument into the title
 * model. getTheme picks a full-screen style when the full-popup argument is set, and both back and
 * exit requests end in onWebExit.
 */
package kr.co.callevio.mini.view.daialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import kr.co.callevio.mini.R
import kr.co.callevio.mini.databinding.FragmentMiniDialogWebBinding
import kr.co.callevio.mini.view.base.HsMinBaseActivity
import kr.co.callevio.mini.view.base.HsMinConnectionActivity
import kr.co.callevio.mini.view.base.HsMinWebBaseDialogFragment
import kr.co.callevio.mini.view.webview.HsMinWebView
import kr.co.callevio.mini.viewmodel.HsMinTitleViewModel
import kr.co.callevio.mini.viewmodel.HsMinViewModelFactory
import kr.co.callevio.mini.viewmodel.contracts.HsMinBaseViewContracts
import kr.co.callevio.mini.viewmodel.contracts.HsMinTitleContracts

/**
 * HsMinDialogWebFragment
 * 다이얼로그 형태의 웹 페이지 호출 시 사용
 */
class HsMinDialogWebFragment(
    private val mHsMinActivity: HsMinConnectionActivity
) : HsMinWebBaseDialogFragment(), HsMinTitleContracts.View {
    private var mViewModel: HsMinDialogWebModel? = null
    private var mTitleViewModel: HsMinTitleViewModel? = null
    /**
     * Nullable backing field that onDestroy clears; mBinding only reads it, so every access has to
     * handle null.
     */
    private var _mBinding: FragmentMiniDialogWebBinding? = null
    private val mBinding get() = _mBinding
    /**
     * Passed as the tag to both view-model factories, where the !! relies on it staying non-null.
     */
    override var mTag: String? = "HsMinDialogWebFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The check is made on the attached activity, but the factories use the constructor's
        // activity. When the check fails, no binding exists and onCreateView returns null.
        if (activity is HsMinBaseActivity) {

            // ViewModel 생성
            mViewModel = ViewModelProvider(
                this,
                HsMinViewModelFactory(
                    mHsMinActivity.application,
                    mHsMinActivity as HsMinBaseViewContracts.View,
                    mTag!!
                )
            )[HsMinDialogWebModel::class.java]

            // Uses the same factory inputs plus this fragment as the title contract view, so the
            // title model can call back into it. Both models are scoped to this fragment through
            // ViewModelProvider(this).
            mTitleViewModel = ViewModelProvider(
                this,
                HsMinViewModelFactory(
                    mHsMinActivity.application,
                    mHsMinActivity as HsMinBaseViewContracts.View,
                    mTag!!,
                    titleContractsView = this
                )
            )[HsMinTitleViewModel::class.java]

            _mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_mini_dialog_web,
                container,
                false
            )
            mBinding?.also {
                // Uses the fragment itself rather than viewLifecycleOwner, so the LiveData
                // bindings follow the fragment's lifecycle instead of its view's.
                it.lifecycleOwner = this
                it.dialogVm = mViewModel
                it.titleVm = mTitleViewModel
            }
        }

        // Runs even when no binding was created, in which case setWebView returns null to the base
        // class.
        onInit()

        mBinding?.also {
            it.miniWv?.refreshWeb()
        }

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
        mBinding?.also {
            // Empties the container before the references are dropped, which detaches the web view
            // from the layout.
            it.miniWvContainer?.removeAllViews()
        }
        mViewModel = null
        mTitleViewModel = null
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
        // The title is set only when arguments exist. A missing "service_tit" yields the ""
        // default, so the title becomes empty text.
        arguments?.also {
            mTitleViewModel?.also { vm ->
                it.getString("service_tit", "")?.also { title ->
                    vm.setTitleText(title)
                }
            }
        }
    }

    /**
     * For example, HS_MIN_WEB_IS_FULL_POPUP = true gives Hms_DialogTransFragment. A false value, a
     * missing key or no arguments all fall back to the base theme.
     */
    override fun getTheme(): Int {
        // 전체 팝업 여부에 따라 테마 구분
        return run {
                arguments?.let {
                    it.getBoolean("HS_MIN_WEB_IS_FULL_POPUP", false).let { isFullPopUp ->
                        if(isFullPopUp) R.style.Hms_DialogTransFragment else super.getTheme()
                    }
                } ?: super.getTheme()
        }
    }

    override fun backPressed() {
        // Exits only when onBackPressed, which here defers to the base class, reports true.
        if(onBackPressed()){
            onWebExit(null)
        }
    }

    override fun webExit() {
        // Calls the base onWebExit directly and skips the back-press check.
        super.onWebExit(null)
    }
}
