/*
 * Copies the content described by a CopyClipboardRequest to the clipboard by handing the request
 * to the clipboard repository as is.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.CopyClipboardRequest
import com.dalridex.oqf.core.domain.repository.ClipboardRepository
import javax.inject.Inject

///===================================================================================================================================================
/// [클립보드 복사]
///
/// - [클립보드 복사 시 동작]
///   - 클립보드 복사
/// - [반환]
///   - 없음
///===================================================================================================================================================
class CopyClipboardUseCase @Inject constructor(
    private val repository: ClipboardRepository
) {
    /**
     * This is not a suspending call, so the copy runs on the caller's thread; the class does not
     * check or change the request and returns no result.
     */
    operator fun invoke(request: CopyClipboardRequest) {
        repository.copy(request)
    }
}
