/*
 * Exposes the mobile ID service client as domain-level results: service terms, term agreement, VC
 * issuance eligibility, IC card tagging position, VC issuance terms and VC status detail. Each
 * method makes one call on api, unwraps that call's Result, converts the raw data with a mapper
 * object and returns a Result of the domain model. The class keeps no mutable state of its own,
 * and its methods do not depend on one another, so callers can use them in any order.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IcCardTaggingPosition
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeResult
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.safewallet.data.local.datasource.DeviceDataSource

import javax.inject.Inject

class MobileIdRepositoryImpl @Inject constructor(
    private val api: MobileIdServiceRepository2,
    private val deviceDataSource: DeviceDataSource,
) : MobileIdServiceRepository {
    // Every call runs inside runCatching; failures are handed to ExceptionMapper4 before being returned.
    override suspend fun getMobileIdServiceTerms(
        userKey: String,
        sessionId: String,
        locale: String,
        appVersion: String,
    ): Result<MobileIdServiceTerms> {
        // The block's own value is already a Result, so runCatching yields a nested Result.
        // getOrElse returns the inner success unchanged, and otherwise returns a failure built
        // from the mapped throwable. Exceptions thrown by the mapper take the same path.
        return runCatching {
            // getOrThrow rethrows a failed api Result, so that failure also passes through
            // ExceptionMapper4 rather than being returned unmapped.
            val data = api
                .requestServiceTerms(userKey, sessionId, locale, appVersion)
                .getOrThrow()
            Result.success(ServiceTermsMapper.toServiceTerms(data))
        }.getOrElse { Result.failure(ExceptionMapper4.mapThrowable(it)) }
    }

    override suspend fun agreeToMobileIdServiceTerms(
        userKey: String,
        sessionId: String,
        termAgreeItems: List<MobileIdServiceTermAgreeItem>,
    ): Result<MobileIdServiceTermAgreeResult> {
        return runCatching {
            // Each domain item is converted with toTermAgreeData before sending; map keeps the
            // list order, and an empty list is sent as an empty list.
            val data = api
                .agreeServiceTerms(userKey, sessionId, termAgreeItems.map { it.toTermAgreeData() })
                .getOrThrow()
            Result.success(ServiceTermAgreeMapper.toAgreeResult(data))
        }.getOrElse { Result.failure(ExceptionMapper4.mapThrowable(it)) }
    }

    override suspend fun checkVcIssuanceEligibility(
        userKey: String,
        sessionId: String,
        vcType: VerifiableCredentialType,
    ): Result<VcIssuanceEligibility> {
        return runCatching {
            // On a null vcType this throws IllegalArgumentException with ERROR_MESSAGE, which is
            // then mapped like any api failure.
            requireNotNull(vcType) { ERROR_MESSAGE }
            val data = api
                .fetchServiceAgreement(userKey, sessionId, vcType.code)
                .getOrThrow()
            Result.success(VcIssuanceEligibilityMapper.createVcIssuanceEligibility(data))
        }.getOrElse { Result.failure(ExceptionMapper4.mapThrowable(it)) }
    }

    override suspend fun getIcCardTaggingPosition(
        userKey: String,
        sessionId: String,
    ): Result<IcCardTaggingPosition> {
        return runCatching {
            // The device model name is read on every call, so the returned position depends on the
            // handset the app runs on.
            val data = api
                .fetchIcCardTaggingPosition(userKey, sessionId, deviceDataSource.getModelName())
                .getOrThrow()
            Result.success(IcCardTaggingMapper.toIcCardTaggingPosition(data))
        }.getOrElse { Result.failure(ExceptionMapper4.mapThrowable(it)) }
    }

    override suspend fun getVcIssuanceTerms(
        userKey: String,
        sessionId: String,
        vcType: VerifiableCredentialType,
        appVersion: String,
    ): Result<VcIssuanceTerms> {
        return runCatching {
            val data = api
                .fetchServiceStatus(userKey, sessionId, vcType.code, appVersion)
                .getOrThrow()
            Result.success(VcIssuanceTermsMapper.toVcIssuanceTerms(data))
        }.getOrElse { Result.failure(ExceptionMapper4.mapThrowable(it)) }
    }

    override suspend fun getVcStatusDetail(
        userKey: String,
        sessionId: String,
        vcType: VerifiableCredentialType,
        appVersion: String,
    ): Result<VcStatusDetailResult> {
        return runCatching {
            // The call takes the same arguments as getVcIssuanceTerms; only the endpoint and the
            // mapper differ.
            val data = api
                .fetchVcStatusDetail(userKey, sessionId, vcType.code, appVersion)
                .getOrThrow()
            Result.success(VcStatusDetailMapper.toStatusDetail(data))
        }.getOrElse { Result.failure(ExceptionMapper4.mapThrowable(it)) }
    }

    companion object {
        @JvmField
        val ERROR_MESSAGE: String = STLbgcz.STLbgdv(
            793335269, 1242478471,
            byteArrayOf(), 555659197,
            162701101, false,
        )
    }
}
