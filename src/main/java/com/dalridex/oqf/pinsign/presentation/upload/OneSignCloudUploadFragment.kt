/*
 * Hosts a six-digit numeric secure keypad as a child fragment, passes what is typed to the view
 * model and sends the view model's results on to the host. onInitViews reads the required
 * arguments, starts the view model and adds the keypad. The view model's layout events then either
 * reset the current keypad or add a new one. Keypad lookups all go through FRAGMENT_TAG in the
 * child fragment manager, so the keypad is found by tag and never held in a field.
 */
package com.dalridex.oqf.pinsign.presentation.upload

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.dalridex.oqf.nshc.presentation.model.NFilterKeypadData
import com.dalridex.oqf.nshc.presentation.model.NFilterKeypadType
import com.dalridex.oqf.nshc.presentation.ui.NFilterCloseType
import com.dalridex.oqf.nshc.presentation.ui.NFilterKeypadFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.HostEvent
import unnamed.KeypadLayout
import unnamed.NFilterEventListener
import unnamed.NFilterValue
import unnamed.NoneParcelable
import unnamed.OneSignCloudUploadFragmentBinding
import unnamed.StringDecoder
import unnamed.collectRepeatOnStarted
import unnamed.getAppCompatListener

@AndroidEntryPoint
class OneSignCloudUploadFragment :
    Hilt_OneSignCloudUploadFragment<OneSignCloudUploadFragmentBinding>() {
    private val viewModelDelegate: OneSignCloudUploadViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> OneSignCloudUploadFragmentBinding
        get() = OneSignCloudUploadFragmentBinding::inflate

    override val viewModel: OneSignCloudUploadViewModel
        get() = viewModelDelegate

    override fun onInitViews(savedInstanceState: Bundle?) {
        // The callback only logs, so back presses are used up and do nothing while this view
        // exists; it is removed when the view lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Timber.d(StringDecoder.decodeLiteral(-940700620, 567396013, byteArrayOf(), false))
        }

        // fromFragment throws if the arguments lack a NoneParcelable under ARGUMENT_KEY, so the
        // fragment must be built through newInstance.
        Timber.d("Start : ${fromFragment(this@OneSignCloudUploadFragment)}")
        viewModel.start()

        showSecureKeypad()
    }

    override fun onCollectUiState() {
        binding.viewModel = viewModel
    }

    override fun onCollectUiEvent() {
        // Compact keeps the current keypad but clears its input and realigns it. Standard calls
        // showSecureKeypad again, which commits another add under the same tag.
        viewModel.uiEvent.collectRepeatOnStarted(viewLifecycleOwner) { keypadLayout ->
            when (keypadLayout) {
                KeypadLayout.Compact -> {
                    // The safe calls make this a no-op when no keypad is attached yet.
                    secureKeypad?.clear()
                    secureKeypad?.reAlign()
                }
                KeypadLayout.Standard -> showSecureKeypad()
            }
        }

        viewModel.resultEvent.collectRepeatOnStarted(viewLifecycleOwner) { resultEvent ->
            Timber.d("Send result to host : $resultEvent")
            // The cast throws ClassCastException if the event is not a HostEvent. With no
            // listener, the event is only logged.
            getAppCompatListener()?.onEvent(resultEvent as HostEvent)
        }
    }

    /**
     * Looked up on each access, so it is null before the add transaction runs.
     */
    private val secureKeypad: NFilterKeypadFragment?
        get() = childFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? NFilterKeypadFragment

    private fun showSecureKeypad() {
        Timber.d(StringDecoder.decodeText(2029715536, byteArrayOf(), 1469205143, -1509439468, -1808623010, false))

        val keypadData = NFilterKeypadData(
            type = NFilterKeypadType.NUM, // Keypad 종류
            amount = 6, // 입력가능한 Data의 길이
        )

        val keypadFragment = NFilterKeypadFragment.create(keypadData).apply {
            setListener(
                object : NFilterEventListener {
                    // Shown data goes to onInputChange and updated data goes to onInputDone.
                    // Cancel and close are ignored.
                    override fun onFilterShown(data: NFilterValue) {
                        viewModel.onInputChange(data)
                    }

                    override fun onFilterUpdated(data: NFilterValue) {
                        viewModel.onInputDone(data)
                    }

                    override fun onFilterCancelled() {
                    }

                    override fun onFilterClosed(type: NFilterCloseType) {
                    }
                },
            )
        }

        // allowStateLoss lets the add happen even after the state is saved, but then the keypad
        // may be missing after the fragment is restored.
        childFragmentManager.commit(allowStateLoss = true) {
            add(binding.fragmentContainer.id, keypadFragment, FRAGMENT_TAG)
        }
    }

    companion object {
        @JvmField
        val FRAGMENT_TAG: String =
            StringDecoder.decodeString(357551878, 578427029, -131265365, 680089950, byteArrayOf(), false)

        @JvmField
        val ARGUMENT_KEY: String =
            StringDecoder.decodeText(1884719069, byteArrayOf(), -2075135862, 1027578489, 64963494, false)

        private fun fromFragment(fragment: Fragment): NoneParcelable {
            val arguments: NoneParcelable? = fragment.arguments?.let { bundle ->
                // The typed getParcelable overload is only available from API 33
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(ARGUMENT_KEY, NoneParcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(ARGUMENT_KEY)
                }
            }
            // This fails when there are no arguments or the key is absent, with the lazy message
            // as the exception text.
            return requireNotNull(arguments) {
                StringDecoder.decodeChars(-727822328, -229441201, byteArrayOf(), 1206184079, false)
            }
        }

        /**
         * Stores the value under ARGUMENT_KEY, the key that fromFragment reads back.
         */
        fun newInstance(arguments: NoneParcelable) = OneSignCloudUploadFragment().apply {
            Bundle().apply {
                putParcelable(ARGUMENT_KEY, arguments)
            }.let(::setArguments)
        }
    }
}
