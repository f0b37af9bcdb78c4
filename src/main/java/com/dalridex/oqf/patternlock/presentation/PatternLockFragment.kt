/*
 * Hosts a pattern-lock view. The view model's UI state supplies a public key and a visibility
 * flag, which are pushed into a PatternLockManager built on the fragment's root layout. The
 * manager's unlock states flow back out to an optional Listener. The manager must not be touched
 * before the binding exists.
 */
package com.dalridex.oqf.patternlock.presentation

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.patternlock.manager.PatternState
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.FragmentPatternLockBinding
import unnamed.PatternLockManager
import unnamed.UiState
import unnamed.UnlockState
import unnamed.collectRepeatOnResumed
import unnamed.collectRepeatOnStarted

@AndroidEntryPoint
class PatternLockFragment : BaseFragment<PatternLockViewModel, FragmentPatternLockBinding>() {

    interface Listener {
        fun onUnlockState(state: UnlockState)
    }

    override val bindingInflater: (LayoutInflater) -> FragmentPatternLockBinding
        get() = FragmentPatternLockBinding::inflate

    override val viewModel: PatternLockViewModel by viewModels()

    // Created lazily because it needs the view lifecycle and the inflated binding
    private val patternLockManager by lazy {
        PatternLockManager(
            viewLifecycleOwner.lifecycleScope,
            binding.rootLayout,
            true
        )
    }

    /**
     * Set by the host; while null, unlock states are still collected but dropped.
     */
    var listener: Listener? = null

    override fun onCollectUiEvent() {
        patternLockManager.unlockStates()
            .collectRepeatOnStarted(viewLifecycleOwner) {
                listener?.onUnlockState(it)
            }
    }

    override fun onCollectUiState() {
        viewModel.uiState
            .collectRepeatOnStarted(this) {
                Timber.d("UiState : $it")
                // Only PublicKey2 reaches the manager; any other state is only logged.
                when (it) {
                    is UiState.PublicKey2 -> {
                        patternLockManager.setPublicKey(it.publicKey)
                    }
                }
            }
        viewModel.isPatternDrawVisible
            .collectRepeatOnResumed(viewLifecycleOwner) { isPatternDrawVisible ->
                patternLockManager.setVisible(isPatternDrawVisible)
            }
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        viewModel.start()
    }

    fun resetPattern() {
        patternLockManager.reset()
    }

    fun setPatternVisible(visible: Boolean) {
        // Goes through the view model, so the manager sees the change only via the
        // isPatternDrawVisible collector while resumed.
        viewModel.setPatternDrawVisible(visible)
    }

    fun setPatternErrorState() {
        patternLockManager.setState(PatternState.Error)
    }
}
