/*
 * When the Lottie animation ends, schedules a LottieEndRunnable on the same view to run one second
 * later.
 */
package com.dalridex.oqf.app.feature.main.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

class LottieEndListener(private val view: LottieAnimationView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.postDelayed(LottieEndRunnable(view), 1000)
    }
}
