/*
 * Hosts a keypad fragment in this screen's filter container and connects it to the view model for
 * registering a simple PIN. Each keypad update is passed to the view model. The view model's input
 * step sets the keypad subtitle, and its events either reset the keypad or navigate away. Closing
 * the keypad navigates to Done. The keypad is created and stored in startNFilter, called from
 * onInitViews; until then the null-safe calls on filterFragment do nothing.
 */
package com.dalridex.oqf.app.feature.login.presentation.pin.register

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.dalridex.oqf.R
import com.dalridex.oqf.nshc.presentation.model.NFilterData
import com.dalridex.oqf.nshc.presentation.model.NFilterKind
import com.dalridex.oqf.nshc.presentation.model.NFilterScreenId
import com.dalridex.oqf.nshc.presentation.ui.NFilterCloseType
import com.dalridex.oqf.nshc.presentation.ui.NFilterFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AuthResult
import unnamed.CallDispatcher
import unnamed.Destination
import unnamed.KeypadInput
import unnamed.LoginSimplePinBinding
import unnamed.MethodInvoker
import unnamed.NFilterEventListener
import unnamed.StringDecoder
import unnamed.applySystemInsets
import unnamed.collectRepeatOnStarted
import unnamed.findNavigator

@AndroidEntryPoint
class SimplePinNumberRegisterFragment : Hilt_SimplePinNumberRegisterFragment<LoginSimplePinBinding>() {

    /**
     * Scoped to this fragment, so it lives as long as the fragment does.
     */
    override val viewModel: SimplePinNumberRegisterViewModel by viewModels()

    /**
     * Set only in startNFilter; collectors reach the keypad through it.
     */
    private var filterFragment: NFilterFragment? = null

    override fun getBindingInflater(): (LayoutInflater) -> LoginSimplePinBinding =
        LoginSimplePinBinding::inflate

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Back presses are consumed and ignored on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }

        binding.root.applySystemInsets(tag = StringDecoder.decode(-799839362, 1118875939, byteArrayOf(), false))

        startNFilter()
    }

    override fun onCollectUiState() {
        // Each step emission replaces the keypad subtitle with that step's string resource.
        collectRepeatOnStarted(viewModel.inputStep, this) { step ->
            filterFragment?.setSubTitle(getString(step.subTitle))
        }
    }

    override fun onCollectUiEvent() {
        collectRepeatOnStarted(viewModel.simplePinUiEvent, this) { event ->
            when (event) {
                is AuthResult.Dismissed -> {
                    // Dismissed clears the entered digits and calls reAlign, so the keypad stays
                    // open for another entry instead of navigating.
                    filterFragment?.clear()
                    filterFragment?.reAlign()
                }

                is AuthResult.Pending -> {
                    findNavigator()?.navigate(Destination.Idle)
                }

                is AuthResult.Failed -> {
                    // The error code and message go unchanged into the Failed destination.
                    findNavigator()?.navigate(
                        Destination.Failed(
                            event.errorCode,
                            event.errorMessage
                        )
                    )
                }
            }
        }
    }

    private fun startNFilter() {
        val manager = childFragmentManager

        // Fragment transaction calls go through the app's call dispatchers
        val tx = MethodInvoker.call(manager, MethodInvoker.BEGIN_TRANSACTION, arrayOf<Any?>()) as FragmentTransaction

        val fragment = NFilterFragment.newInstance(
            NFilterData(
                NFilterKind.FULL,
                6,
                getString(R.string.login_pin),
                null,
                null,
                NFilterScreenId.FULL_TYPE_04.id,
                null,
                getString(R.string.simple_pin_login_guide),
                getString(R.string.simple_new_pin_input_desc),
                false,
                600,
                null
            )
        )

        // The container's id is read from the bound view and passed with the new fragment to the
        // transaction.
        val containerId = MethodInvoker.call(binding.filterContainer, MethodInvoker.GET_ID, arrayOf<Any?>()) as Int
        CallDispatcher.call(
            tx,
            CallDispatcher.PLACE_FRAGMENT,
            arrayOf<Any?>(containerId, fragment)
        )

        fragment.setListener(object : NFilterEventListener {

            // Shown and cancelled events are ignored; only updates and closes act.
            override fun onFilterShown(input: KeypadInput) {}

            override fun onFilterUpdated(input: KeypadInput) {
                viewModel.onInputDone(input)
            }

            override fun onFilterClosed(type: NFilterCloseType) {
                // Every close type leads to Done, whatever the value of type.
                findNavigator()?.navigate(Destination.Done)
            }

            override fun onFilterCancelled() {}
        })

        filterFragment = fragment

        // Commit comes last, after the listener and the field are set, so both are in place before
        // the transaction runs.
        MethodInvoker.call(tx, MethodInvoker.COMMIT, arrayOf<Any?>())
    }
}
