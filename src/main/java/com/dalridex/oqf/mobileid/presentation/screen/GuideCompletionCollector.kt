/*
 * On each signal, calls dismissIfGuideCompletionRequested only when the fragment reports
 * isGuideOnly, and ignores the Unit value itself.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlinx.coroutines.flow.FlowCollector

class GuideCompletionCollector(
    private val fragment: BiometricEnrollmentFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (fragment.isGuideOnly()) {
            fragment.dismissIfGuideCompletionRequested()
        }
    }
}
