/*
 * Builds a login header view by inflating a data-bound layout into itself and passing user actions
 * on to three optional listeners that are set from outside. Taps on the close button, the bottom
 * layout, the button layout and the lost title first call the tooltip callbacks, then the scan or
 * login listener. The checkbox toggles the PIN-sign setting and swaps the font weight. When the
 * root view gains accessibility focus, the view reports onScanCompleted. The setters fill in the
 * title, subtitle, error, lost title and input length.
 */
package com.dalridex.oqf.nshc.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.dalridex.oqf.nshc.R
import unnamed.Callbacks
import unnamed.HanaLoginListener
import unnamed.NFilterFullHanaLoginBinding
import unnamed.ScanEventListener
import unnamed.TextHighlighter

class NFilterFullHanaLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NFilterHeaderView(context, attrs, defStyleAttr) {

    /**
     * The lazy holder is created before the init block runs, so the first getBinding call there
     * performs the inflation. Passing true for attachToRoot adds the layout as a child of this
     * view.
     */
    private val binding = lazy {
        DataBindingUtil.inflate<NFilterFullHanaLoginBinding>(
            LayoutInflater.from(context),
            R.layout.header_full_hana_login_view,
            this,
            true
        )
    }

    private fun getBinding(): NFilterFullHanaLoginBinding = binding.value

    /**
     * Reading this property goes through getBinding, so it also triggers inflation if that has not
     * yet happened.
     */
    override val titleResourceId: Int
        get() = getBinding().titleView.id

    /**
     * All three listeners stay null until their setters are called, and every callback uses a safe
     * call, so events before then only change the view.
     */
    private var listener: ScanEventListener? = null
    private var hanaLoginListener: HanaLoginListener? = null
    private var tooltipListener: Callbacks? = null

    init {
        // The order matters here: the tooltip is stopped before the scan is reported as failed.
        getBinding().closeButton.setOnClickListener {
            tooltipListener?.onStop()
            listener?.onScanFailed()
        }

        // This fires for user taps and programmatic changes alike, so setAutoLogin also forwards
        // to setPinSignEnabled and restyles the font.
        getBinding().autoLoginCheckBox.setOnCheckedChangeListener { _, isChecked ->
            hanaLoginListener?.setPinSignEnabled(isChecked)

            // A checked box gets semi-bold and an unchecked one regular, so setAutoLogin(true)
            // leaves the checkbox text in semi-bold.
            val typeface = if (isChecked) {
                ResourcesCompat.getFont(context, com.dalridex.oqf.uicomponent.R.font.pretendard_semi_bold)
            } else {
                ResourcesCompat.getFont(context, com.dalridex.oqf.uicomponent.R.font.pretendard_regular)
            }
            getBinding().autoLoginCheckBox.typeface = typeface
        }

        getBinding().layoutBottom.setOnClickListener {
            tooltipListener?.onStop()
        }

        getBinding().buttonLayout.setOnClickListener {
            tooltipListener?.onDismiss()
            hanaLoginListener?.notifyPinSignChanged()
        }

        getBinding().lostTitleView.setOnClickListener {
            tooltipListener?.onDismiss()
            hanaLoginListener?.clearPinSignState()
        }

        // Notifies the listener once the root view gains accessibility focus
        getBinding().rootView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                // The super call keeps normal event dispatch. Only the accessibility-focused event
                // type triggers onScanCompleted, and every other type passes through unchanged.
                super.sendAccessibilityEvent(host, eventType)
                if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    listener?.onScanCompleted()
                }
            }
        }
    }

    override fun setAccessibilityFocus() {
        getBinding().titleView.requestFocus()
        getBinding().titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun setAccessibilityFocusClose() {
        getBinding().closeButton.requestFocus()
        getBinding().closeButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    fun setAutoLogin(autoLogin: Boolean) {
        getBinding().autoLoginCheckBox.isChecked = autoLogin
    }

    fun setAutoLoginVisible(isVisible: Boolean) {
        // INVISIBLE keeps the layout's space, so hiding it does not shift the surrounding views.
        getBinding().autoLoginLayout.setVisibility(if (isVisible) View.VISIBLE else View.INVISIBLE)
    }

    override fun setDescription(description: String) {
        // no op
    }

    override fun setError(error: String) {
        getBinding().errorView.apply {
            // An empty error hides the view but leaves the previous text in place. A non-empty
            // error sets the text, shows the view, and after 2000 ms moves focus to it.
            val isVisible = error.length > 0
            if (isVisible) {
                getBinding().errorView.text = error
            }
            visibility = if (isVisible) View.VISIBLE else View.INVISIBLE

            if (isVisible) {
                // The delayed action is never removed, so two errors within two seconds each post
                // their own focus request.
                getBinding().errorView.postDelayed({
                    getBinding().errorView.requestFocus()
                    getBinding().errorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }, 2000)
            }
        }
    }

    fun setHanaLoginListener(listener: HanaLoginListener?) {
        this.hanaLoginListener = listener
    }

    fun setHanaLoginTooltipListener(listener: Callbacks?) {
        this.tooltipListener = listener
    }

    override fun setLength(length: Int) {
        // The typed length sets the input view's current position, and setMaxLength sets its
        // count.
        getBinding().inputView.setCurrentPosition(length)
    }

    override fun setListener(listener: ScanEventListener) {
        this.listener = listener
    }

    fun setLostTitle(lostTitle: String) {
        getBinding().lostTitleView.apply {
            // This follows the same show/hide rule as setError, without the delayed focus.
            val isVisible = lostTitle.length > 0
            if (isVisible) {
                getBinding().lostTitleView.text = lostTitle
            }
            visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun setMaxLength(maxLength: Int) {
        getBinding().inputView.setCount(maxLength)
    }

    override fun setPlaceholder(placeholder: String) {
        // no op
    }

    override fun setSubTitle(title: String) {
        getBinding().subTitleView.text = title
    }

    override fun setTitle(title: String) {
        getBinding().titleView.text = title
    }

    override fun setTitle(title: String, coloredPart: String) {
        // The target colour is resolved from resources on each call and handed to TextHighlighter
        // along with the text and the part to colour.
        val targetColor = ContextCompat.getColor(context, com.dalridex.oqf.uicomponent.R.color.text_t_primary_01)
        TextHighlighter.applyHighlight(getBinding().titleView, title, coloredPart, targetColor)
    }
}
