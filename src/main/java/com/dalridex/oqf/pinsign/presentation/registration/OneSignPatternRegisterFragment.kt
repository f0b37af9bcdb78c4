/*
 * Hosts a pattern-registration screen: the arguments bundle carries a PatternAuthenticator, the
 * child PatternLockFragment feeds pattern input to OneSignPatternRegisterViewModel, and the
 * fragment turns the view model's events back into lock-view changes or a result for the host
 * activity. newInstance and parseArgs must use the same bundle key, and the view model is started
 * only once the views are initialised.
 */
package com.dalridex.oqf.pinsign.presentation.registration

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.dalridex.oqf.patternlock.presentation.PatternLockFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.FragmentOneSignPatternRegisterBinding
import unnamed.PassportState
import unnamed.PatternAuthenticator
import unnamed.STLbgcz
import unnamed.collectRepeatOnStarted
import unnamed.findHostActivity

@AndroidEntryPoint
class OneSignPatternRegisterFragment : Hilt_OneSignPatternRegisterFragment<FragmentOneSignPatternRegisterBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentOneSignPatternRegisterBinding
        get() = FragmentOneSignPatternRegisterBinding::inflate

    override val viewModel: OneSignPatternRegisterViewModel by viewModels()

    /**
     * Resolved lazily on first access, which here is the log call in onInitViews; a fragment built
     * without newInstance, or with a missing or wrong-typed parcelable, throws there.
     */
    private val args: PatternAuthenticator by lazy {
        arguments?.parseArgs() ?: kotlin.run {
            throw IllegalArgumentException(
                STLbgcz.STLbgdx(1393542170, 1245163604, -2112736281, -1720856008, byteArrayOf(), false).toString()
            )
        }
    }

    // The pattern lock is hosted as a child fragment inside the binding's container view
    private val patternLock: PatternLockFragment?
        get() = childFragmentManager
            .findFragmentById(binding.patternIndicator.id) as? PatternLockFragment

    override fun onInitViews(savedInstanceState: Bundle?) {
        Timber.d("Start $args")
        viewModel.start()
    }

    override fun onCollectUiState() {
        binding.bindViewModel(viewModel)

        // Each pattern change is forwarded to the view model; with the safe call, no listener is
        // set when no PatternLockFragment sits in that container.
        patternLock?.setListener {
            viewModel.onPatternInputChanged(it)
        }
    }

    override fun onCollectUiEvent() {
        viewModel.uiEvent.collectRepeatOnStarted(viewLifecycleOwner) {
            // Unset clears the drawn pattern for a fresh attempt, while Rejected leaves it on
            // screen in the error state.
            when (it) {
                PassportState.Unset -> patternLock?.resetPattern()
                PassportState.Rejected -> patternLock?.setPatternErrorState()
            }
        }

        // Collection runs only while the view lifecycle is at least started, so results are
        // delivered to the host activity only when one is found.
        viewModel.resultEvent.collectRepeatOnStarted(viewLifecycleOwner) {
            Timber.d("Send result to host : $it")

            findHostActivity()?.onEvent(it)
        }
    }

    // ======================================================================
    // Create instance & Create parsing arguments
    // ======================================================================
    companion object ArgsFactory {
        @JvmField
        val TAG: String = STLbgcz.STLbgdv(-1166310906, -584734545, byteArrayOf(), 1236672293, 39397762, false)

        fun newInstance(args: PatternAuthenticator) = OneSignPatternRegisterFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    STLbgcz.STLbgdx(1041012411, 262286367, -145370273, -1251067847, byteArrayOf(), false),
                    args
                )
            }
        }

        private fun Bundle.parseArgs(): PatternAuthenticator? {
            val key = STLbgcz.STLbgdx(1041012411, 262286367, -145370273, -1251067847, byteArrayOf(), false)
            // API 33 and later use the type-checked overload; older releases fall back to the
            // deprecated untyped lookup with the same key.
            return if (Build.VERSION.SDK_INT >= 33) {
                getParcelable(key, PatternAuthenticator::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<PatternAuthenticator?>(key)
            }
        }
    }
}
