/*
 * Runs a speech recognition flow in a bottom sheet, driven by the view model's UI state. On init
 * it checks a permission in a coroutine and sets the state to Start or to Finish with Unavailable.
 * Button events from the view model become further state changes. Each collected state switches
 * which layouts are visible and picks an animation. On Finish it hands the result to the
 * companion's callback and dismisses the sheet. Callers open it through the companion's show.
 */
package com.dalridex.oqf.app.feature.speechrecognizer.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalridex.oqf.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.FragmentPermissionHost
import unnamed.FragmentSpeechRecognizerBinding
import unnamed.PermissionRequesterImpl
import unnamed.SendEvent
import unnamed.SpeechResult
import unnamed.SpeechUiState
import unnamed.StringDecoder
import unnamed.SuspendBooleanChecker
import unnamed.SuspendBooleanPermissionChecker
import unnamed.collectRepeatOnStarted
import unnamed.dpNumberToPx

@AndroidEntryPoint
class SpeechRecognizerBottomSheetDialogFragment :
    Hilt_SpeechRecognizerBottomSheetDialogFragment<FragmentSpeechRecognizerBinding>() {

    /**
     * Fragment-scoped view model; its uiState and buttonEvent flows carry every state change this
     * fragment reacts to.
     */
    val viewModel: SpeechRecognizerViewModel by viewModels()
    /**
     * Assigned only inside the coroutine launched by onInitViews, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recordAudioPermission: SuspendBooleanChecker

    override fun getBindingInflater(): (LayoutInflater) -> FragmentSpeechRecognizerBinding {
        return FragmentSpeechRecognizerBinding::inflate
    }

    /**
     * Builds a checker for one permission string, hosted by this fragment; requireContext requires
     * the fragment to be attached, which holds when onInitViews calls it.
     */
    private fun provideRequiredRecordAudioPermission(): SuspendBooleanChecker {
        return SuspendBooleanPermissionChecker(
            FragmentPermissionHost(this),
            arrayOf(StringDecoder.decode(-189903906, -1324731391, byteArrayOf(), false)),
            permissionRequester = PermissionRequesterImpl(requireContext(), parentFragmentManager)
        )
    }

    /**
     * The view model is bound before the coroutine starts, so the layout is wired before any state
     * is pushed. The coroutine suspends in checkEnabled; a false result ends the flow at once with
     * Unavailable, which the state collector turns into a callback and a dismiss.
     */
    override fun onInitViews(savedInstanceState: Bundle?, behavior: BottomSheetBehavior<FrameLayout>) {
        Timber.d(StringDecoder.decode(-2007216264, 1368283993, 92203046, byteArrayOf(), false))

        binding.bind(viewModel)
        lifecycleScope.launch {
            recordAudioPermission = provideRequiredRecordAudioPermission()
            val isGranted = recordAudioPermission.checkEnabled()

            viewModel.setUiState(
                if (isGranted) SpeechUiState.Start
                else SpeechUiState.Finish(SpeechResult.Unavailable)
            )
        }
    }

    /**
     * Maps each button event to a UI state so that all outcome handling runs through
     * onCollectUiState: Result becomes Finish with Success carrying event.value, Restart becomes
     * Start, and SendCancelled becomes Finish with Cancelled.
     */
    override fun onCollectUiEvent() {
        Timber.d(StringDecoder.decode(-1855557102, byteArrayOf(), 1119633154, false))
        viewModel.buttonEvent.collectRepeatOnStarted(this) { event ->
            when (event) {
                is SendEvent.Result -> viewModel.setUiState(SpeechUiState.Finish(SpeechResult.Success(event.value)))
                SendEvent.Restart -> viewModel.setUiState(SpeechUiState.Start)
                SendEvent.SendCancelled -> viewModel.setUiState(SpeechUiState.Finish(SpeechResult.Cancelled))
            }
        }
    }

    /**
     * Start, Idle and Listening each leave exactly one of bottomLayout, middleLayout and
     * contentLayout visible; Finish and Stopped leave visibility unchanged.
     */
    override fun onCollectUiState() {
        Timber.d(StringDecoder.decode(-14007669, byteArrayOf(), 746926180, 1818561828, false))
        viewModel.uiState.collectRepeatOnStarted(this) { uiState ->
            Timber.d("uiState=$uiState")
            // The animation is picked before the branches run; Finish and Stopped map to no
            // animation and leave the current one in place.
            setAnimation(uiState)
            when (uiState) {
                SpeechUiState.Start -> {
                    // Listening starts on every Start emission, including the one produced by a
                    // Restart event.
                    viewModel.startListening()
                    binding.apply {
                        bottomLayout.isVisible = true
                        middleLayout.isVisible = false
                        contentLayout.isVisible = false
                        cancelButton.isVisible = false
                    }
                }

                SpeechUiState.Idle -> {
                    binding.apply {
                        bottomLayout.isVisible = false
                        middleLayout.isVisible = true
                        contentLayout.isVisible = false
                        cancelButton.isVisible = false
                    }
                }

                is SpeechUiState.Listening -> {
                    binding.apply {
                        bottomLayout.isVisible = false
                        middleLayout.isVisible = false
                        contentLayout.isVisible = true
                        // Once the text is laid out, move the view below it depending on the line count
                        counterText.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Removing the listener right away means the constraint update
                                // runs for only one layout pass after each registration.
                                counterText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                ConstraintSet().apply {
                                    clone(binding.contentLayout)
                                    // Worked example: when counterText wraps to 2 or more lines,
                                    // belowCounterView gets a 9 dp top margin below it; a single
                                    // line gives 40 dp. dpNumberToPx converts either value to
                                    // pixels.
                                    connect(
                                        binding.belowCounterView.id,
                                        ConstraintSet.TOP,
                                        binding.counterText.id,
                                        ConstraintSet.BOTTOM,
                                        if (counterText.lineCount >= 2)
                                            9.dpNumberToPx() else 40.dpNumberToPx()
                                    )
                                    applyTo(binding.contentLayout)
                                }
                            }
                        })

                        cancelButton.isVisible = true
                        // The text is set after the listener is registered, so the layout pass
                        // caused by the new text is the one that reads lineCount.
                        counterText.text = uiState.textValue
                    }
                }

                is SpeechUiState.Finish -> {
                    // Order matters: the recognizer is finished, the result goes to the callback
                    // (skipped when it is null), and only then is the sheet dismissed.
                    viewModel.finishSpeechRecognizer()
                    resultCallback?.invoke(uiState.result)
                    dismiss()
                }

                SpeechUiState.Stopped -> {}
            }
        }
    }

    private fun setAnimation(uiState: SpeechUiState) {
        val animationId = when (uiState) {
            SpeechUiState.Idle -> R.raw.voice_02
            is SpeechUiState.Finish -> null
            SpeechUiState.Start -> R.raw.voice
            is SpeechUiState.Listening -> R.raw.voice_01
            SpeechUiState.Stopped -> null
        }
        Timber.e("setAnimation >> uiState=$uiState")
        animationId?.let {
            binding.animationView.apply {
                setAnimation(it)
                // Idle and Listening get repeatCount 0, so Start is the only non-null case that
                // gets -1.
                repeatCount = if (uiState == SpeechUiState.Idle || uiState is SpeechUiState.Listening) 0 else -1
                playAnimation()
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 417441003, -1889840807, -217806869, 66636688, false)
        /**
         * Stored in the companion, so one callback is shared by all instances; each call to show
         * replaces it.
         */
        var resultCallback: ((SpeechResult) -> Unit)? = null

        fun show(
            fragmentManager: FragmentManager,
            resultCallback: (SpeechResult) -> Unit
        ): SpeechRecognizerBottomSheetDialogFragment {
            // Shows the new instance with a null tag and stores the callback in the companion,
            // where the Finish branch reads it.
            return SpeechRecognizerBottomSheetDialogFragment().apply {
                show(fragmentManager, null)
                this@Companion.resultCallback = resultCallback
            }
        }
    }
}
