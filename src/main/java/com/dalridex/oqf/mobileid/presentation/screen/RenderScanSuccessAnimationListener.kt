/*
 * Runs a completion callback when the Lottie animation ends, after stripping every animator
 * listener from the view.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

class RenderScanSuccessAnimationListener(
    private val lottieView: LottieAnimationView,
    private val onFinished: () -> Unit,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Removing all listeners first means neither this one nor any other fires again if the
        // view's animation is replayed.
        lottieView.removeAllAnimatorListeners()
        onFinished()
    }
}
