/*
 * Reacts to each secure status on a flow by logging it. Only when the status is Secure does it
 * clear the navigation stack and navigate onward, passing the activity's start time as a long in a
 * Bundle with no transition animation.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import android.os.Bundle
import com.dalridex.oqf.core.domain.model.SecureStatus
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import unnamed.StringDecoder

internal class SplashActivityGoNextActivity1(
    private val activity: SplashActivity
) : FlowCollector<SecureStatus> {
    override suspend fun emit(value: SecureStatus) {
        Timber.d("secureStatus status = $value")

        // Any status other than Secure is only logged, and navigation is left untouched.
        if (value == SecureStatus.Secure) {
            activity.appNavController.reset()
            activity.appNavController.navigate(
                StringDecoder.decodeString(byteArrayOf(), -1340818750, -1915917624, false), Bundle().apply {
                    putLong(StringDecoder.decodeStringD(1369897134, byteArrayOf(), 898141478, 825129830, false), activity.startTime)
                }, AppNavTransitionType.None)
        }
    }
}
