/*
 * Runs a full-screen PIN signing step. It reads a parcelable CacheKey from the arguments, starts
 * PinSign25PinSigningViewModel with it, and adds an NFilterKeypadFragment numeric keypad as a
 * child. Keypad callbacks pass the input to the view model. The view model's uiEvent flow re-shows
 * or clears the keypad, and its resultEvent flow is handed to the host callback. Create the
 * fragment through newInstance, because onInitViews throws when the arguments lack the parameters.
 * Accessibility delegates and a delayed focus request move screen-reader focus between the title,
 * the message text and a delete key.
 */
package com.dalridex.oqf.pinsign.presentation.signing

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.activity.addCallback
import androidx.fragment.app.commit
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
import unnamed.CacheKey
import unnamed.NFilterEventListener
import unnamed.NFilterInput
import unnamed.PinSign25PinSigningFullBinding
import unnamed.STLbgcz
import unnamed.ServicesStatusKind
import unnamed.collectRepeatOnStarted
import unnamed.findPinSignCallback

@AndroidEntryPoint
class PinSign25PinSigningFullFragment :
    Hilt_PinSign25PinSigningFullFragment<PinSign25PinSigningFullBinding>() {

    companion object {
        // Tag under which the secure keypad is added to the child fragment manager
        @JvmField
        val KEYPAD_TAG: String = STLbgcz.STLbgds(835981123, -1539407719, 928218005, byteArrayOf(), false)

        @JvmField
        val TAG: String = STLbgcz.STLbgdt(byteArrayOf(), -1440585258, 905311603, -1632136972, 433280638, false)

        // Reads the signing parameters stored by newInstance
        private fun getParams(bundle: Bundle): CacheKey? {
            // The same key expression is used in newInstance, and both must stay identical or
            // getParams returns null and onInitViews throws.
            val key = STLbgcz.STLbgdn(1623371686, byteArrayOf(), 1223145352, false)
            // The typed getParcelable overload exists from API 33; older versions need the
            // deprecated untyped one.
            return if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, CacheKey::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<CacheKey>(key)
            }
        }

        fun newInstance(params: CacheKey) = PinSign25PinSigningFullFragment().apply {
            arguments = Bundle().apply {
                putParcelable(STLbgcz.STLbgdn(1623371686, byteArrayOf(), 1223145352, false), params)
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> PinSign25PinSigningFullBinding
        get() = PinSign25PinSigningFullBinding::inflate

    override val viewModel: PinSign25PinSigningViewModel by viewModels()

    private fun getSecureKeypad() = childFragmentManager
        .findFragmentByTag(KEYPAD_TAG) as? NFilterKeypadFragment

    /**
     * Each call commits a fresh six-digit numeric keypad into fragmentContainer under KEYPAD_TAG;
     * it runs from onInitViews and again on every Active ui event.
     */
    private fun showSecureKeypad() {
        Timber.d(STLbgcz.STLbgdt(byteArrayOf(), -1772195675, 1782131095, 508234038, -1037607437, false))
        val padFragment = NFilterKeypadFragment.create(
            NFilterKeypadData(
                type = NFilterKeypadType.NUM,
                maxLength = 6
            )
        ).apply {
            setListener(object : NFilterEventListener {
                // onFilterShown forwards the input to onInputChange, while onFilterUpdated hands
                // it to onInputDone.
                override fun onFilterShown(input: NFilterInput) {
                    this@PinSign25PinSigningFullFragment.viewModel.onInputChange(input)
                }

                override fun onFilterUpdated(input: NFilterInput) {
                    this@PinSign25PinSigningFullFragment.viewModel.onInputDone(input)
                }

                // Cancel and close events from the keypad are ignored; leaving the screen goes
                // through the back callback instead.
                override fun onFilterCancelled() = Unit
                override fun onFilterClosed(type: NFilterCloseType) = Unit
            })
        }

        childFragmentManager.commit {
            add(binding.fragmentContainer.id, padFragment, KEYPAD_TAG)
        }
    }

    override fun onCollectUiEvent() {
        viewModel.uiEvent.collectRepeatOnStarted(viewLifecycleOwner) {
            Timber.d("Handle : $it")
            when (it) {
                // Active builds a new keypad; Pending only clears the digits in the keypad found
                // by tag, and does nothing if none is attached.
                ServicesStatusKind.Active -> showSecureKeypad()
                ServicesStatusKind.Pending -> getSecureKeypad()?.clear()
            }
        }

        viewModel.resultEvent.collectRepeatOnStarted(viewLifecycleOwner) {
            Timber.d("Send result to host : $it")
            // The result is dropped without error when no host callback is found.
            findPinSignCallback()?.onStepCompleted(it)
        }
    }

    override fun onCollectUiState() {
        binding.bind(viewModel)
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Back presses go to the view model instead of popping the fragment, and the callback is
        // removed when the view lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onCloseClick()
        }

        // Null arguments and a missing parcelable both end in IllegalArgumentException, because
        // the let chain yields null in either case.
        val params = arguments?.let { getParams(it) }
            ?: throw IllegalArgumentException(
                STLbgcz.STLbgdp(byteArrayOf(), 2099004406, 1282533267, 238846301, false)
            )
        Timber.d("Start $params")
        // The view model is started before the keypad is shown, so keypad callbacks can only
        // arrive after start.
        viewModel.start(params)

        showSecureKeypad()

        // After a short delay, move focus to the message view
        viewLifecycleOwner.lifecycleScope.launch {
            // The two-second wait runs in the view lifecycle scope, so it is cancelled if the view
            // is destroyed before focus moves.
            delay(2000L)
            binding.messageText.requestFocus()
            binding.messageText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        binding.titleText.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                // After the default handling, a matching accessibility event on the title moves
                // focus to the keypad fragment's delete key, if a keypad is attached.
                if (eventType == (if (Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(), -2127060683,
                        1728995344, 1146104789, 828246159, false)) <= 32769) 32768 else 32769)) {
                    getSecureKeypad()?.setFocusDeleteKey()
                }
            }
        })

        binding.topDivider.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                // The divider does the same for the included pin pad's delete button, which
                // belongs to this layout rather than to the keypad fragment.
                if (eventType == (if (Integer.parseInt(STLbgcz.STLbgdo(2053374951, 228981614,
                        byteArrayOf(), false)) <= 32769) 32768 else 32769)) {
                    binding.includedPinPad.deleteButton.requestFocus()
                    binding.includedPinPad.deleteButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        })
    }
}
