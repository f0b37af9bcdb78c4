/*
 * Shows a full-screen, non-cancelable dialog that plays a Lottie animation while the view model
 * analyses the user type. The complete listener runs when the view model's completion flow emits
 * true. Each time the animation ends, it replays unless the completion value is already true, in
 * which case the dialog dismisses itself. The dismiss listener then runs from onDismiss.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.analysis

import android.animation.Animator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.usecase.IsTabletUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.FragmentUserTypeAnalysisBinding
import unnamed.StringDecoder
import unnamed.collectWithLifecycle

@AndroidEntryPoint
class UserTypeAnalysisFragment : BaseDialogFragment<FragmentUserTypeAnalysisBinding>() {

    companion object {
        val TAG: String = StringDecoder.decodeWith4Keys(byteArrayOf(), 681445685, 1467757017, -1988437459, -917270273, false)
        /**
         * Returns the shown instance so the caller can attach listeners afterwards; they are only
         * read once analysis completes or the dialog closes.
         */
        fun showIn(manager: FragmentManager): UserTypeAnalysisFragment {
            val result = UserTypeAnalysisFragment()
            result.show(manager, StringDecoder.decodeWith3Keys(-2064675537, -1892148858, byteArrayOf(), -1015872783, false))
            return result
        }
    }

    @Inject lateinit var isTabletUseCase: IsTabletUseCase

    /**
     * Both listeners stay null until set through the public setters; a null listener is simply
     * skipped.
     */
    private var analysisCompleteListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    override val isOpenAnimationEnabled: Boolean = false

    override val viewModel: UserTypeAnalysisViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> FragmentUserTypeAnalysisBinding
        get() = FragmentUserTypeAnalysisBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, com.dalridex.oqf.uicomponent.R.style.Theme_Hana1Q_FullDialog)
        // Back presses and outside taps cannot close the dialog, so it closes only through
        // dismiss() at the end of an animation run.
        isCancelable = false
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        initializeLottie()
        viewModel.analysisUserType()
    }

    override fun onCollectUiState() {
        // Collection is tied to the view lifecycle, and the listener fires on every true emission,
        // not just the first.
        viewModel.userTypeAnalysisComplete.collectWithLifecycle(viewLifecycleOwner) {
            if(it) {
                analysisCompleteListener?.invoke()
            }
        }
    }

    private fun initializeLottie() {

        binding.firstAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // The animation loops manually: it replays until the completion value is true, so the
            // dialog stays through at least one full run and closes only at the end of a run.
            override fun onAnimationEnd(animation: Animator) {
                if(viewModel.userTypeAnalysisComplete.value) {
                    dismiss()
                }
                else {
                    binding.firstAnimation.playAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // Scale the view height to the composition's aspect ratio
        binding.firstAnimation.addLottieOnCompositionLoadedListener {
            Timber.d("composition.bounds: ${it.bounds}")
            // This is the composition's height over its width: bounds 360 wide by 240 high give
            // 0.667, so a view 1080 wide gets height 720.
            val widthOverHeight: Float = it.bounds.height().toFloat() / it.bounds.width()
            // Posting waits until the view has a measured width.
            binding.firstAnimation.post {
                binding.firstAnimation.apply {
                    layoutParams.height = (width * widthOverHeight).toInt()
                    requestLayout()
                }
            }
        }

        binding.firstAnimation.setAnimation(
            if(isTabletUseCase.invoke())
                R.raw.lottie_user_type_analysis_fold
            else
                R.raw.lottie_user_type_analysis_default
        )
        binding.firstAnimation.playAnimation()

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setWindowAnimations(com.dalridex.oqf.uicomponent.R.style.FadeOutAnimation)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            // Content may draw behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
    }

    fun setAnalysisCompleteListener(listener: () -> Unit) {
        this.analysisCompleteListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }
}
