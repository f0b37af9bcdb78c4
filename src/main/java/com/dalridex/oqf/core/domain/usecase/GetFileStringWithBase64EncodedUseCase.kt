/*
 * Forwards a URI string to the media repository's Base64-encoded file read and returns the
 * resulting string; the URI is passed on unparsed and unvalidated.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.MediaRepository
import javax.inject.Inject

class GetFileStringWithBase64EncodedUseCase @Inject constructor(
    private val repository: MediaRepository,
) {
    suspend operator fun invoke(uriString: String): String {
        return repository.getFileStringWithBase64Encoded(uriString)
    }
}
