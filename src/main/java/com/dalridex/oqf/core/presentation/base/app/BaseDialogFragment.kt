package com.dalridex.oqf.core.presentation.base.app

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import com.dalridex.oqf.uicomponent.R
import javax.inject.Inject
import timber.log.Timber
import unnamed.AppNavEvent
import unnamed.AppNavigator
import unnamed.BaseDialogListener
import unnamed.CommonUiEventHandler
import unnamed.STLbgcz
import unnamed.ScreenEventTracker
import unnamed.ToastPresenter
import unnamed.ToastUiEvent
import unnamed.collectRepeatOnStarted
import unnamed.logErrorMessage
import unnamed.resolveString

/**
 * 프로젝트 전체 다이얼로그 프래그먼트가 준수해야 할 계약입니다.
 * 다이얼로그 생성, 데이터 바인딩, 닫기 등의 공통 기능을 정의합니다.
 */
abstract class BaseDialogFragment<BINDING : ViewDataBinding> : AppCompatDialogFragment() {

    private var _binding: BINDING? = null

    /**
     * ViewDataBinding 객체에 대한 타입 안전한 접근자.
     */
    val binding: BINDING
        get() = _binding!!

    private val commonUiEventHandler by lazy {
        CommonUiEventHandler(requireActivity(), childFragmentManager)
    }
    @Inject
    lateinit var maxyManager: ScreenEventTracker

    private var maxyId: Long? = null
    open val viewModel: BaseViewModel? = null


    private var openAnimationEnabled: Boolean = false
    private var secureScreen: Boolean = false

    open fun isOpenAnimationEnabled(): Boolean = openAnimationEnabled

    /**
     * 스크린샷 및 녹화 방지 기능을 활성화할지 결정합니다.
     * 기본값은 false입니다. 필요한 다이얼로그에서만 true로 오버라이드하여 사용합니다.
     */
    open fun isSecureScreen(): Boolean = secureScreen
    private var dialogListener: BaseDialogListener? = null

    /**
     * 다이얼로그를 표시합니다.
     * FragmentManager의 상태가 저장된 후 다이얼로그를 표시하려고 할 경우,
     * IllegalStateException이 발생할 수 있는 문제를 방지하기 위해 다음과 같이 처리합니다.
     *
     * 1. FragmentManager의 상태가 저장되었는지 확인합니다.
     * 2. 만약 상태가 저장되었다면, `show()` 대신 `FragmentTransaction`을 사용하여
     *    다이얼로그를 추가하고 `commitAllowingStateLoss()`를 호출합니다.
     *    이렇게 하면 상태 저장 이후에도 다이얼로그를 안전하게 표시할 수 있습니다.
     * 3. 상태가 저장되지 않았다면, 일반적인 `show()` 메서드를 호출합니다.
     *
     * `commitAllowingStateLoss()`는 상태 손실을 허용하므로,
     * 예기치 않은 Activity 종료나 설정 변경(예: 화면 회전)이 발생할 경우
     * 다이얼로그가 제대로 복원되지 않을 수 있다는 점을 유의해야 합니다.
     *
     * @param manager 다이얼로그를 표시할 FragmentManager.
     * @param tag FragmentManager에 저장될 다이얼로그의 태그.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved) {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } else {
            super.show(manager, tag)
        }
    }

    /**
     * 하위 클래스에서 구현해야 할 다이얼로그별 뷰 초기화 로직
     */
    abstract fun onInitViews(savedInstanceState: Bundle?)
    open fun onCollectUiEvent() = Unit
    open fun onCollectUiState() = Unit

    /**
     * 다이얼로그가 속한 Activity (BaseActivity)를 반환합니다.
     * 다이얼로그는 Activity에 의존하므로, 이 메서드를 통해 안전하게 BaseActivity 인스턴스에 접근합니다.
     */
    fun requireBaseActivity(): BaseActivity<*> {
        val activity = requireActivity()
        return activity as? BaseActivity<*>
            ?: throw IllegalArgumentException("Fragment $this not attached to an BaseActivity.")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseDialogListener) {
            dialogListener = context
        } else if (parentFragment is BaseDialogListener) {
            dialogListener = parentFragment as BaseDialogListener
        } else {
            val errorMessage =
                "$context or parentFragment must implement BaseDialogListener"
            logErrorMessage(
                STLbgcz.STLbgdo(-222463696, 414195691, byteArrayOf(), false),
                STLbgcz.STLbgdu(-620976153, byteArrayOf(), -1274620397, -95921289, -729776863, false),
                errorMessage
            )
            throw ClassCastException(errorMessage)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        maxyId = System.currentTimeMillis()
        _binding = bindingInflater.invoke(layoutInflater)
        binding.let {
            it.lifecycleOwner = this
        }

        // getTheme()을 통해 현재 다이얼로그가 적용된 테마를 확인하고 분기 처리
        return if (theme == R.style.Theme_Hana1Q_CustomDialogTheme) {
            wrapWithDialogSizeLayout(binding.root)
        } else {
            // 기본 테마를 사용하는 다이얼로그의 경우
            binding.root
        }
    }

    /**
     * 콘텐츠 뷰를 다이얼로그 최대 너비와 여백이 적용된 ConstraintLayout으로 감쌉니다.
     */
    private fun wrapWithDialogSizeLayout(contentView: View): View {
        Timber.d(STLbgcz.STLbgds(-2047144672, -1984738289, -173091277, byteArrayOf(), false))

        val wrappedLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            matchConstraintMaxWidth = resources.getDimensionPixelSize(R.dimen.dialog_max_width)
            val margin = resources.getDimensionPixelSize(R.dimen.dialog_margin)
            setMargins(margin, margin, margin, margin)
        }

        val constraintLayoutWrapper = ConstraintLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        constraintLayoutWrapper.addView(contentView, wrappedLayoutParams)
        return constraintLayoutWrapper
    }

    private fun collectUiState() {
        viewModel?.isLoading?.collectRepeatOnStarted(viewLifecycleOwner) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }
        onCollectUiState()
    }

    private fun collectUiEvent() {
        viewModel?.commonUiEvent?.collectRepeatOnStarted(viewLifecycleOwner) { event ->
            Timber.d("Received $event")
            when (event) {
                is ToastUiEvent -> {
                    val message = event.message
                    val context = requireContext()
                    showToast(message.resolveString(context), event.iconRes)
                }
                is AppNavEvent -> {
                    when (event) {
                        // 웹 이동 이벤트 처리
                        is AppNavEvent.GoWeb -> {
                            val webViewUrl = event.url
                            getAppNavController().navigateForJsonWithDefaults(
                                webViewUrl,
                                AppNavTransitionType.None,
                            )
                        }
                    }
                }
                else -> {
                    commonUiEventHandler.handle(event)
                }
            }
        }
        onCollectUiEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isSecureScreen()) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        initViews(savedInstanceState)
        collectUiState()
        collectUiEvent()
        initMaxy()
    }
    private fun initViews(savedInstanceState: Bundle?) {
        // 각 다이얼로그별 뷰 초기화 로직은 하위 클래스에서 구현
        onInitViews(savedInstanceState)
    }


    private fun initMaxy() {
        val id = maxyId
        if (id != null) {
            if (::maxyManager.isInitialized) {
                maxyManager.trackDialogFragment(this, id)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // 열기 애니메이션 적용
        if (isOpenAnimationEnabled()) {
            dialog?.window?.setWindowAnimations(R.style.BottomToUpAnimation)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        dialogListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogListener?.onDialogDismissed()
    }

    abstract val bindingInflater: (LayoutInflater) -> BINDING

    /**
     * 현재 다크 모드가 적용되어 있는지 반환합니다.
     * 앱에 지정된 야간 모드를 우선하고, 지정되지 않은 경우 시스템 설정을 따릅니다.
     */
    fun isDarkMode(): Boolean {
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> false
            AppCompatDelegate.MODE_NIGHT_YES -> true
            else -> (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
    }

    fun getAppNavController(): AppNavigator = requireBaseActivity().getAppNavController()

    fun showLoading() = requireBaseActivity().showLoading()

    fun hideLoading() = requireBaseActivity().hideLoading()

    /**
     * 공통 인디케이터 형식에 맞춘 토스트 메시지 표시
     */
    fun showToast(
        message: String,
        iconRes: Int? = null,
        anchorView: View? = null,
        bottomOffsetInDP: Int? = null,
    ) {
        ToastPresenter.showToast(
            this,
            message,
            iconRes = iconRes,
            anchorView = anchorView,
            bottomOffsetInDP = bottomOffsetInDP
        )
    }
}
