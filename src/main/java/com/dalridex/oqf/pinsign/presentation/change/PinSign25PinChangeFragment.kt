/*
 * Runs one step of a PIN change flow. It reads PinChangeArgs from the fragment arguments, starts
 * the view model with them and embeds a numeric secure keypad as a tagged child fragment. Keypad
 * callbacks go to the view model. Its uiEvent stream clears or rebuilds the keypad, and its
 * resultEvent stream is handed to the host through onStepCompleted. Arguments must be set through
 * create before the view is built, because onInitViews throws without them. Accessibility
 * delegates move focus from the keypad and title views to the keypad's delete key and button.
 */
package com.dalridex.oqf.pinsign.presentation.change

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.nshc.presentation.model.NFilterKeypadData
import com.dalridex.oqf.nshc.presentation.model.NFilterKeypadType
import com.dalridex.oqf.nshc.presentation.ui.NFilterCloseType
import com.dalridex.oqf.nshc.presentation.ui.NFilterKeypadFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.KeypadInput
import unnamed.NFilterEventListener
import unnamed.PinChangeArgs
import unnamed.PinChangeUiEvent
import unnamed.PinSign25PinChangeBinding
import unnamed.StringDecoder
import unnamed.collectWithLifecycle
import unnamed.findHost

@AndroidEntryPoint
class PinSign25PinChangeFragment : Hilt_PinSign25PinChangeFragment<PinSign25PinChangeBinding>() {

    override val bindingInflater: (LayoutInflater) -> PinSign25PinChangeBinding
        get() = PinSign25PinChangeBinding::inflate
    override val viewModel: PinSign25PinChangeViewModel by viewModels()

    /**
     * The keypad is looked up by tag on every access rather than stored, so it follows the current
     * child after a replace. It is null before the first transaction runs or if another fragment
     * type holds the tag.
     */
    private val secureKeypad: NFilterKeypadFragment?
        get() = childFragmentManager.findFragmentByTag(KEYPAD_TAG) as? NFilterKeypadFragment

    /**
     * Each call builds a new keypad instance and replaces whatever is in the container, so a Show
     * event throws away the previous keypad and its input.
     */
    private fun showSecureKeypad() {
        Timber.d(StringDecoder.decode(byteArrayOf(), 381460537, -2081161474, -791478019, -18941786, false))
        val fragment =
            NFilterKeypadFragment.newInstance(NFilterKeypadData(NFilterKeypadType.NUM, 6))
                .apply {
                    // A shown callback reaches the view model as onInputChange and an updated
                    // callback as onInputDone.
                    setListener(object : NFilterEventListener {
                        override fun onFilterShown(input: KeypadInput) {
                            viewModel.onInputChange(input)
                        }

                        override fun onFilterUpdated(input: KeypadInput) {
                            viewModel.onInputDone(input)
                        }

                        override fun onFilterCancelled() {

                        }

                        override fun onFilterClosed(type: NFilterCloseType) {

                        }
                    })
                }

        // commit is asynchronous, so secureKeypad can still return the old fragment or null until
        // the transaction executes.
        childFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment, KEYPAD_TAG)
            .commit()
    }

    override fun onCollectUiEvent() {
        // Collection is bound to the view lifecycle, and when findHost returns null the result is
        // dropped.
        viewModel.resultEvent.collectWithLifecycle(viewLifecycleOwner) { result ->
            Timber.d("Send result to host : $result")
            findHost()?.onStepCompleted(result)
        }

        viewModel.uiEvent.collectWithLifecycle(viewLifecycleOwner) { event ->
            Timber.d("Handle : $event")
            when (event) {
                PinChangeUiEvent.Clear -> {
                    // Both calls use a safe call, so Clear does nothing when no keypad is
                    // attached.
                    secureKeypad?.clear()
                    secureKeypad?.reAlign()
                }

                PinChangeUiEvent.Show -> {
                    showSecureKeypad()
                }
            }
        }
    }

    override fun onCollectUiState() {
        // State reaches the screen through data binding: the layout gets the view model instead of
        // this method collecting flows.
        binding.vm = viewModel
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Missing arguments or a parcel that cannot be read make requireNotNull throw
        // IllegalArgumentException.
        val param = requireNotNull(arguments?.let { readArgs(it) }) {
            StringDecoder.decode(-729416139, 954111895, byteArrayOf(), false)
        }

        Timber.d("Start $param")
        viewModel.start(param)
        showSecureKeypad()
        // After 2000 ms, focus and a focus accessibility event go to the description view. The
        // coroutine is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000)
            binding.descriptionView.requestFocus()
            binding.descriptionView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        binding.keypadView.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                // Calling super first keeps the default dispatch, so the redirect only adds to it.
                super.sendAccessibilityEvent(host, eventType)
                if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    // 보안 키패드 View의 삭제 키에 포커스
                    secureKeypad?.setFocusDeleteKey()
                }
            }
        })

        binding.titleView.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    // 버튼으로 접근성 포커스 이동
                    binding.includedKeypad.button.requestFocus()
                    binding.includedKeypad.button.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        })

    }

    companion object {
        /**
         * The same tag is used by the replace in showSecureKeypad and by the secureKeypad lookup,
         * so it must stay shared.
         */
        @JvmField
        val KEYPAD_TAG: String =
            StringDecoder.decode(-767028224, -2103379464, -956420312, byteArrayOf(), -1031616168, false)

        @JvmField
        val TAG: String = StringDecoder.decode(-501593993, byteArrayOf(), 450384233, false)

        fun create(args: PinChangeArgs): PinSign25PinChangeFragment {
            return PinSign25PinChangeFragment().apply {
                arguments = Bundle().apply {
                    // readArgs decodes the same key, so the two must stay in step.
                    putParcelable(StringDecoder.decode(byteArrayOf(), -403653630, 768601855, false), args)
                }
            }
        }

        /**
         * On API 33 and above this uses the typed getParcelable, and below that the deprecated
         * untyped overload. Both return null when the key is absent.
         */
        fun readArgs(bundle: Bundle): PinChangeArgs? {
            val key = StringDecoder.decode(byteArrayOf(), -403653630, 768601855, false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return bundle.getParcelable(key, PinChangeArgs::class.java)
            }
            else {
                @Suppress("DEPRECATION")
                return bundle.getParcelable(key)
            }
        }
    }
}
