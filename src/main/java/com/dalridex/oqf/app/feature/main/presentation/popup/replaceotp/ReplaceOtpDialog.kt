/*
 * A dialog that cannot be cancelled lets the user choose a success or failure outcome and reports
 * it through the Fragment Result API. show() registers a result listener on the parent
 * FragmentManager and then displays the dialog right away. Each button sends a ReplaceOtpResult
 * under REQUEST_KEY and RESULT_KEY, then dismisses. The description text comes from a format
 * string, with one inserted substring styled by two spans.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.replaceotp

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.dalridex.oqf.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.ReplaceOtpDialogBinding
import unnamed.ReplaceOtpResult
import unnamed.STLbgcz

@AndroidEntryPoint
class ReplaceOtpDialog : Hilt_ReplaceOtpDialog<ReplaceOtpDialogBinding>() {

    companion object {
        @JvmField
        val REQUEST_KEY: String = STLbgcz.STLbgdu(-584279141, byteArrayOf(), 110289822, 471331479, 1734573862, false)

        @JvmField
        val RESULT_KEY: String = STLbgcz.STLbgds(287957676, 755299036, -925138188, byteArrayOf(), false)

        const val TAG = "ReplaceOtpDialog"

        fun show(
            parentFragmentManager: FragmentManager,
            onResult: (replaceOtpResult: ReplaceOtpResult) -> Unit
        ) = ReplaceOtpDialog().apply {
            // The listener is registered before the dialog is shown, so it already exists when a
            // button fires. Because this dialog is passed as the lifecycle owner, the listener is
            // removed once the dialog is destroyed.
            parentFragmentManager.setFragmentResultListener(
                STLbgcz.STLbgdr(1354328991, -939971491, byteArrayOf(), 1491934510, false),
                this
            ) { _, bundle ->
                val resultKey = STLbgcz.STLbgds(-660096428, 1288127133, 850377969, byteArrayOf(), false)
                // The typed getParcelable overload exists only from API 33, so older releases fall
                // back to the deprecated untyped call.
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(resultKey, ReplaceOtpResult::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<ReplaceOtpResult>(resultKey)
                }
                // A missing value returns from the lambda early, so onResult is never called with
                // null.
                onResult(result ?: return@setFragmentResultListener)
            }
            // showNow commits the fragment transaction at once instead of scheduling it.
            this.showNow(parentFragmentManager, TAG)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ReplaceOtpDialogBinding
        get() = { inflater ->
            ReplaceOtpDialogBinding.inflate(inflater)
        }

    override fun getTheme(): Int {
        return com.dalridex.oqf.uicomponent.R.style.Theme_Hana1Q_CustomDialogTheme
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Back presses and outside taps are ignored, so the two buttons are the only way to close
        // the dialog.
        isCancelable = false

        setSpanInfoText()

        binding.failureButton.setOnClickListener {
            sendResult(ReplaceOtpResult.FailureState)
            dismiss()
        }

        binding.successButton.setOnClickListener {
            sendResult(ReplaceOtpResult.SuccessState)
            dismiss()
        }
    }

    private fun setSpanInfoText() {
        val spanText = getString(R.string.replace_otp_desc_span_text)
        // Both spans cover the first occurrence of spanText in the formatted string. For example,
        // if the formatted text is "Tap OK now" and spanText is "OK", the spans cover indices 4 to
        // 6.
        val startIndex = getString(R.string.replace_otp_desc_info_text, spanText)
            .indexOf(spanText)

        val spannableString = SpannableString(getString(R.string.replace_otp_desc_info_text, spanText))
        spannableString.apply {
            setSpan(
                TextAppearanceSpan(
                    binding.root.context,
                    com.dalridex.oqf.uicomponent.R.style.Hana1QText_B_17_M
                ),
                startIndex,
                startIndex + spanText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The text appearance span is applied first, and this colour span on the same range
            // sets the foreground colour.
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(binding.root.context, com.dalridex.oqf.uicomponent.R.color.text_t_primary_01)
                ),
                startIndex,
                startIndex + spanText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.descriptionText.text = spannableString
    }

    private fun sendResult(lapm: ReplaceOtpResult?) {
        // lapm is nullable, and a null value goes into the bundle unchanged.
        Timber.d("sendResult: $lapm")

        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY to lapm
            )
        )
    }
}
