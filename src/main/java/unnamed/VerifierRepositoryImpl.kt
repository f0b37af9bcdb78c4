/*
 * Sends signed holder requests to a verifier server, and service-provider lookups to a blockchain
 * node, through ServiceProviderVerifier, and returns each answer as a Result of a data-layer
 * model. Each public method builds a request inside createFlow, takes the flow's first emission,
 * unwraps it with getOrThrow, converts it with toVerifierResult or fetchStatus, and maps the DTO.
 * Anything thrown along that path is caught by runCatching and returned as a failure. The verifier
 * calls report failures through toRawVerifierError, and the node lookup reports them through
 * toErrorResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.ServiceProviderVerifier
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.request.SPStatusRequestKeyType
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.request.ServiceProviderStatusAndTypeRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.request.VerifierRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.BiImageDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.ProfileDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.ServiceProviderStatusAndTypeDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.SubmitVpDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.VerifierDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M310ResponseData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M320ResponseData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M400ResponseData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.ServiceProviderStatusAndTypeData
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Verifier 저장소 구현체입니다.
 *
 * [ServiceProviderVerifier]를 사용해 Verifier 요청과 서비스 제공자 상태/타입 조회를 수행하고,
 * 응답은 데이터 레이어 모델로 매핑합니다.
 */
class VerifierRepositoryImpl @Inject constructor(
    private val verifier: ServiceProviderVerifier
) : VerifierRepository {
    companion object {
        /**
         * Read once, when the companion is first used, and shared by every instance;
         * checkServiceProvider appends the table-rows path to it.
         */
        private val blockChainNodeUrl: String = DrivingLicenceConfig.getMobileDrivingLicenceBlockChainNodeUrl()
    }

    /**
     * Existing ErrorCodeException values pass through unchanged, and the three Api kinds keep
     * their code and message. Any other throwable keeps only its toString text as the message.
     * when takes the first matching branch, so the order of the Api cases decides the branch for
     * any type that matches more than one.
     */
    private fun Throwable.toErrorResult(): ErrorCodeException {
        return when (this) {
            is ErrorCodeException -> this
            is ApiNetworkException -> ErrorCodeException(errorCode = errorCode, errorMessage = errorMessage)
            is ApiTimeoutException -> ErrorCodeException(errorCode = errorCode, errorMessage = errorMessage)
            is ApiException -> ErrorCodeException(errorCode = errorCode, errorMessage = errorMessage)
            else -> ErrorCodeException(errorMessage = this.toString())
        }
    }

    /**
     * Network and timeout failures stay distinct here as their own RawVerifierServer subtypes
     * instead of collapsing into a single ErrorCodeException.
     */
    private fun Throwable.toRawVerifierError(): RawVerifierServerException {
        return when (this) {
            is RawVerifierServerException -> this
            is ApiNetworkException -> RawVerifierServerNetworkException(
                errorCode = errorCode,
                errorMessage = errorMessage
            )
            is ApiTimeoutException -> RawVerifierServerTimeoutException(
                errorCode = errorCode,
                errorMessage = errorMessage
            )
            is ApiException -> RawVerifierServerException(
                errorCode = errorCode,
                errorMessage = errorMessage
            )
            else -> RawVerifierServerException(
                errorMessage = this.toString()
            )
        }
    }

    /**
     * Posts the holder signature to verifierUrl plus /mip/profile, so a verifierUrl of X targets
     * X/mip/profile, and maps the ProfileDto to M310ResponseData.
     */
    override suspend fun requestProfile(
        verifierUrl: String,
        holderSignature: String
    ): Result<M310ResponseData> {
        // runCatching yields a Result wrapping a Result, and getOrElse flattens it. A failure
        // returned by toVerifierResult, rather than thrown, therefore reaches the caller without
        // passing through toRawVerifierError.
        return runCatching {
            // Only the first value the flow emits is used. A failed Result from the call is
            // rethrown by getOrThrow, so it ends up in getOrElse below.
            createFlow {
                val request = VerifierRequest(
                    holderSignature = holderSignature
                )
                verifier.requestProfile(
                    url = "$verifierUrl/mip/profile",
                    request = request
                )
            }.first().getOrThrow()
                .toVerifierResult<ProfileDto>()
                .map { dto -> dto.toProfileData() }
        }.getOrElse {
            Result.failure(it.toRawVerifierError())
        }
    }

    /**
     * Same path as requestProfile, but against /mip/image, mapping the BiImageDto to
     * M320ResponseData.
     */
    override suspend fun requestBiImage(
        verifierUrl: String,
        holderSignature: String
    ): Result<M320ResponseData> {
        return runCatching {
            createFlow {
                val request = VerifierRequest(
                    holderSignature = holderSignature
                )
                verifier.requestBiImage(
                    url = "$verifierUrl/mip/image",
                    request = request
                )
            }.first().getOrThrow()
                .toVerifierResult<BiImageDto>()
                .map { dto -> dto.toBiImageData() }
        }.getOrElse {
            Result.failure(it.toRawVerifierError())
        }
    }

    /**
     * Posts to /mip/error. The returned Boolean is the isAvailable flag from the VerifierDto, not
     * merely whether the post succeeded.
     */
    override suspend fun sendVpErrorMessage(
        verifierUrl: String,
        holderSignature: String
    ): Result<Boolean> {
        return runCatching {
            createFlow {
                val request = VerifierRequest(
                    holderSignature = holderSignature
                )
                verifier.requestSendVpErrorMessage("$verifierUrl/mip/error", request)
            }.first().getOrThrow()
                .toVerifierResult<VerifierDto>()
                .map { dto -> dto.isAvailable }
        }.getOrElse {
            Result.failure(it.toRawVerifierError())
        }
    }

    override suspend fun submitVp(
        verifierUrl: String,
        holderSignature: String
    ): Result<M400ResponseData> {
        return runCatching {
            createFlow {
                val request = VerifierRequest(
                    holderSignature = holderSignature
                )
                val url = if (verifierUrl.endsWith(STLbgcz.STLbgdn(-1187182838, byteArrayOf(), -536313021, false))) {
                    verifierUrl
                } else {
                    verifierUrl + ""
                }
                verifier.requestSubmitVp(url, request)
            }.first().getOrThrow()
                .toVerifierResult<SubmitVpDto>()
                .map { dto -> SubmitVpRequester.submitVpData(dto) }
        }.getOrElse {
            // The test uses the original throwable before any conversion. An ApiException judged
            // ignorable counts as a successful submission with M400ResponseData(true), and every
            // other throwable becomes a raw verifier error.
            if (it is ApiException && it.isIgnorableApiFailure()) {
                Result.success(M400ResponseData(true))
            } else {
                Result.failure(it.toRawVerifierError())
            }
        }
    }

    /**
     * Queries the blockchain node's get_table_rows endpoint. verifierDid serves as both key and
     * user, and serviceProviderStatus selects the key type through SPStatusRequestKeyType.fromKey.
     */
    override suspend fun checkServiceProvider(
        verifierDid: String,
        serviceProviderStatus: String
    ): Result<ServiceProviderStatusAndTypeData> {
        return runCatching {
            createFlow {
                // The request is built inside runCatching, so anything fromKey throws for an
                // unrecognised status string is returned as a failure rather than escaping.
                val request = ServiceProviderStatusAndTypeRequest(
                    key_type = SPStatusRequestKeyType.fromKey(serviceProviderStatus),
                    key = verifierDid,
                    user = verifierDid
                )
                verifier.checkServiceProvider(
                    url = "$blockChainNodeUrl/v1/chain/get_table_rows",
                    request = request
                )
            }.first().getOrThrow()
                .fetchStatus<ServiceProviderStatusAndTypeDto>()
                .map { dto -> dto.toStatusAndTypeData() }
        }.getOrElse {
            // Unlike the verifier calls, failures here are reported as ErrorCodeException through
            // toErrorResult.
            Result.failure(it.toErrorResult())
        }
    }
}
