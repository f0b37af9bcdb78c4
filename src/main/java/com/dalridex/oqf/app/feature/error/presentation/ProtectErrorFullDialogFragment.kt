package com.dalridex.oqf.app.feature.error.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalridex.oqf.uicomponent.R
import timber.log.Timber
import unnamed.ProtectErrorFullDialogBinding
import unnamed.StringDecoder

/**
 * 보호 오류 전체 화면 다이얼로그 Fragment.
 *
 * ## 사용법 (Builder 패턴)
 * ```kotlin
 * ProtectErrorFullDialogFragment.Builder()
 *     .setText(message)
 *     .setOnCloseCallback {
 *         // 확인 버튼 클릭 시 추가 처리
 *     }
 *     .show(supportFragmentManager)
 * ```
 */
class ProtectErrorFullDialogFragment : DialogFragment() {
    private var binding: ProtectErrorFullDialogBinding? = null
    private val getBinding get() = binding!!

    companion object {
        // Builder에서 설정한 콜백
        private var onCloseCallback: (() -> Unit)? = null

        // Builder에서 설정한 표시 메시지
        private var message: String = StringDecoder.decode(ByteArray(0), -60746761, -1770738142, false)

        // 태그 명칭
        const val TAG = "ProtectErrorFullDialogFragment"

        /** Fragment 생성 팩토리 메서드 */
        fun newInstance(): ProtectErrorFullDialogFragment = ProtectErrorFullDialogFragment()

        /** 임의 Tag 명 반환 */
        fun tag() = TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 외부 터치로 닫기 비활성화
        setStyle(STYLE_NO_FRAME, R.style.Theme_Hana1Q_FullDialog)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProtectErrorFullDialogBinding.inflate(inflater)
        initView()
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * View 초기화.
     *
     * - Edge to Edge 패딩 설정
     * - 텍스트 설정
     * - 버튼 클릭 리스너 설정
     */
    private fun initView() {
        // Edge to Edge 상태바 패딩 설정
        setUpEdgeToEdgePadding()

        // 메시지 설정
        getBinding.titleText.text = message

        // 확인 버튼 클릭
        getBinding.confirmButton.setOnClickListener {
            // 확인 버튼 클릭 시 콜백 실행
            onCloseCallback?.invoke()

            dismiss()
        }
    }

    /** Edge to Edge 패딩 설정 */
    private fun setUpEdgeToEdgePadding() {
        ViewCompat.setOnApplyWindowInsetsListener(getBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Builder 클래스: 다이얼로그 생성 및 설정.
     *
     * Builder 패턴을 사용하여 다이얼로그 설정을 구성한다.
     */
    class Builder {
        /**
         * 표시할 메시지를 설정한다.
         * @param text 메시지 텍스트
         * @return Builder 인스턴스 (체이닝용)
         */
        fun setText(text: String?): Builder {
            Timber.d("Builder setDuration >>> text:$text")
            ProtectErrorFullDialogFragment.Companion.apply {
                message = text.toString()
            }
            return this
        }

        /**
         * 확인 버튼 클릭 시 콜백.
         * @param callback 콜백 함수 (기본값: 빈 콜백)
         * @return Builder 인스턴스 (체이닝용)
         */
        fun setOnCloseCallback(callback: (() -> Unit) = {}): Builder {
            ProtectErrorFullDialogFragment.Companion.apply {
                onCloseCallback = callback
            }
            return this
        }

        /**
         * 지정된 FragmentManager에 다이얼로그를 표시한다.
         * @param manager FragmentManager
         * @return 생성된 다이얼로그 Fragment
         */
        fun show(manager: FragmentManager, tag: String? = null): ProtectErrorFullDialogFragment {
            val displayTag = if (tag.isNullOrBlank()) ProtectErrorFullDialogFragment.Companion.tag() else tag
            return ProtectErrorFullDialogFragment().also {
                it.show(manager, displayTag)
            }
        }
    }
}
