/*
 * Shows a numeric secure keypad inside this screen's keypad container and passes its input to
 * OneSignIssueViewModel, then sends the view model's results to the host activity. onInitViews
 * reads the RegistrationConfig from the fragment arguments, starts the view model with it and
 * shows the keypad. Keypad callbacks go to onInputChange and onInputDone. The view model's uiEvent
 * stream either resets the current keypad or puts in a new one, and back presses are consumed.
 */
package com.dalridex.oqf.pinsign.presentation.issue

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.dalridex.oqf.nshc.presentation.model.NFilterKeypadData
import com.dalridex.oqf.nshc.presentation.model.NFilterKeypadType
import com.dalridex.oqf.nshc.presentation.ui.NFilterCloseType
import com.dalridex.oqf.nshc.presentation.ui.NFilterKeypadFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.FilterState
import unnamed.FragmentOneSignIssueBinding
import unnamed.NFilterEventListener
import unnamed.NFilterInput
import unnamed.RegistrationConfig
import unnamed.StateMarker
import unnamed.StringDecoder
import unnamed.collectRepeatOnStarted
import unnamed.findHostActivity

@AndroidEntryPoint
class OneSignIssueFragment : Hilt_OneSignIssueFragment<FragmentOneSignIssueBinding>() {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeKeys3BytesFirst(byteArrayOf(), 649664759, 810193707, 1561796204, false)

        @JvmField
        val ARGUMENT_KEY: String = StringDecoder.decodeKeys4BytesThird(-1205130503, 1709503545, byteArrayOf(), -52969547, 1546903076, false)

        /**
         * Puts the config into a new Bundle as a Parcelable and sets it as the fragment's
         * arguments before returning.
         */
        fun newInstance(arguments: RegistrationConfig): OneSignIssueFragment {
            return OneSignIssueFragment().apply {
                Bundle().also { args ->
                    args.putParcelable(
                        StringDecoder.decodeKeys4BytesFirst(
                            byteArrayOf(),
                            928799332, -72098821, -2102900128, -359873738, false
                        ),
                        arguments
                    )
                }.also(::setArguments)
            }
        }
    }

    override val viewModel: OneSignIssueViewModel by viewModels()

    /**
     * Looked up by TAG on every access, so it is null until a keypad transaction has run; commit()
     * is asynchronous, so this can still be null right after showSecureKeypad.
     */
    private val secureKeypad: NFilterKeypadFragment?
        get() {
            return childFragmentManager.findFragmentByTag(TAG) as? NFilterKeypadFragment
        }

    private fun showSecureKeypad() {
        Timber.d(StringDecoder.decodeKeys2BytesLast(-326974432, 532092518, byteArrayOf(), false))
        // Keypad built with NFilterKeypadType.NUM and the value 6.
        val keypad = NFilterKeypadFragment.newInstance(
            NFilterKeypadData(
                NFilterKeypadType.NUM,
                6
            )
        ).apply {
            setListener(
                object : NFilterEventListener {
                    override fun onFilterShown(input: NFilterInput) {
                        // A shown event is sent as an input change, while an updated event is sent
                        // as finished input.
                        this@OneSignIssueFragment.viewModel.onInputChange(input)
                    }

                    // Cancel and close events are ignored.
                    override fun onFilterCancelled() {
                    }

                    override fun onFilterUpdated(input: NFilterInput) {
                        this@OneSignIssueFragment.viewModel.onInputDone(input)
                    }

                    override fun onFilterClosed(type: NFilterCloseType) {
                    }
                }
            )
        }
        // replace() takes out any keypad already in the container, so showing again swaps it
        // rather than stacking a second one under the same tag.
        childFragmentManager.beginTransaction().replace(
            binding.keypadContainer.id,
            keypad,
            TAG
        ).commit()
    }

    override val bindingInflater: (LayoutInflater) -> FragmentOneSignIssueBinding
        get() = FragmentOneSignIssueBinding::inflate

    override fun onCollectUiEvent() {
        // Both collectors follow the view lifecycle and receive events only while it is started.
        collectRepeatOnStarted(viewModel.resultEvent, viewLifecycleOwner) { result ->
            Timber.d("Send result to host : $result")
            // If no host activity is found, the result is dropped without error.
            findHostActivity()?.onEvent(result)
        }
        collectRepeatOnStarted(viewModel.uiEvent, viewLifecycleOwner) { state ->
            when (state) {
                FilterState.Idle -> {
                    // Idle resets the keypad that is present and does nothing when there is none.
                    secureKeypad?.clear()
                    secureKeypad?.reAlign()
                }
                // Secure always creates a new keypad instance.
                FilterState.Secure -> showSecureKeypad()
                StateMarker.Idle -> TODO()
                StateMarker.Secure -> TODO()
            }
        }
    }

    override fun onCollectUiState() {
        // Gives the data-binding layout direct access to the view model.
        binding.viewModel = viewModel
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Back presses are consumed here and only logged.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Timber.d(
                StringDecoder.decodeKeys4BytesSecond(
                    -2123073154,
                    byteArrayOf(),
                    -201017735,
                    -665072770,
                    -488260741,
                    false
                )
            )
        }

        (arguments?.let {
            // API 33 and above use the type-safe getParcelable; older versions fall back to the
            // deprecated generic call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGUMENT_KEY, RegistrationConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<RegistrationConfig>(ARGUMENT_KEY)
            }
        } ?: run {
            // With missing arguments or a missing config, the screen fails here instead of
            // starting without a config.
            throw IllegalArgumentException(
                StringDecoder.decodeKeys4BytesLast(
                    1504374884, 1370819181, 1734340263, 1942210495,
                    byteArrayOf(), false
                ).toString()
            )
        }).also { arguments ->
            Timber.d("Start $arguments")
            // The view model is started with the config before the first keypad is shown, so
            // keypad callbacks reach a started view model.
            viewModel.start(arguments)
            showSecureKeypad()
        }
    }
}
