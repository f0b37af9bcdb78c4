/*
 * Counts the claim's remaining seconds down once per second into claimRemainSeconds and fires
 * expiry at zero.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

import unnamed.TimeSource

internal suspend fun runClaimRemainTimer(
    remainSource: TimeSource,
    model: VpClaimListViewModel
) {
    var remain = remainSource.getRemainSeconds()
    // A negative start skips the loop, so expiry never fires. A start of 2 publishes 2, 1 and 0,
    // then expires.
    while (remain >= 0) {
        model._uiState.update {
            it.copy(claimRemainSeconds = remain.coerceAtLeast(0))
        }
        if (remain == 0) {
            model.onClaimRemainTimeExpired()
            break
        }
        delay(1_000L)
        remain -= 1
    }
}
