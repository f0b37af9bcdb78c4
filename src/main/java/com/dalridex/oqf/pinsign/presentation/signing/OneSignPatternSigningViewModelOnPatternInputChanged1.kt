/*
 * Applies one unlock state to the view model: Done is processed under a loading indicator, Loading
 * clears the error message, and TooShort sets the minimum-length error.
 */
package com.dalridex.oqf.pinsign.presentation.signing

import com.dalridex.oqf.pinsign.R
import unnamed.UnlockState
import unnamed.toPlural

/** 미니멈 길이 미달 또는 입력 완료 시 부수효과. */
class OneSignPatternSigningViewModelOnPatternInputChanged1(
    private val state: UnlockState,
    private val model: OneSignPatternSigningViewModel
) {
    suspend fun invokeSuspend() {
        when (state) {
            is UnlockState.Done -> {
                try {
                    model.showLoading(true)
                    model.onPatternInputDone(state)
                } finally {
                    // This sits in finally so the indicator is hidden even when onPatternInputDone
                    // throws or is cancelled.
                    model.showLoading(false)
                }
            }
            UnlockState.Loading -> {
                model._errorMessage.value = null
            }
            is UnlockState.TooShort -> {
                model._errorMessage.value = R.string.onesign_pattern_min_length_error_msg.toPlural()
            }
        }

    }
}
