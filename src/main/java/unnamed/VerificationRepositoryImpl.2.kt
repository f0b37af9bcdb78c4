/*
 * Sends verification results and QR payment messages through a TransactionSource and manages its
 * connection, recording each sent verification in an AccountDataSource. Each send method encodes a
 * relay message to JSON and passes it to sendMessage, which calls the source's validate. connect
 * stores its correlation id so that retryConnect can disconnect, wait and reconnect with the same
 * id. Every public method returns a Result, and any thrown error becomes a failure through
 * ErrorMapper.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.vp.VPSubmitMeta
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay.ErrorQrCpmMessageData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay.FinishQrCpmMessageData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay.StartQrCpmMessageData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay.VpMessageData

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

import timber.log.Timber

@OptIn(ExperimentalSerializationApi::class)
class VerificationRepositoryImpl @Inject constructor(
    private val transactions: TransactionSource,
    private val historyStore: AccountDataSource,
) : VerificationRepository {

    // Id of the last connect call, reused by retryConnect.
    private val pendingId = AtomicReference<String?>(null)

    /**
     * SEPARATOR is built by StringDecoder when the class loads and joins the privacy list entries
     * into one stored string.
     */
    companion object Defaults {
        @JvmField
        val SEPARATOR: String = StringDecoder.decode(
            -1020044298,
            -562741385,
            -795112026,
            -712285657,
            byteArrayOf(-68),
            false,
        )
        // Pause in milliseconds between the disconnect and the new connect in retryConnect.
        const val RETRY_DELAY_MS = 100L
    }

    override suspend fun sendVpMessage(
        vpResult: VPResult,
        source: String,
        meta: VPSubmitMeta,
    ): Result<Boolean> = runCatching {
        val payload = VpMessageData(
            source = source,
            payload = VpResultConverter.convert(vpResult),
        )
        // A new Json is built from the defaults on each call, with polymorphic class
        // discriminators and an empty serializers module; the other send methods use the same
        // configuration.
        val json = Json(Json.Default) {
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
            classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
        }.encodeToString(VpMessageData.serializer(), payload)

        // sendMessage reports failure as a returned Result rather than by throwing, so the history
        // below is saved whether or not the send succeeded.
        val result = sendMessage(json)

        saveSendVpMessageHistory(meta)

        // The body yields a Result<Boolean>, so runCatching wraps it twice and getOrElse unwraps
        // the outer layer, passing on the send result or a mapped error.
        result
    }.getOrElse { Result.failure(ErrorMapper.map(it)) }

    private suspend fun saveSendVpMessageHistory(meta: VPSubmitMeta?) {
        // Callers in this class always pass a non-null meta, but a null one skips both logging and
        // saving.
        if (meta == null) return

        // This logging runs outside the inner runCatching, so an encoding error here reaches the
        // caller's runCatching and fails sendVpMessage.
        Timber.d(
            Json(Json { prettyPrint = true }) {
                serializersModule = EmptySerializersModule()
                classDiscriminator = Json.Default.configuration.classDiscriminator
                classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
            }.encodeToString(VPSubmitMeta.serializer(), meta),
        )

        // A failed insert is only logged, so saving history never changes the result of a send.
        runCatching {
            val historyItem = VpSubmitHistoryData(
                verifierName = meta.verifierName,
                serviceName = meta.serviceName,
                privacyList = meta.privacyList.joinToString(SEPARATOR),
            )

            historyStore.insertEntry(historyItem)
        }.onFailure { e ->
            Timber.d(ErrorMapper.map(e))
        }
    }

    override suspend fun sendMessage(message: String): Result<Boolean> = runCatching {
        // getOrThrow turns a failed validate into an exception so the mapping below handles it
        // like any other error.
        Result.success(transactions.validate(message).getOrThrow())
    }.getOrElse { Result.failure(ErrorMapper.map(it)) }

    override suspend fun connect(correlationId: String): Result<Flow<TransactionResult>> = runCatching {
        // The id is stored before connecting, so retryConnect can reuse it even when this connect
        // fails.
        pendingId.set(correlationId)

        val stream = transactions.connect(correlationId)
        // MappedFlow wraps the source's stream together with the correlation id.
        Result.success(
            MappedFlow(
                stream.getOrThrow(),
                correlationId,
            ),
        )
    }.getOrElse { Result.failure(ErrorMapper.map(it)) }

    override suspend fun disconnect(): Result<Boolean> = runCatching {
        Result.success(transactions.disconnect().getOrThrow())
    }.getOrElse { Result.failure(ErrorMapper.map(it)) }

    override suspend fun sendStartQrCpmMessage(): Result<Boolean> = runCatching {
        val payload = StartQrCpmMessageData()
        val json = Json(Json.Default) {
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
            classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
        }.encodeToString(StartQrCpmMessageData.serializer(), payload)

        sendMessage(json)
    }.getOrElse { Result.failure(ErrorMapper.map(it)) }

    override suspend fun sendErrorMessage(
        errorClassName: String,
        errorCode: String,
        errorDescription: String,
    ): Result<Boolean> = runCatching {
        val payload = ErrorQrCpmMessageData(
            errorClassName = errorClassName,
            errorCode = errorCode,
            errorDesc = errorDescription,
        )
        val json = Json(Json.Default) {
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
            classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
        }.encodeToString(ErrorQrCpmMessageData.serializer(), payload)

        sendMessage(json)
    }.getOrElse { Result.failure(ErrorMapper.map(it)) }

    override suspend fun sendFinishMessage(result: String): Result<Boolean> = runCatching {
        val payload = FinishQrCpmMessageData(result = result)
        val json = Json(Json.Default) {
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
            classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
        }.encodeToString(FinishQrCpmMessageData.serializer(), payload)

        sendMessage(json)
    }.getOrElse { Result.failure(ErrorMapper.map(it)) }

    override suspend fun retryConnect(): Result<Flow<TransactionResult>> = runCatching {
        // If disconnect fails, getOrThrow aborts the retry, and no new connect is made.
        transactions.disconnect().getOrThrow()
        delay(RETRY_DELAY_MS)

        // If connect was never called, the null id makes !! throw, and the caller gets a mapped
        // failure; otherwise connect's own Result is returned.
        connect(pendingId.get()!!)
    }.getOrElse { Result.failure(ErrorMapper.map(it)) }
}
