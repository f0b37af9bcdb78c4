/*
 * Sends verifier-protocol messages through VpApi and hands each outcome back as a Result instead
 * of throwing. Most methods turn a domain message into request data, encode it, post it, unwrap
 * the API result with getOrThrow and map the reply to a domain model. Any exception, including a
 * failed API result, is caught by runCatching and converted with toException, or with
 * toServiceProviderException for the provider check. checkServiceProvider fetches a signature from
 * serviceCodeSource before querying status. submitVp records a history entry only after the post
 * succeeds.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M310Message
import com.dalridex.oqf.mobileid.domain.model.vp.M320Message
import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderStatusAndType
import com.dalridex.oqf.mobileid.domain.model.vp.VPSubmitMeta
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M400RequestData

import javax.inject.Inject

import timber.log.Timber

import unnamed.ExceptionMapper.Companion.toException
import unnamed.ExceptionMapper.Companion.toServiceProviderException

class VpRepositoryImpl @Inject constructor(
    private val api: VpApi,
    private val historyRepository: AccountDataSource,
    private val serviceCodeSource: RemoteDataSource2
) : VpMessageService {

    companion object {
        /**
         * Separator used to join the privacy list into one string when a history entry is stored.
         */
        @JvmField
        val PRIVACY_LIST_SEPARATOR: String = STLbgcz.STLbgdt(byteArrayOf(-109), 808021502, -1616221545,
            -1591324932, -1890049422, false)

        /**
         * Passed as the second argument of every fetchProviderStatus call.
         */
        @JvmField
        val STATUS_CODE: String = STLbgcz.STLbgds(-1233519452, 526610366, -301458287,
            byteArrayOf(), false)
    }

    override suspend fun requestBiImage(m200Message: M200Message): Result<M320Message> {
        // The block yields an inner Result, so on success getOrElse returns that inner Result
        // unchanged, and on any throw it builds the failure instead.
        return runCatching {
            val requestData = m200Message.toVpRequestData()
            val encodedData = Base64JsonEncoder.encodeToJsonString(requestData)

            Result.success(
                api.postM320(
                    path = m200Message.host ?: STLbgcz.STLbgdv(747452296, 341940426, byteArrayOf(), -1909215229,
                        -1883622202, false),
                    encryptData = encodedData
                ).getOrThrow().toMessage()
            )
        }.getOrElse { e -> Result.failure(e.toException()) }
    }

    override suspend fun requestProfile(m200Message: M200Message): Result<M310Message> {
        return runCatching {
            val requestData = m200Message.toM310RequestData()
            // Profile requests use M310RequestEncoder, whereas image requests go through
            // Base64JsonEncoder.
            val encodedData = M310RequestEncoder.encode(requestData)

            Result.success(
                api.postM310(
                    path = m200Message.host ?: STLbgcz.STLbgdv(747452296, 341940426, byteArrayOf(), -1909215229,
                        -1883622202, false),
                    encryptData = encodedData
                ).getOrThrow().toMessage()
            )
        }.getOrElse { e -> Result.failure(e.toException()) }
    }

    override suspend fun checkServiceProvider(
        verifierName: String
    ): Result<ServiceProviderStatusAndType> {
        return runCatching {
            // If the signature lookup fails, getOrThrow throws here and the status request is
            // never sent.
            val fRic = serviceCodeSource.fetchSignature(verifierName).getOrThrow()

            val response = api.fetchProviderStatus(fRic, STATUS_CODE).getOrThrow()

            Result.success(response.toStatusAndType())
        }.getOrElse { e -> Result.failure(e.toServiceProviderException()) }
    }

    override suspend fun submitVp(
        tikDataList: String,
        vpResult: VPResult,
        fRic: String,
        statusCode: String,
        vpSubmitMeta: VPSubmitMeta
    ): Result<M400MessageResponse> {
        return runCatching {
            val requestData = M400RequestData(
                vpTokenData = tikDataList,
                statusCode = statusCode,
                resultData = vpResult.toData()
            )
            val encodeData = M400RequestEncoder.encode(requestData)

            val response = api.postM400(fRic, encodeData).getOrThrow()
            // Runs only after postM400 succeeded; its own failures are swallowed, so they never
            // change the returned Result.
            saveSendVpMessageHistory(vpSubmitMeta)
            Result.success(response.toMessageResponse())
        }.getOrElse { e -> Result.failure(e.toException()) }
    }

    // Failures while storing the history entry are only logged.
    private suspend fun saveSendVpMessageHistory(vpSubmitMeta: VPSubmitMeta?) {
        // A null meta skips both logging and storage.
        if (vpSubmitMeta == null) return
        Timber.d(vpSubmitMeta.toJsonString())

        runCatching {
            val historyData = ProvideSummaryResponseData(
                verifierName = vpSubmitMeta.verifierName,
                serviceName = vpSubmitMeta.serviceName,
                privacyList = vpSubmitMeta.privacyList.joinToString(PRIVACY_LIST_SEPARATOR)
            )

            historyRepository.insertEntry(historyData)
        }.onFailure {
            // The failure is mapped with toException and logged at debug level only.
            Timber.d(it.toException())
        }
    }

    override suspend fun sendVpErrorMessage(
        m900Message: M900Message,
        fRic: String
    ): Result<Boolean> {
        return runCatching {
            val requestData = M900MessageEncoder.encode(m900Message)

            val response = api.sendErrorM900(fRic, requestData).getOrThrow()
            // The Boolean from the API is passed through as the success value.
            Result.success(response)
        }.getOrElse { e -> Result.failure(e.toException()) }
    }
}
