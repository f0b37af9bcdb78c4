/*
 * Shows a pattern-lock child fragment inside a bottom sheet and reports the signing outcome to the
 * host activity. onInitViews sets up back handling and the sheet animation, then starts the view
 * model with the arguments written by newInstance and read back by readArgs. onCollectUiState
 * binds the layout, forwards every pattern change to the view model and mirrors its
 * pattern-visibility flow. onCollectUiEvent reacts to view model events by resetting the pattern,
 * marking an error or switching the host to PinHalf signing. When a result arrives, it hides the
 * sheet before handing the result to the host.
 */
package com.dalridex.oqf.pinsign.presentation.signing

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalridex.oqf.patternlock.presentation.PatternLockFragment
import com.dalridex.oqf.pinsign.presentation.OneSignSingingType
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.CacheKey
import unnamed.PatternSigningBinding
import unnamed.SigningResult
import unnamed.StringDecoder
import unnamed.UnlockState
import unnamed.collectRepeatOnStarted
import unnamed.findHostActivity
import unnamed.hideAndAwait

@AndroidEntryPoint
internal class OneSignPatternSigningFragment :
    OneSignBaseCaseFragment<PatternSigningBinding>() {

    override val viewModel: OneSignPatternSigningViewModel by viewModels()
    /**
     * Read lazily on first use. requireNotNull throws if the arguments bundle or its entry is
     * missing, so the fragment must be built through newInstance.
     */
    private val args: CacheKey by lazy {
        requireNotNull(arguments?.let { readArgs(it) }) {
            StringDecoder.decode(943919400, byteArrayOf(), -1729855040, false)
        }
    }

    /**
     * Stays null until onInitViews runs. The result collector uses it to hide the sheet before
     * reporting, and skips hiding while it is null.
     */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    override fun getBindingInflater(): (LayoutInflater) -> PatternSigningBinding = PatternSigningBinding::inflate

    /**
     * Returns null when the container holds no PatternLockFragment, which turns every call made
     * through it into a no-op.
     */
    private fun getPatternLock(): PatternLockFragment? {
        return childFragmentManager.findFragmentById(binding.iconContainer.id) as? PatternLockFragment
    }

    override fun onCollectUiEvent() {
        viewModel.uiEvent.collectRepeatOnStarted(viewLifecycleOwner) { event ->
            when (event) {
                UnlockState.NONE_PATTERN_RESET -> getPatternLock()?.resetPattern()
                // Hands the same args to the host, so the PinHalf flow continues with the same
                // cached key.
                UnlockState.NoneSentinel ->
                    findHostActivity()?.onSingingTypeSelected(
                        OneSignSingingType.PinHalf,
                        args,
                    )

                UnlockState.PatternError -> getPatternLock()?.setPatternErrorState()
            }
        }

        // The sheet is hidden first and only then is the result sent to the host.
        viewModel.resultEvent.collectRepeatOnStarted(viewLifecycleOwner) { event ->
            Timber.d("Send result to host : $event")
            bottomSheetBehavior?.hideAndAwait()
            findHostActivity()?.onEvent(event as SigningResult)
        }
    }

    override fun onCollectUiState() {
        binding.bind(viewModel)
        getPatternLock()?.setListener {
            viewModel.onPatternInputChanged(it)
        }

        viewModel.patternDrawVisible.collectRepeatOnStarted(viewLifecycleOwner) { visible ->
            getPatternLock()?.setPatternVisible(visible)
        }
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // A back press goes to onCloseClick instead of the default pop. Because the callback is
        // tied to viewLifecycleOwner, it is dropped together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onCloseClick()
        }

        BottomSheetBehavior.from(binding.frameLayout).also { behavior ->
            // 1. 초기 상태: divider 숨김
            binding.divider.alpha = 0f

            // 이미 파괴된 뷰에는 콜백을 등록하지 않음
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                // 2. 콜백 정의
                val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // slideOffset + 1 값을 0f~1f로 제한하여 alpha로 사용
                        val alpha = (slideOffset + 1f).coerceIn(0f, 1f)
                        binding.divider.alpha = alpha
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                    }
                }

                // 3. 리스너 등록
                behavior.addBottomSheetCallback(callback)

                // 4. 생명주기 관리: 뷰가 파괴되면 콜백 제거
                val lifecycleObserver = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Without this, the behavior would keep a callback that still writes to
                        // the binding of a destroyed view.
                        behavior.removeBottomSheetCallback(callback)
                    }
                }
                viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            }

            // The sheet starts hidden, and the expand is posted to run after layout, so it slides
            // up and onSlide fades the divider in.
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
            binding.frameLayout.post {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            this.bottomSheetBehavior = behavior
        }

        Timber.d("Start $args")
        viewModel.start(args)
    }

    companion object {
        @JvmField
        val tag: String = StringDecoder.decode(1121949040, byteArrayOf(), -428559726, false)

        private fun readArgs(bundle: Bundle): CacheKey? {
            val key = StringDecoder.decode(byteArrayOf(), 1249385646, -1550674125, -1171259748, -1627482400, false)
            // API 33 이상에서는 타입을 지정하는 getParcelable 사용
            return if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, CacheKey::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }
        }

        /**
         * The key written here must match the key readArgs uses, or the lazy args lookup fails.
         */
        fun newInstance(args: CacheKey): OneSignPatternSigningFragment {
            return OneSignPatternSigningFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        StringDecoder.decode(byteArrayOf(), 1249385646, -1550674125, -1171259748, -1627482400, false),
                        args,
                    )
                }
            }
        }
    }
}
