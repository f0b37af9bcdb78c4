/*
 * Passes raw bytes to the RSA header repository's signing call as a suspend function and returns
 * its result unchanged.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.ApiHeaderRSARepository
import javax.inject.Inject

class SignatureRsaRawBytesUseCase @Inject constructor(
    private val repository: ApiHeaderRSARepository
) {
    suspend operator fun invoke(rawDataByteArray: ByteArray) = repository.signatureRsaRawBytes(rawDataByteArray)
}
