package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

///===================================================================================================================================================
/// [설명]
/// 클립보드 텍스트 조회 UseCase
/// - [호출 시점] 클립보드에 저장된 텍스트 조회 시
/// - [반환] 클립보드 텍스트 ([String])
///===================================================================================================================================================
class GetClipboardTextUseCase @Inject constructor(
    private val repository: DeviceRepository
) {
    /**
     * Reads through DeviceRepository rather than the ClipboardRepository used by copy and clear.
     * The result is non-null.
     */
    operator fun invoke(): String? = repository.getClipboardText()
}
