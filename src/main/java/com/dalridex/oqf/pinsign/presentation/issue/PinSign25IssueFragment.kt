/*
 * Runs a PIN entry step: it reads a SignUpResult from the arguments, passes it to
 * PinSign25IssueViewModel and embeds an NFilterKeypadFragment as a child. Keypad callbacks go into
 * the view model. Its uiEvent stream either resets the current keypad or replaces it with a new
 * one, and its resultEvent stream is forwarded to the host.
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
import unnamed.PinSign25IssueFragmentBinding
import unnamed.STLbgcz
import unnamed.SignUpResult
import unnamed.StateMarker
import unnamed.KeypadInput
import unnamed.NFilterEventListener
import unnamed.collectRepeatOnStarted
import unnamed.findHost

@AndroidEntryPoint
class PinSign25IssueFragment: BaseFragment<PinSign25IssueFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> PinSign25IssueFragmentBinding
        get() = PinSign25IssueFragmentBinding::inflate

    override val viewModel: PinSign25IssueViewModel by viewModels()

    /**
     * Looked up by tag on each access, so it is null until the replace transaction has run;
     * callers then do nothing.
     */
    private val secureKeypad: NFilterKeypadFragment?
        get() = childFragmentManager.findFragmentByTag(fragmentTag) as? NFilterKeypadFragment

    private fun showSecureKeypad() {
        Timber.d(STLbgcz.STLbgdq(1492814710, byteArrayOf(), -1046716201, 2070691304, false))
        val nFilterView = NFilterKeypadFragment.newInstance(
            NFilterKeypadData(NFilterKeypadType.NUM, 6)
        )

        // Shown events go to onInputChange and updated events go to onInputDone; cancel and close
        // are ignored.
        nFilterView.setListener(object : NFilterEventListener {
            override fun onFilterShown(event: KeypadInput) {
                viewModel.onInputChange(event)
            }

            override fun onFilterUpdated(event: KeypadInput) {
                viewModel.onInputDone(event)
            }

            override fun onFilterCancelled() {
            }

            override fun onFilterClosed(typeNFilterClose: NFilterCloseType) {
            }
        })

        // replace swaps out any keypad already in the container instead of stacking a second one,
        // and commit only schedules the change.
        childFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainer.id, nFilterView, fragmentTag)
        }.commit()
    }

    override fun onCollectUiEvent() {
        // If findHost returns null, the emitted result goes nowhere.
        viewModel.resultEvent.collectRepeatOnStarted(viewLifecycleOwner) {
            Timber.d("Send result to host : $it")
            findHost()?.onStepCompleted(it)
        }

        viewModel.uiEvent.collectRepeatOnStarted(viewLifecycleOwner) {
            when (it) {
                // Idle keeps the existing keypad and clears and re-aligns it, while FintPassword
                // builds a fresh one.
                StateMarker.Idle -> {
                    secureKeypad?.clear()
                    secureKeypad?.reAlign()
                }

                StateMarker.FintPassword -> {
                    showSecureKeypad()
                }
            }
        }
    }

    override fun onCollectUiState() {
        binding.bind(viewModel)
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // An enabled callback tied to the view lifecycle consumes every back press while the view
        // exists, so back only logs here.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            Timber.d(STLbgcz.STLbgds(-189986579, 8907977, 64734415, byteArrayOf(), false))
        }

        // The class-typed getParcelable exists from API 33, and older levels use the deprecated
        // form. Null arguments or a missing value both reach the throw.
        val result = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(argumentsKey, SignUpResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<SignUpResult>(argumentsKey)
            }
        } ?: throw IllegalArgumentException(STLbgcz.STLbgdo(-2074580852, 458549343, byteArrayOf(), false))

        Timber.d("Start $result")

        // start runs before the keypad exists, so the view model holds the result before any input
        // event arrives.
        viewModel.start(result)

        showSecureKeypad()
    }

    companion object {
        /**
         * fragmentTag is shared by the replace call and the secureKeypad lookup, so both must use
         * the same value.
         */
        val fragmentTag = STLbgcz.STLbgdu(
            -1086685259, byteArrayOf(), -1963583725, 1827507959, -1669817050, false
        )
        val argumentsKey = STLbgcz.STLbgdq(
            1215888892, byteArrayOf(), -839494276, -1018127348, false
        )

        fun newInstance(result: SignUpResult): PinSign25IssueFragment {
            return PinSign25IssueFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        STLbgcz.STLbgdx(-1568118772, -595571908, -242420050, -1305400038, byteArrayOf(), false),
                        result
                    )
                }
            }
        }
    }
}
