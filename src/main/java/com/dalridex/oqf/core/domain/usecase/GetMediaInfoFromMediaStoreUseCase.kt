/*
 * Suspends while the media repository looks up MediaInfoModel entries for a list of URI strings,
 * returning the repository's list unchanged.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.MediaInfoModel
import com.dalridex.oqf.core.domain.model.MediaInfoRequest
import com.dalridex.oqf.core.domain.repository.MediaRepository
import javax.inject.Inject

class GetMediaInfoFromMediaStoreUseCase @Inject constructor(
    private val repository: MediaRepository
) {
    /**
     * A single request is applied to the whole URI list, and an empty list is passed on without
     * checks.
     */
    suspend operator fun invoke(uris: List<String>, request: MediaInfoRequest): List<MediaInfoModel> {
        return repository.getMediaInfoFromMediaStore(uris, request)
    }
}
