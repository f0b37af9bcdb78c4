package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.BioAuthenticateStatusTypeData
import com.samsung.android.ssiframework.sdk.config.SsiServerLevel
import com.samsung.android.ssiframework.sdk.data.BioType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// Biometric verification, the biometric status lookup, the fingerprint result flow
// and a server-level helper of MobileIdIssuer.
// Members declared elsewhere in this class that this code uses:
//   suspend fun fetchSsiApiClient(): SsiApiClient
//   fun authenticateFingerPrintFlow(): Flow<BioAuthenticateResult2>
//   suspend fun authenticateFaceAccessToken(type: String, token: String): Boolean
//   fun mapError(e: Throwable): Throwable subtype wrapping the failure
class MobileIdIssuer : AuthenticationProvider {

    override suspend fun requestAuthenticateFaceAccessToken(type: String, token: String): Result<Boolean> {
        return runCatching {
            Result.success(authenticateFaceAccessToken(type = type, token = token))
        }.getOrElse { Result.failure(mapError(it)) }
    }

    override suspend fun getBiometricAuthenticateStatus(type: String): Result<BioAuthenticateStatusTypeData> {
        return runCatching {
            BioType.entries.firstOrNull { it.name == type }
                ?.let {
                    val ssiApiClient = fetchSsiApiClient()
                    Result.success(BioStatusMapper.toBioAuthenticateStatusTypeData(ssiApiClient.getBioStatus(it)))
                }
                ?: throw IllegalArgumentException("$type")
        }.getOrElse { Result.failure(mapError(it)) }
    }

    override fun authenticateFingerPrint(): Flow<Result<BioAuthenticateResult2>> {
        return runCatching {
            authenticateFingerPrintFlow().map { Result.success(it) }
        }.getOrElse { flowOf(Result.failure(mapError(it))) }
    }

    companion object ServerLevelResolver {
        private fun resolveLevel(isStage: Boolean): SsiServerLevel = if (isStage) {
            SsiServerLevel.STG
        } else {
            SsiServerLevel.PRD
        }
    }
}
