/*
 * Hands a byte array to MediaRepository to write into the app cache, returning the File the
 * repository produces.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.MediaRepository
import java.io.File
import javax.inject.Inject

/**
 * 미디어 파일등을 캐시 폴더에 저장
 */
class SaveToAppCacheUseCase @Inject constructor(
    private val repository: MediaRepository,
) {
    /**
     * Because filename follows the defaulted relativePath, callers that skip relativePath must
     * pass filename by name.
     */
    suspend operator fun invoke(source: ByteArray, relativePath: String = "", filename: String): File =
        repository.saveToAppCache(source, relativePath, filename)
}
