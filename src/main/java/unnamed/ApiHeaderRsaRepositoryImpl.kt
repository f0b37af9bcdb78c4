/*
 * Adapts a SessionKeySource to ApiHeaderRSARepository by forwarding readiness checks, key
 * retrieval and raw-byte signing to the injected source.
 */
package unnamed

import com.dalridex.oqf.core.domain.repository.ApiHeaderRSARepository

import javax.inject.Inject

class ApiHeaderRsaRepositoryImpl @Inject constructor(
    private val dataSource: SessionKeySource,
) : ApiHeaderRSARepository {

    override suspend fun checkInitCompleted(): Boolean {
        return dataSource.checkReady()
    }

    override fun getPublicKeyPKCS8(): ByteArray {
        return dataSource.getSessionKey()
    }

    /**
     * A null input is handed straight to the source, with no check here.
     */
    override suspend fun signatureRsaRawBytes(rawDataByteArray: ByteArray?): ByteArray {
        return dataSource.signRawBytes(rawDataByteArray)
    }
}
