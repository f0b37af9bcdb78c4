package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.MediaRepository
import javax.inject.Inject

///===================================================================================================================================================
/// [컨셉 및 구조]
///   파일 지우는 UseCase
/// - [입력]
///   - [filePath] 파일 경로
/// - [반환]
///   - 파일 삭제 여부 (Boolean)
///===================================================================================================================================================
class DeleteFileUseCase @Inject constructor(
    private val repository: MediaRepository
){
    /**
     * filePath is handed over unchecked, so an empty or invalid path still reaches the repository.
     * The Boolean result is returned as is.
     */
    suspend operator fun invoke(filePath: String): Boolean {
        return repository.deleteFile(filePath)
    }
}
