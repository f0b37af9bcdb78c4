/*
 * Suspends for delayMillis, then moves accessibility focus to the header view, skipping it when
 * headerView is null.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun SecurePinKeypadFragment.setAccessibilityFocusAfterDelay(delayMillis: Long) {
    delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))

    headerView?.setAccessibilityFocus()
}
