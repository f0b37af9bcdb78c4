/*
 * Reads clipboard text through ClipboardRepository and returns its ReadClipboardData
 * synchronously, with no filtering or null handling in this class.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.ReadClipboardData
import com.dalridex.oqf.core.domain.repository.ClipboardRepository
import javax.inject.Inject

/**
 * 클립보드 텍스트 읽기 UseCase
 */
class ReadClipboardUseCase @Inject constructor(
    private val repository: ClipboardRepository
) {
    operator fun invoke(): ReadClipboardData = repository.read()
}
