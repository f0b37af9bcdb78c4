package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalridex.oqf.uicomponent.R

/**
 * 블러 배경이 적용된 바텀 팝업을 표시하는 컴포넌트
 *
 * @property parent 팝업이 추가될 부모 ViewGroup
 * @property mainMessage 강조된 메인 메시지
 * @property subMessage 서브 메시지
 * @property onContentClick 본문 클릭시 실행될 콜백
 * @property onCloseClick 닫기 버튼 클릭시 실행될 콜백
 * @property bottomOffsetInDP 하단 위치 오프셋 (null이면 기본 마진값 사용)
 */
class BlurBottomPopup(
    private val parent: ViewGroup,
    private val mainMessage: String, // 강조된 볼드 텍스트
    private val subMessage: String,  // 일반 텍스트
    private val bottomOffsetInDP: Int?, // 하단에서의 오프셋 (dp)
    private var onCloseClick: (() -> Unit)? = null,
    private val onContentClick: (() -> Unit)? = null
) {
    val binding = SnackbarViewBinding.inflate(LayoutInflater.from(parent.context))

    companion object {
        const val BLUR_RADIUS = 5
        const val SAMPLE_FACTOR = 10f
        const val ANIMATION_DURATION = 300L
        const val DEFAULT_MARGIN_DP = 20  // 기본 마진값

        /**
         * BlurBottomPopup 인스턴스를 생성하고 설정합니다.
         * @param parentView 팝업이 추가될 ViewGroup
         * @param mainMessage 강조된 메인 메시지
         * @param subMessage 서브 메시지
         * @param bottomOffsetDp 하단 여백 (null이면 기본 마진값 사용)
         * @param onCloseClick 닫기 버튼 클릭 콜백
         * @param onContentClick 본문 클릭 콜백
         * @return 설정된 BlurBottomPopup 인스턴스
         */
        fun create(
            parentView: ViewGroup,
            mainMessage: String,
            subMessage: String,
            bottomOffsetDp: Int?,
            onCloseClick: (() -> Unit)? = null,
            onContentClick: (() -> Unit)? = null
        ): BlurBottomPopup {

            return BlurBottomPopup(
                parentView,
                mainMessage,
                subMessage,
                bottomOffsetDp,  // bottomOffset 전달
                onCloseClick,
                onContentClick
            )
        }

    }

    init {
        initView()
    }

    /**
     * 팝업 뷰 초기화 및 설정
     * - 이미 추가된 동일 팝업 제거
     * - 메시지 설정: mainMessage(강조됨), subMessage(일반)
     * - 닫기 버튼 클릭 리스너 설정
     * - 블러 효과 설정
     * - 레이아웃 설정 (하단 여백과 마진)
     */
    private fun initView() {

        parent.findViewById<View>(binding.root.id)?.let {
            parent.removeView(it)
        }
        binding.titleText.text = mainMessage
        binding.messageText.text = subMessage

        binding.contentLayout.setOnClickListener {
            removeView()
            onContentClick?.invoke()
        }
        binding.closeButton.setOnClickListener {
            removeView()
            onCloseClick?.invoke()
        }

        // 하단 마진 계산
        binding.root.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // 좌우 마진 설정 (DEFAULT_MARGIN_DP 사용)
            marginStart = DEFAULT_MARGIN_DP.dpNumberToPx()
            marginEnd = DEFAULT_MARGIN_DP.dpNumberToPx()

            // 하단 여백 적용
            bottomMargin = if (bottomOffsetInDP != null)
                            bottomOffsetInDP.dpNumberToPx()  // bottomOffset이 null이 아니면 그 값을 사용
                        else DEFAULT_MARGIN_DP.dpNumberToPx()  // bottomOffsetInDP가 null일 경우 기본 마진값 사용


            this.bottomToBottom = parent.id
        }

        parent.addView(binding.root)

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 배경 블러 적용
                applyBlur()

                val animator = ObjectAnimator.ofFloat(binding.root,
                    STLbgcz.STLbgdm(byteArrayOf(), -1256083980, 69817001, false),
                    0f, 1f)
                AnimatorSet().apply {
                    playTogether(animator)
                    duration = ANIMATION_DURATION
                    interpolator = LinearInterpolator()
                    start()
                }
            }
        })
    }

    /**
     * 팝업을 화면에서 제거
     * - 페이드아웃 애니메이션 종료 후 View 제거
     * - 실패 시 즉시 View 제거
     */
    private fun removeView() {
        runCatching {
            binding.blurView.disableAutoUpdate()

            val animator = ObjectAnimator.ofFloat(binding.root,
                STLbgcz.STLbgdx(-420949301, -1755596975, -1155044939, 1912080734, byteArrayOf(), false),
                1f, 0f)
            AnimatorSet().apply {
                playTogether(animator)
                duration = ANIMATION_DURATION
                interpolator = LinearInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        parent.removeView(binding.root)
                    }
                })
                start()
            }
        }.onFailure {
            this::class.simpleName.logThrowable(
                STLbgcz.STLbgdu(240178245, byteArrayOf(), 111278868, -1028461320, 498570666, false),
                it
            )
            parent.removeView(binding.root)
        }
    }

    /** 블러 효과 활성화 */
    fun enableBlur() {
        binding.blurView.setBlurEnabled(true)
    }

    /** 블러 효과 비활성화 */
    fun disableBlur() {
        binding.blurView.setBlurEnabled(false)
    }

    /** 블러 효과 적용 및 업데이트 */
    private fun applyBlur() {
        val decorView = parent.rootView
        val blurView = binding.blurView
        blurView.setupWith(decorView!!)
            .setBlurRadius(BLUR_RADIUS)
            .setSampleFactor(SAMPLE_FACTOR)
            .setOverlayColor(ContextCompat.getColor(blurView.context, R.color.ui_bg_black_opacity_01))
            .enableAutoUpdate()

        // 다음 프레임에서 블러 갱신
        blurView.post {
            blurView.updateBlur()
        }
    }
}
