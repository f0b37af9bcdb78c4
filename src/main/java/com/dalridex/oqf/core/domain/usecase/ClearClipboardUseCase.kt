/*
 * Clears the clipboard by calling the clipboard repository synchronously, with no result.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.ClipboardRepository
import javax.inject.Inject

///===================================================================================================================================================
/// [클립보드 초기화 유스케이스]
///===================================================================================================================================================
class ClearClipboardUseCase @Inject constructor(
    private val repository: ClipboardRepository
) {
    /**
     * This is not a suspending call, so it runs on the caller's thread, and callers cannot learn
     * from it whether the clear took effect.
     */
    operator fun invoke() {
        repository.clear()
    }
}
