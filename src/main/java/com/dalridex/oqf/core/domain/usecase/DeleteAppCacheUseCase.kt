package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

//===================================================================================================================================================
/// [컨셉 및 구조]
/// OQF 앱에서 사용하는 캐시 삭제 UseCase
/// - [입력]
///   - 없음
/// - [반환]
///   - 캐시 삭제 성공 여부
///===================================================================================================================================================
class DeleteAppCacheUseCase @Inject constructor(
    private val repository: DeviceRepository
){
    /**
     * Not suspending, so the repository's deletion runs on the caller's thread. Its Boolean is
     * returned unchanged as the success result.
     */
    operator fun invoke(): Boolean {
        return repository.deleteAppCache()
    }
}
