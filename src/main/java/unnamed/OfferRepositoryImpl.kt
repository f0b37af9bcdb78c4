/*
 * Fetches offer content from a remote service and turns it into domain models, and also reports
 * user reactions to offers. Every call first reads the startup config value, the device id and a
 * customer token, and puts them into the request; when the token provider yields null, the value
 * from STLbgcz.STLbgdn is used instead. Retrieval calls name an OfferFieldIdGroup, decode the
 * response's ofrCtt JSON string with the response type for that group, and pass it with campActId
 * to OfferMapper. Insight box and popup results are returned directly, while the banner result is
 * pushed into a shared StateFlow that starts as Success(Idle) and keeps only the latest outcome.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.request.OfferFieldIdGroup
import com.dalridex.oqf.app.feature.main.data.model.request.ReactOfferRequest
import com.dalridex.oqf.app.feature.main.data.model.request.RetrieveOfferRequest
import com.dalridex.oqf.app.feature.main.data.model.response.InsightBoxResponse
import com.dalridex.oqf.app.feature.main.data.model.response.MarketingPopupResponse
import com.dalridex.oqf.app.feature.main.data.model.response.OfferBannerResponse
import com.dalridex.oqf.app.feature.main.domain.model.OfferFieldGroupIdModel
import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import com.dalridex.oqf.core.domain.repository.StartupConfigRepository
import com.kakao.sdk.common.util.KakaoJson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * The dependencies are injected, and tokenProvider is invoked as a function that may return null.
 */
class OfferRepositoryImpl @Inject constructor(
    private val service: OfferService,
    private val startupConfigRepository: StartupConfigRepository,
    private val deviceRepository: DeviceRepository,
    private val tokenProvider: CustomerNumberUseCaseImpl,
) : RecognizerRepository {

    /**
     * Only fetchOfferBanner writes to this. It holds Success(OfferUiState.Idle) until that method
     * completes its first request, and each later call overwrites it with the newest success or
     * failure.
     */
    private val mutableState =
        MutableStateFlow<DomainResult<OfferUiState, DomainError>>(DomainResult.Success(OfferUiState.Idle))

    /**
     * This is a read-only view for observers. Because StateFlow replays its latest value, a new
     * collector gets the current value at once and then each later change.
     */
    override val state: StateFlow<DomainResult<OfferUiState, DomainError>> = mutableState.asStateFlow()

    /**
     * Sends the user's content for the given field group and only logs the outcome, so neither
     * success nor failure reaches the caller or the shared state.
     */
    override suspend fun gatherOfferReact(fieldIdGroup: OfferFieldGroupIdModel, content: String) {
        val config = startupConfigRepository.readConfigValue()
        // The domain group model is converted into the request-level group type before the request
        // body is built.
        val fieldId = OfferMapper.toOfferFieldIdGroup(fieldIdGroup)
        val deviceId = deviceRepository.getDeviceId()
        // When no customer number is available, the request still goes out with the fallback value
        // rather than failing.
        val token = tokenProvider() ?: STLbgcz.STLbgdn(1908122096, ByteArray(0), -1717937238, false)

        when (val result = service.reactOffer(
            ReactOfferRequest(
                config,
                fieldId,
                deviceId,
                token,
                content,
            ),
        )) {
            is ApiResult.Success -> Timber.d(result.data.toString())
            is ApiResult.Failure -> Timber.e(result.error)
        }
    }

    /**
     * Two kinds of failure map to the same error type. A failed API call converts its error
     * directly, while a successful call whose payload cannot be decoded wraps the thrown exception
     * in NetworkError.Unknown before converting.
     */
    override suspend fun getMyAssetInsightBox(): DomainResult<InsightBoxModel, DomainError> {
        val config = startupConfigRepository.readConfigValue()
        val deviceId = deviceRepository.getDeviceId()
        val token = tokenProvider() ?: STLbgcz.STLbgdn(1908122096, ByteArray(0), -1717937238, false)

        return when (val result = service.getOffer(
            RetrieveOfferRequest(config, OfferFieldIdGroup.MY_ASSET_INSIGHT_BOX, deviceId, token)
        )) {
            is ApiResult.Success -> {
                // runCatching catches the exception thrown when ofrCtt is malformed or doesn't
                // match the type, so it becomes a Failure result instead of escaping the suspend
                // function.
                runCatching {
                    KakaoJson.json.decodeFromString(InsightBoxResponse.serializer(), result.data.ofrCtt)
                }.fold(
                    onSuccess = { DomainResult.Success(OfferMapper.toInsightBoxModel(it, result.data.campActId)) },
                    onFailure = { DomainResult.Failure(NetworkError.Unknown(it).toNetworkError()) },
                )
            }
            is ApiResult.Failure -> DomainResult.Failure(result.error.toNetworkError())
        }
    }

    /**
     * Returns nothing, so callers read state for the outcome. A failed fetch replaces any earlier
     * banner success, and the most recently completed call determines the value.
     */
    override suspend fun fetchOfferBanner() {
        val config = startupConfigRepository.readConfigValue()
        val deviceId = deviceRepository.getDeviceId()
        val token = tokenProvider() ?: STLbgcz.STLbgdn(1908122096, ByteArray(0), -1717937238, false)

        when (val result = service.getOffer(
            RetrieveOfferRequest(config, OfferFieldIdGroup.OFFER_BANNER, deviceId, token)
        )) {
            is ApiResult.Success -> {
                // Follows the same decode-and-map steps as the insight box, but uses the banner
                // response type and assigns the result to the state flow instead of returning it.
                runCatching {
                    KakaoJson.json.decodeFromString(OfferBannerResponse.serializer(), result.data.ofrCtt)
                }.fold(
                    onSuccess = {
                        mutableState.value = DomainResult.Success(
                            OfferMapper.toBannerModel(it, result.data.campActId),
                        )
                    },
                    onFailure = {
                        mutableState.value = DomainResult.Failure(NetworkError.Unknown(it).toNetworkError())
                    },
                )
            }
            is ApiResult.Failure -> mutableState.value = DomainResult.Failure(result.error.toNetworkError())
        }
    }

    /**
     * Requests the marketing popup group and decodes ofrCtt as MarketingPopupResponse, then
     * returns either the mapped model with campActId or a converted error.
     */
    override suspend fun getMarketingPopup(): DomainResult<MarketingPopupModel, DomainError> {
        val config = startupConfigRepository.readConfigValue()
        val deviceId = deviceRepository.getDeviceId()
        val token = tokenProvider() ?: STLbgcz.STLbgdn(1908122096, ByteArray(0), -1717937238, false)

        return when (val result = service.getOffer(
            RetrieveOfferRequest(config, OfferFieldIdGroup.MARKETING_POPUP, deviceId, token)
        )) {
            is ApiResult.Success -> {
                runCatching {
                    KakaoJson.json.decodeFromString(MarketingPopupResponse.serializer(), result.data.ofrCtt)
                }.fold(
                    onSuccess = { DomainResult.Success(OfferMapper.toMarketingPopupModel(it, result.data.campActId)) },
                    onFailure = { DomainResult.Failure(NetworkError.Unknown(it).toNetworkError()) },
                )
            }
            is ApiResult.Failure -> DomainResult.Failure(result.error.toNetworkError())
        }
    }

    /**
     * Requests the app-exit banner group, but decodes and maps with the same popup response type
     * and mapper as getMarketingPopup, so both return MarketingPopupModel.
     */
    override suspend fun getAppExitPopup(): DomainResult<MarketingPopupModel, DomainError> {
        val config = startupConfigRepository.readConfigValue()
        val deviceId = deviceRepository.getDeviceId()
        val token = tokenProvider() ?: STLbgcz.STLbgdn(1908122096, ByteArray(0), -1717937238, false)

        return when (val result = service.getOffer(
            RetrieveOfferRequest(config, OfferFieldIdGroup.APP_EXIT_BANNER, deviceId, token)
        )) {
            is ApiResult.Success -> {
                runCatching {
                    KakaoJson.json.decodeFromString(MarketingPopupResponse.serializer(), result.data.ofrCtt)
                }.fold(
                    onSuccess = { DomainResult.Success(OfferMapper.toMarketingPopupModel(it, result.data.campActId)) },
                    onFailure = { DomainResult.Failure(NetworkError.Unknown(it).toNetworkError()) },
                )
            }
            is ApiResult.Failure -> DomainResult.Failure(result.error.toNetworkError())
        }
    }
}
