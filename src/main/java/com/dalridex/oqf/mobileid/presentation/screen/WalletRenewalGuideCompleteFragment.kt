/*
 * Shows the outcome of a wallet renewal. The fragment reads the shared activity-scoped renewal
 * state, passes its success flag and error code to its own view model, and the data-bound layout
 * renders from that view model. The close button leads to the main home screen, and the main
 * button pops the renewal back stack once.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel
import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideCompleteViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StringDecoder
import unnamed.WalletRenewalGuideCompleteBinding
import unnamed.bindDebouncedClick
import unnamed.collectWithLifecycle

@AndroidEntryPoint
class WalletRenewalGuideCompleteFragment : Hilt_WalletRenewalGuideCompleteFragment() {
    private val viewModel: WalletRenewalGuideCompleteViewModel by viewModels()
    /**
     * Scoped to the activity, so the renewal state is read from the same instance other fragments
     * in this activity use.
     */
    private val sharedViewModel: MobileIdFlowViewModel by activityViewModels()

    private var binding: WalletRenewalGuideCompleteBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when binding is null.
     */
    private val requireBinding: WalletRenewalGuideCompleteBinding
        get() = binding!!
    private var closeInProgress = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalletRenewalGuideCompleteBinding.inflate(inflater, container, false).apply {
            setViewModel(viewModel)
            // Uses the view's lifecycle so bound observers stop when the view is destroyed, not
            // when the fragment is.
            setLifecycleOwner(viewLifecycleOwner)
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(requireBinding.root)
        observeCompleteState()
        requireBinding.closeButton.bindDebouncedClick {
            navigateToMainHome()
        }
        requireBinding.button.bindDebouncedClick {
            closeRenewalStack()
        }
    }

    private fun observeCompleteState() {
        // Each emission overwrites the local result, so the screen always shows the latest shared
        // state.
        sharedViewModel.renewalCompleteUiState.collectWithLifecycle(viewLifecycleOwner) { state ->
            viewModel.setCompleteResult(
                success = state.isSuccessAlt,
                errorCode = state.errorCode
            )
        }
    }

    private fun closeRenewalStack() {
        // The flag blocks repeated pops that debouncing alone would allow. After a successful pop
        // it stays true and the button stays disabled.
        if (closeInProgress) return
        closeInProgress = true
        requireBinding.button.isEnabled = false
        // Reading parentFragmentManager throws when the fragment is not attached, so the guard and
        // button state are rolled back here.
        val manager = runCatching { parentFragmentManager }
            .getOrElse {
                // No fragment manager available: allow another attempt later.
                closeInProgress = false
                return
            }
        // Inclusive pop removes the entry with this name and every entry above it.
        manager.popBackStackImmediate(BACK_STACK_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        @JvmField
        val BACK_STACK_NAME: String = StringDecoder.decode(
            byteArrayOf(), 1316786002, -1977795130, 1305295364, -375984023, false
        )

        fun newInstance(): WalletRenewalGuideCompleteFragment {
            return WalletRenewalGuideCompleteFragment()
        }
    }
}
