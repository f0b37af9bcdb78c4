/*
 * Passes through the API header RSA repository's PKCS8 public key bytes; the array is nullable, so
 * callers must handle null.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.ApiHeaderRSARepository
import javax.inject.Inject

class GetPublicKeyPKCS8UseCase @Inject constructor(
    private val repository: ApiHeaderRSARepository,
) {
    operator fun invoke(): ByteArray? {
        return repository.getPublicKeyPKCS8()
    }
}
