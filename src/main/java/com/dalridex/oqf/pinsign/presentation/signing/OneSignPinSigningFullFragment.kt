/*
 * Hosts PIN entry for signing. newInstance stores a CacheKey2 in the arguments, and onInitViews
 * reads it back, starts the view model and attaches a secure keypad as a child fragment. Keypad
 * input goes to the view model. The view model's uiEvent flow either rebuilds or clears the
 * keypad, and its resultEvent flow is passed to a host listener. Accessibility delegates and a
 * delayed focus request steer screen-reader focus to the message and the keypad's delete key.
 */
package com.dalridex.oqf.pinsign.presentation.signing

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.activity.addCallback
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
import unnamed.CacheKey2
import unnamed.FragmentHostLookup
import unnamed.Marker
import unnamed.NFilterEventListener
import unnamed.NFilterValue
import unnamed.OneSignEvent
import unnamed.OneSignPinSigningBinding
import unnamed.STLbgcz
import unnamed.SigningResult
import unnamed.collectRepeatOnStarted

@AndroidEntryPoint
class OneSignPinSigningFullFragment : Hilt_OneSignPinSigningFullFragment<OneSignPinSigningBinding>() {
    /**
     * Builds and reads the argument bundle. newInstance and fromBundle must use the same ARGS_KEY,
     * or the requireNotNull check in onInitViews fails.
     */
    companion object OneSignPinSigningArgs {
        @JvmField
        val KEYPAD_TAG: String = STLbgcz.STLbgdr(771960376, 1835829777, byteArrayOf(), -1688320538, false)

        @JvmField
        val TAG: String = STLbgcz.STLbgdv(-175449835, 1298598554, byteArrayOf(), -574115837, 505171157, false)

        private val ARGS_KEY = STLbgcz.STLbgds(-524864220, 922525369, -538192103, byteArrayOf(), false)

        fun newInstance(args: CacheKey2): OneSignPinSigningFullFragment {
            val fragment = OneSignPinSigningFullFragment()
            val fragmentArgs = Bundle()
            fragmentArgs.putParcelable(ARGS_KEY, args)
            fragment.arguments = fragmentArgs
            return fragment
        }

        @Suppress("DEPRECATION")
        private fun fromBundle(bundle: Bundle): CacheKey2? {
            // API 33 added the typed getParcelable overload, so older releases fall back to the
            // deprecated untyped call, hence the suppression.
            val value = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(ARGS_KEY, CacheKey2::class.java)
            } else {
                bundle.getParcelable<CacheKey2>(ARGS_KEY)
            }
            return value
        }
    }

    override val bindingInflater: (LayoutInflater) -> OneSignPinSigningBinding = OneSignPinSigningBinding::inflate
    override val viewModel by viewModels<OneSignPinSigningViewModel>()

    /**
     * Looks the keypad up by tag instead of keeping a reference, so it also finds an instance the
     * fragment manager restored. It returns null when no keypad is attached.
     */
    private fun findSecureKeypad(): NFilterKeypadFragment? {
        return childFragmentManager.findFragmentByTag(KEYPAD_TAG) as? NFilterKeypadFragment
    }

    private fun showSecureKeypad() {
        Timber.d(STLbgcz.STLbgdm(byteArrayOf(), -1702245276, -2104088024, false))
        val eventListener = object : NFilterEventListener {
            override fun onFilterCompleted(inputData: NFilterValue) {
                viewModel.onInputChange(inputData)
            }

            override fun onFilterModified(inputData: NFilterValue) {
                viewModel.onInputDone(inputData)
            }

            override fun onFilterCancel() {
            }

            override fun onFilterClose(closeType: NFilterCloseType) {
            }
        }
        // The keypad is configured with NFilterKeypadType.NUM and 6. replace swaps out any keypad
        // already in the container, so calling this again still leaves a single instance under
        // KEYPAD_TAG.
        val fragment = NFilterKeypadFragment.newInstance(NFilterKeypadData(NFilterKeypadType.NUM, 6))
        fragment.setListener(eventListener)
        childFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment, KEYPAD_TAG)
            .commit()
    }

    override fun onCollectUiEvent() {
        // Both flows are collected with viewLifecycleOwner, which ties collection to the view
        // rather than to the fragment.
        viewModel.uiEvent.collectRepeatOnStarted(viewLifecycleOwner) { event ->
            handleUiEvent(event)
        }
        viewModel.resultEvent.collectRepeatOnStarted(viewLifecycleOwner) { event ->
            sendResultToHost(event)
        }
    }

    private fun handleUiEvent(event: Marker) {
        Timber.d("Handle : $event")
        when (event) {
            // SecondMarker clears the current keypad and does nothing when none is attached.
            // FirstMarker builds a fresh keypad.
            Marker.SecondMarker -> findSecureKeypad()?.clear()
            Marker.FirstMarker -> showSecureKeypad()
        }
    }

    private fun sendResultToHost(event: SigningResult<*>) {
        Timber.d("Send result to host : $event")
        // If no host listener is found, the result is dropped. Otherwise it is cast to
        // OneSignEvent before delivery.
        val listener = FragmentHostLookup.findOneSignListener(this)
        listener?.onEvent(event as OneSignEvent)
    }

    override fun onCollectUiState() {
        binding.setSigningViewModel(viewModel)
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Back presses go to the view model instead of popping the fragment. The callback is
        // removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onCloseClick()
        }
        // Arguments come only from newInstance. A missing bundle or value throws here, before the
        // view model is started.
        val args = requireNotNull(arguments?.let(OneSignPinSigningArgs::fromBundle)) {
            STLbgcz.STLbgdu(2071018791, byteArrayOf(), -8105983, -1544931356, -1768864019, false)
        }
        Timber.d("Start $args")
        viewModel.start(args)
        // start runs before the keypad is attached, so the view model already has its arguments
        // when keypad input can first arrive.
        showSecureKeypad()
        // After 2000 ms, focus and a TYPE_VIEW_FOCUSED event move to the message so a screen
        // reader announces it. The coroutine is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000)
            binding.message.requestFocus()
            binding.message.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
        // The default event is sent first. Focus moves to the keypad's delete key only when
        // eventType equals the value chosen by the STLbgcz comparison.
        binding.headerView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)

                if (eventType == (if (STLbgcz.STLbgdt(byteArrayOf(), 1629928496, -1931840840, -641806976, -1017471676, false).toInt() > 32767) 32768 else 32767)) {
                    findSecureKeypad()?.setFocusDeleteKey()
                }
            }
        }
        // Uses the same pattern for the content view, but here focus goes to the delete button in
        // the keypad binding, and a focused event is sent for that button.
        binding.contentView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)

                if (eventType == (if (STLbgcz.STLbgdm(byteArrayOf(), -715838974, 51721111, false).toInt() <= 32769) 32768 else 32769)) {
                    binding.keypad.deleteButton.requestFocus()
                    binding.keypad.deleteButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }
    }
}
