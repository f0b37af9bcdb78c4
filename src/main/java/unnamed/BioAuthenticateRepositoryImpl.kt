/*
 * Satisfies BioAuthenticateRepository with no logic of its own: each suspend call awaits the data
 * source and hands back its Result, failures included, without mapping or retry.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.BioAuthenticateStatusTypeData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceTempTokenData

import kotlinx.coroutines.flow.Flow

// Repository that passes credential, face-access and biometric authentication calls straight to its data source.
class BioAuthenticateRepositoryImpl(
    val dataSource: BioAuthenticateDataSource
) : BioAuthenticateRepository {

    /**
     * Both strings are forwarded in the same order, so what each argument means is set by the data
     * source.
     */
    override suspend fun requestAvailableCredentials(first: String, second: String): Result<String> =
        dataSource.requestAvailableCredentials(first, second)

    override suspend fun getFaceAccessTempToken(first: String, second: String): Result<FaceTempTokenData> =
        dataSource.getFaceAccessTempToken(first, second)

    override suspend fun requestAuthenticateFaceAccessToken(first: String, second: String): Result<Boolean> =
        dataSource.requestAuthenticateFaceAccessToken(first, second)

    override suspend fun getBiometricAuthenticateStatus(value: String): Result<BioAuthenticateStatusTypeData> =
        dataSource.getBiometricAuthenticateStatus(value)

    /**
     * Not suspending; it returns the data source's Flow, so collection and cancellation follow
     * that Flow.
     */
    override fun observeBioAuthenticateEvents(): Flow<Result<BioAuthenticateEvent>> =
        dataSource.observeBioAuthenticateEvents()
}
