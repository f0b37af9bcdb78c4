/*
 * Wraps issuance QR authentication, face-registration temp token retrieval and face-authentication
 * cancellation behind MobileIdAuthenticator, each returning a Result. Any failure inside
 * runCatching is replaced by the exception toKnownError builds, and successes pass through
 * unchanged. The only shared state is authSignalRef, which cancellation empties.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceTempTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.QrAuthenticateResultData
import com.samsung.android.ssiframework.sdk.AuthSignal
import com.samsung.android.ssiframework.sdk.data.QrAuthResult
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

/**
 * [MobileIdAuthenticator] 구현체.
 *
 * 각 호출은 Result 로 감싸며, 실패 시 [toKnownError] 로 변환한 예외를 담는다.
 */
class MobileIdIssuer internal constructor(
    @JvmField val authSignalRef: AtomicReference<AuthSignal?>,
) : MobileIdAuthenticator {

    override suspend fun requestAuthenticateIssuanceQr(
        pin: String,
        serviceNonce: String,
        qrPayload: String,
        transactionId: String
    ): Result<QrAuthenticateResultData> = runCatching {
        // The raw QrAuthResult is mapped to QrAuthenticateResultData, and a throw from either step
        // becomes a failure.
        val plain: QrAuthResult = authenticateIssuanceQr(pin, serviceNonce, qrPayload, transactionId)
        QrAuthenticateResultMapper.toAuthenticateResult(plain)
    }.let { result ->
        result.exceptionOrNull()?.let { Result.failure<QrAuthenticateResultData>(toKnownError(it)) } ?: result
    }

    override suspend fun getFaceRegisterTempToken(
        appKey: String,
        issuerCode: String,
        isTest: Boolean
    ): Result<FaceTempTokenData> = runCatching {
        val rawToken = unwrapPayload(faceRegisterTempToken(appKey, issuerCode, isTest))
        // A strict, non-lenient parser is built on each call, so malformed token JSON throws and
        // is returned as a failure.
        val json = Json(Json.Default) {
            isLenient = false
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
        }
        json.decodeFromString(FaceTempTokenData.serializer(), rawToken)
    }.let { result ->
        result.exceptionOrNull()?.let { Result.failure<FaceTempTokenData>(toKnownError(it)) } ?: result
    }

    override suspend fun cancelFaceAuthentication(): Result<Unit> = runCatching {
        // getAndSet(null) clears the signal atomically, so only one cancel receives it. Later
        // calls throw and fail while the reference stays null.
        val signal = authSignalRef.getAndSet(null)
            ?: throw IllegalStateException(STLbgcz.STLbgdo(-945616688, -1625975545, byteArrayOf(), false))
        signal.cancel()
        Unit
    }.let { result ->
        result.exceptionOrNull()?.let { Result.failure<Unit>(toKnownError(it)) } ?: result
    }

    /**
     * Behaves exactly like cancelFaceAuthentication.
     */
    override suspend fun authenticateFaceCancel(): Result<Unit> = cancelFaceAuthentication()
}
