/*
 * Turns the account clipboard-copy setting on or off through ClipboardRepository.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.ClipboardRepository
import javax.inject.Inject

/**
 * 계좌 클립보드 복사 사용 여부 설정
 */
class SetEnableClipboardAccountCopy @Inject constructor(
    private val repository: ClipboardRepository,
) {
    /**
     * The block body returns Unit, so any value the repository returns is dropped.
     */
    suspend operator fun invoke(isEnable: Boolean) {
        repository.setEnableAccountCopy(isEnable)
    }
}
