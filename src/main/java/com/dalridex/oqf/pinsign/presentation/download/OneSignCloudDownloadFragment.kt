/*
 * Hosts a six-digit numeric secure keypad for one cloud download step and links it to the view
 * model. newInstance packs the CloudDownloadStep into the fragment arguments, and onInitViews
 * reads it back, starts the view model, then adds the keypad as a child fragment under TAG. Keypad
 * callbacks feed input to the view model. The view model's uiEvent re-shows or resets the keypad,
 * and its resultEvent is forwarded to the host activity.
 */
package com.dalridex.oqf.pinsign.presentation.download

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
import unnamed.CloudDownloadStep
import unnamed.NFilterEventListener
import unnamed.NFilterValue
import unnamed.OneSignCloudDownloadBinding
import unnamed.OneSignUiEvent
import unnamed.STLbgcz
import unnamed.collectRepeatOnStarted
import unnamed.findHostActivity

@AndroidEntryPoint
internal class OneSignCloudDownloadFragment :
    Hilt_OneSignCloudDownloadFragment<OneSignCloudDownloadBinding>()
{
    override val bindingInflater: (LayoutInflater) -> OneSignCloudDownloadBinding
        get() = OneSignCloudDownloadBinding::inflate

    override val viewModel: OneSignCloudDownloadViewModel by viewModels()

    /**
     * Looked up by TAG on each access, so it is null until the add transaction has run, and null
     * whenever no keypad is attached.
     */
    private val secureKeypad: NFilterKeypadFragment?
        get() = childFragmentManager.findFragmentByTag(TAG) as? NFilterKeypadFragment

    /**
     * True only for a SignUpCloudDownload step with a non-null closeConfirmMessage; every other
     * step type gives false.
     */
    private fun isCloseConfirmEnabled(cloudDownloadStep: CloudDownloadStep): Boolean =
        (cloudDownloadStep as? CloudDownloadStep.SignUpCloudDownload)?.closeConfirmMessage != null

    /**
     * The back callback is enabled and only logs, so while the view lifecycle is active, back
     * presses are consumed and do not pop this screen. readArgs throws if the step is missing, so
     * the view model is never started without one.
     */
    override fun onInitViews(savedInstanceState: Bundle?)
    {
        // handle back pressed event
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
            enabled = true,
            onBackPressed = {
                Timber.d(STLbgcz.STLbgdn(-447966965, byteArrayOf(), -318090511, false))
            }
        )

        // get args
        val cloudDownloadStep = readArgs(this)
        Timber.d("Start : $cloudDownloadStep")
        viewModel.start(cloudData = cloudDownloadStep)

        // show secure keypad
        showSecureKeypad()
    }

    override fun onCollectUiState()
    {
        // set viewModel data-binding
        binding.viewModel = viewModel
    }

    override fun onCollectUiEvent()
    {
        // collect result from viewModel
        viewModel.resultEvent.collectRepeatOnStarted(viewLifecycleOwner) { result ->
            Timber.d("Send result to host : $result")
            // If no host activity is found, the result is dropped without error.
            findHostActivity()?.onEvent(result)
        }

        // collect ui event from viewModel
        viewModel.uiEvent.collectRepeatOnStarted(viewLifecycleOwner) { event ->
            when (event) {
                OneSignUiEvent.ShowOneSignKeypad -> {
                    // Each event adds a fresh keypad instance with add rather than replace.
                    showSecureKeypad()
                }
                OneSignUiEvent.ClearOneSignKeypad -> {
                    // Both calls are skipped when no keypad is currently attached.
                    secureKeypad?.clear()
                    secureKeypad?.reAlign()
                }
            }
        }
    }

    private fun showSecureKeypad()
    {
        Timber.d(STLbgcz.STLbgds(-518877794, -1312937617, -367216049, byteArrayOf(), false))
        NFilterKeypadFragment.create(
            keypadData = NFilterKeypadData(
                type = NFilterKeypadType.NUM,
                length = 6,
            )
        ).also { keypad ->
            keypad.setListener(
                listener = object : NFilterEventListener
                {
                    override fun onFilterShown(value: NFilterValue)
                    {
                        // The shown callback maps to onInputChange and the updated callback maps
                        // to onInputDone, not the reverse.
                        viewModel.onInputChange(value = value)
                    }

                    override fun onFilterUpdated(value: NFilterValue)
                    {
                        viewModel.onInputDone(value = value)
                    }

                    // Cancel and close are ignored, so neither reaches the view model.
                    override fun onFilterCancelled()
                    {
                    }

                    override fun onFilterClosed(type: NFilterCloseType)
                    {
                    }
                }
            )
        }.run {
            // commit is asynchronous, so secureKeypad can still return null right after this call.
            this@OneSignCloudDownloadFragment.childFragmentManager.commit {
                // Stored under TAG so secureKeypad can find it later.
                add(this@OneSignCloudDownloadFragment.binding.fragmentContainer.id, this@run, TAG)
            }
        }
    }

    companion object ArgsFactory
    {
        @JvmField
        val TAG: String = STLbgcz.STLbgdo(1832676189, -663649105, byteArrayOf(), false)

        @JvmField
        val REQUEST_KEY: String = STLbgcz.STLbgdq(-162896616, byteArrayOf(), 1990098655, -176914522, false)

        fun newInstance(cloudDownloadStep: CloudDownloadStep): OneSignCloudDownloadFragment =
            OneSignCloudDownloadFragment().apply {
                arguments = Bundle().apply {
                    // readArgs must read with this same key, or it will throw.
                    putParcelable(STLbgcz.STLbgdn(-300405762, byteArrayOf(), -982882214, false), cloudDownloadStep)
                }
            }

        // API 33 and above uses the class-typed getParcelable, while older versions use the
        // deprecated one. Missing arguments or a null value from either branch ends in
        // IllegalArgumentException.
        private fun readArgs(fragment: Fragment): CloudDownloadStep =
            fragment.arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(
                        STLbgcz.STLbgdn(-300405762, byteArrayOf(), -982882214, false),
                        CloudDownloadStep::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<CloudDownloadStep>(STLbgcz.STLbgdn(-300405762, byteArrayOf(), -982882214, false))
                }
            } ?: throw IllegalArgumentException(
                STLbgcz.STLbgdx(583490294, 1272303365, -1540579297, -1876533643, byteArrayOf(), false)
            )
    }
}
