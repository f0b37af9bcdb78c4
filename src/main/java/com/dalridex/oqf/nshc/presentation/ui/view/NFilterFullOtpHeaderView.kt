/*
 * Header for a full-screen OTP entry that builds its layout through data binding as a child of
 * itself and fills in the abstract header contract. Title text gets a highlighted part, an error
 * message is shown and later focused, and the input view's count and current position follow the
 * max length and typed length. The listener given to setListener hears onScanFailed on a button
 * click and onScanCompleted when the container gains accessibility focus. Several setters are
 * empty, so calling them changes nothing.
 */
package com.dalridex.oqf.nshc.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dalridex.oqf.nshc.R
import unnamed.HeaderFullOtpViewBinding
import unnamed.ScanEventListener
import unnamed.TextHighlighter

internal class NFilterFullOtpHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NFilterHeaderView(context, attrs, defStyleAttr) {

    // 레이아웃 인플레이션 - DataBinding 사용
    private val binding: HeaderFullOtpViewBinding by lazy {
        // Attaching to this view adds the layout as its child; lazy inflation happens on first
        // access, which is setupView during init.
        DataBindingUtil.inflate<HeaderFullOtpViewBinding>(
            LayoutInflater.from(context),
            R.layout.header_full_otp_view,
            this,
            true
        )
    }

    private var listener: ScanEventListener? = null

    init {
        // 초기 설정
        setupView()
    }

    private fun setupView() {
        // Before setListener is called the listener is null, so a click does nothing.
        binding.button.setOnClickListener {
            listener?.onScanFailed()
        }

        // Accessibility delegate 설정
        binding.container.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                // The super call keeps normal event dispatch; the listener call is only added on
                // top.
                super.sendAccessibilityEvent(host, eventType)

                when (eventType) {
                    // Only accessibility-focus events reach the listener; every other event type
                    // is ignored.
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                        listener?.onScanCompleted()
                    }
                }
            }
        }
    }

    /** 타이틀 리소스 ID 반환 */
    override fun getTitleResourceId(): Int = binding.titleText.id

    /**
     * No effect here; only the two-argument overload changes the title.
     */
    override fun setTitle(title: String) {
    }

    override fun setTitle(title: String, coloredPart: String) {
        TextHighlighter.setTitle(
            binding.titleText,
            title,
            coloredPart,
            ContextCompat.getColor(context, com.dalridex.oqf.uicomponent.R.color.text_t_primary_01)
        )
    }

    override fun setSubTitle(title: String) {
    }

    override fun setDescription(description: String) {
    }

    override fun setError(error: String) {
        // An empty string hides the view as INVISIBLE, so it keeps its layout space and its
        // previous text.
        val visibility = if (error.isNotEmpty()) {
            binding.errorView.text = error
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.errorView.visibility = visibility

        // 에러 표시 후 잠시 뒤 에러 텍스트로 접근성 포커스 이동
        if (error.isNotEmpty()) {
            // Focus moves to the error only after 2000 ms.
            binding.errorView.postDelayed({
                binding.errorView.requestFocus()
                binding.errorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 2000)
        }
    }

    override fun setMaxLength(maxLength: Int) {
        // For example, maxLength 6 gives the input view six slots, and setLength(2) then sets its
        // position to 2.
        binding.inputView.count = maxLength
    }

    override fun setLength(length: Int) {
        binding.inputView.currentPosition = length
    }

    override fun setPlaceholder(placeholder: String) {
    }

    override fun setAccessibilityFocus() {
        binding.titleText.requestFocus()
        binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun setAccessibilityFocusClose() {
        binding.closeText.requestFocus()
        binding.closeText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * 스캔 진행 상황 알림 리스너 등록
     *
     * @param listener 스캔 진행 상황을 전달받을 리스너
     */
    override fun setListener(listener: ScanEventListener) {
        // A later call replaces the earlier listener.
        this.listener = listener
    }
}
