/*
 * Passes a list of malware entries to FDSRepository, which sends the FDS dangerous-app deletion
 * info.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.MalwareInfoData
import com.dalridex.oqf.core.domain.repository.FDSRepository
import javax.inject.Inject

/**
 * FDS 위험앱 삭제 정보 전송
 */
class SendFDSDangerAppDeleteInfoUseCase @Inject constructor(
    private val fdsRepository: FDSRepository,
) {
    /**
     * The list goes through unchanged, including when empty; the result is whatever the repository
     * returns.
     */
    suspend operator fun invoke(appList: List<MalwareInfoData>) = fdsRepository.sendFDSDangerAppDeleteInfo(appList)
}
