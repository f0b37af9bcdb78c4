/*
 * Hosts a secure numeric keypad for a renewal flow and relays what is typed into it to
 * OneSignReNewViewModel. Start-up in onInitViews reads the CloudUploadArgs from the fragment
 * arguments, starts the view model with them and adds the keypad as a child fragment under TAG.
 * Keypad input flows to the view model, and the view model's uiEvent stream can clear, realign or
 * re-show the keypad. Its resultEvent stream is forwarded to the host activity.
 */
package com.dalridex.oqf.pinsign.presentation.renew

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dalridex.oqf.nshc.presentation.model.NFilterKeypadData
import com.dalridex.oqf.nshc.presentation.model.NFilterKeypadType
import com.dalridex.oqf.nshc.presentation.ui.NFilterCloseType
import com.dalridex.oqf.nshc.presentation.ui.NFilterKeypadFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.CloudUploadArgs
import unnamed.FragmentOneSignRenewBinding
import unnamed.NFilterEventListener
import unnamed.NFilterInput
import unnamed.OneSignReNewUiEvent
import unnamed.StringDecoder
import unnamed.collectRepeatOnStarted
import unnamed.findHostActivity

@AndroidEntryPoint
class OneSignReNewFragment : Hilt_OneSignReNewFragment<FragmentOneSignRenewBinding>() {

    companion object FragmentFactory {
        @JvmField
        val TAG: String = StringDecoder.decode(
            323748896, -1236780821, byteArrayOf(), 1225190373, -1412854127, false
        )

        @JvmField
        val ARG_KEY: String = StringDecoder.decode(
            -1066829794, 498844828, 1002209138, byteArrayOf(), 64515320, false
        )

        /**
         * Stores param under the same decoded key that readArgumentsFrom looks up, so both sides
         * must keep the same decode arguments.
         */
        fun newInstance(param: CloudUploadArgs): OneSignReNewFragment {
            return OneSignReNewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        StringDecoder.decode(byteArrayOf(), -294434762, 1587936786, false),
                        param
                    )
                }
            }
        }

        // Reads the renewal arguments; fails when they are missing.
        @Suppress("DEPRECATION")
        private fun Fragment.readArgumentsFrom(): CloudUploadArgs =
            requireNotNull(
                arguments?.run {
                    val key = StringDecoder.decode(byteArrayOf(), -294434762, 1587936786, false)
                    // On API 33 and above, the class-typed getParcelable is used; older releases
                    // fall back to the untyped overload, which is why the function suppresses
                    // deprecation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable(
                            key,
                            CloudUploadArgs::class.java
                        )
                    } else {
                        getParcelable<CloudUploadArgs>(key)
                    }
                }
            ) {
                // requireNotNull throws IllegalArgumentException with this message when the
                // arguments are null or the key holds no CloudUploadArgs.
                StringDecoder.decode(1565521016, byteArrayOf(), 1836342719, false)
            }
    }

    override val viewModel: OneSignReNewViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> FragmentOneSignRenewBinding
        get() = FragmentOneSignRenewBinding::inflate

    override fun onCollectUiEvent() {
        viewModel.uiEvent.collectRepeatOnStarted(viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                // secureKeypad is null when no child under TAG is an NFilterKeypadFragment, so
                // both calls then do nothing.
                OneSignReNewUiEvent.ResetKeypad -> {
                    secureKeypad?.clear()
                    secureKeypad?.reAlign()
                }
                OneSignReNewUiEvent.ShowKeypad -> {
                    showSecureKeypad()
                }
            }
        }
        viewModel.resultEvent.collectRepeatOnStarted(viewLifecycleOwner) {
            Timber.d("Send result to host : $it")
            // When no host activity is found, the result is dropped after being logged.
            findHostActivity()?.onEvent(it)
        }
    }

    override fun onCollectUiState() {
        binding.bindState(viewModel)
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // The callback is enabled and only logs, so system back is consumed while this view is
        // alive instead of popping the fragment or closing the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Timber.d(
                StringDecoder.decode(1913644571, -1365225112, 867683670, byteArrayOf(), false)
            )
        }
        // This runs before showSecureKeypad, so the view model already has its args when the first
        // input arrives.
        val args = readArgumentsFrom()
        Timber.d("Start : $args")
        viewModel.start(args)

        showSecureKeypad()
    }

    private fun showSecureKeypad() {
        Timber.d(
            StringDecoder.decode(-1155070642, -420266481, byteArrayOf(), 1948551456, false)
        )
        // The keypad is configured as NUM with length 6, so the NFilterKeypadData passed in
        // carries those two values.
        val type = NFilterKeypadType.NUM
        val length = 6
        val data = NFilterKeypadData(type, length)

        val fragment = NFilterKeypadFragment.newInstance(data).apply {
            this.setListener(
                object : NFilterEventListener {
                    // The shown callback goes to onInputChange, while the updated callback goes to
                    // onInputDone.
                    override fun onFilterShown(input: NFilterInput) {
                        viewModel.onInputChange(input)
                    }

                    override fun onFilterUpdated(input: NFilterInput) {
                        viewModel.onInputDone(input)
                    }

                    override fun onFilterCancelled() {
                    }

                    override fun onFilterClosed(type: NFilterCloseType) {
                    }
                }
            )
        }
        // The keypad is placed in binding.fragmentContainer under TAG, and secureKeypad finds it
        // by that tag.
        childFragmentManager.beginTransaction().add(
            binding.fragmentContainer.id,
            fragment,
            TAG
        ).commit()
    }

    /**
     * This is looked up on every access rather than cached, so it reflects the child fragment
     * manager's current state. It returns null when the tag is absent or matches another fragment
     * type.
     */
    private val secureKeypad: NFilterKeypadFragment?
        get() = childFragmentManager.let { host ->
            val fragment = host.findFragmentByTag(TAG)

            if (fragment is NFilterKeypadFragment) {
                fragment
            } else {
                null
            }
        }
}
