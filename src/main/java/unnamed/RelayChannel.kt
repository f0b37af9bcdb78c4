/*
 * Connects the wallet to a relay and exchanges JSON messages with it for a QR CPM presentation:
 * start, VP, finish and error messages are serialized and sent through ItemRepository. The relay
 * URL of the open connection is kept in sessionId. connect sets it, disconnect clears it and
 * retryConnect reads it, so a retry only works after a successful connect. sendRelaySubmitVp
 * fetches credentials, submits them, sends the VP message and then saves submit history. Most
 * paths turn caught errors into failed Results through ErrorMapper.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import com.dalridex.oqf.mobileid.raonwallet.data.local.VpSubmitHistoryDataSource
import com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model.RaonErrorQrCpmMessageData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model.RaonFinishQrCpmMessageData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model.RaonStartQrCpmMessageData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model.RaonVpMessageData
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

/**
 * Implements RelayMessenger on top of ItemRepository for transport, AvailableCredentialsFetcher
 * for credential fetch and submit, and VpSubmitHistoryDataSource for history.
 */
class RelayChannel @Inject constructor(
    private val relay: ItemRepository,
    private val submitter: AvailableCredentialsFetcher,
    private val historyDataSource: VpSubmitHistoryDataSource
) : RelayMessenger {

    /**
     * Holds the relay URL of the current connection, or null when there is none. It is atomic so
     * that connect, disconnect and retry running on different coroutines see one consistent value.
     */
    private val sessionId = AtomicReference<String?>()

    override suspend fun sendMessage(message: String): Result<Boolean> = runCatching {
        // The repository's own failure is rethrown here so that it reaches the mapping below
        // instead of passing through unmapped.
        Result.success(relay.isItemValid(message).getOrThrow())
    }.getOrElse {
        Result.failure(ErrorMapper.map(it))
    }

    override suspend fun connect(relayUrl: String): Result<Flow<TransactionResult>> = runCatching {
        // A failure to open the stream throws here, so sessionId is left unset and the catch block
        // clears it.
        val rawMessages = relay.observeItems(relayUrl).getOrThrow()
        val flow = rawMessages.mapFlowResult(relayUrl)
        // The URL is stored only after the flow is built, so retryConnect never reuses a URL that
        // failed to connect.
        sessionId.set(relayUrl)
        Result.success(flow)
    }.getOrElse {
        sessionId.set(null)
        Result.failure(ErrorMapper.map(it))
    }

    override suspend fun retryConnect(): Result<Flow<TransactionResult>> = runCatching {
        val relayUrl = sessionId.get()
        // A null or blank URL means nothing is connected yet, or the last connect or disconnect
        // has already cleared it.
        if (relayUrl.isNullOrBlank()) {
            throw MissingSessionException(
                StringCipher.decode(-1392554011, 456658506, byteArrayOf(), -586157858, false)
            )
        }
        // A failed disconnect stops the retry, unless disconnect treated the error as ignorable
        // and returned false. Disconnect also clears sessionId, and connect sets it again.
        disconnect().getOrThrow()
        // Waits retryDelayMs, 100 ms, between closing the old connection and opening the new one.
        delay(retryDelayMs)
        connect(relayUrl)
    }.getOrElse {
        Result.failure(ErrorMapper.map(it))
    }

    override suspend fun disconnect(): Result<Boolean> {
        val currentSession = sessionId.get()
        // With no session the relay is never called, so calling disconnect twice returns
        // success(false) the second time.
        if (currentSession.isNullOrBlank()) {
            AppLog.debug(StringCipher.decode(-635058153, byteArrayOf(), 161649662, 1294872279, 2137578649, false))
            return Result.success(false)
        }
        return runCatching {
            val disconnected = relay.disconnect().getOrThrow()
            // sessionId is cleared on both success and failure, so a later retryConnect has no URL
            // until connect is called again.
            sessionId.set(null)
            Result.success(disconnected)
        }.getOrElse { error ->
            sessionId.set(null)
            if (isIgnorableError(error)) {
                AppLog.debug(
                    StringCipher.decode(1035686215, 1330655788, -1914454295, -1644581019, byteArrayOf(), false)
                )
                Result.success(false)
            } else {
                Result.failure(ErrorMapper.map(error))
            }
        }
    }


    override suspend fun sendStartQrCpmMessage(): Result<Boolean> = runCatching {
        val messageData = RaonStartQrCpmMessageData()
        // A new Json instance is built on each call. The serializer passed is concrete, so the
        // polymorphic discriminator setting does not add a type field here.
        val jsonConfig = Json {
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
            classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
        }
        val json = jsonConfig.encodeToString(RaonStartQrCpmMessageData.serializer(), messageData)
        sendMessage(json)
    }.getOrElse {
        Result.failure(ErrorMapper.map(it))
    }


    override suspend fun sendErrorMessage(
        transactionId: String,
        code: String,
        message: String
    ): Result<Boolean> = try {
        val messageData = RaonErrorQrCpmMessageData(
            transId = transactionId,
            code = code,
            message = message
        )
        val jsonConfig = Json {
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
            classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
        }
        val json = jsonConfig.encodeToString(RaonErrorQrCpmMessageData.serializer(), messageData)
        sendMessage(json)
    } catch (e: Exception) {
        Result.failure(ErrorMapper.map(e))
    } finally {
        // The relay connection is always closed after an error message, whatever the send outcome.
        val closeQueued = disconnect().getOrDefault(false)
        AppLog.info("MID_FLOW [RAON Relay] M900 cleanup after send closeQueued=$closeQueued")
    }

    override suspend fun sendFinishMessage(transactionId: String): Result<Boolean> = runCatching {
        val messageData = RaonFinishQrCpmMessageData(transId = transactionId)
        val jsonConfig = Json {
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
            classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
        }
        val json = jsonConfig.encodeToString(RaonFinishQrCpmMessageData.serializer(), messageData)
        sendMessage(json)
    }.getOrElse {
        Result.failure(ErrorMapper.map(it))
    }

    override suspend fun sendRelaySubmitVp(
        walletId: String,
        subAddress: String,
        credentialStatusList: String,
        selectedExtended: Boolean?,
        selectedPhoneNumber: Boolean?,
        transId: String
    ): Result<M400MessageResponse> = runCatching {
        // A null selection counts as not selected. The same flags are passed to both fetch and
        // submit.
        val includeOptionalFields = selectedExtended ?: false
        val includePhoneNumberField = selectedPhoneNumber ?: false

        AppLog.debug(
            "MID_FLOW [RAON CPM options] ci=$selectedExtended, telno=$selectedPhoneNumber" +
                ", includeCi=$includeOptionalFields$includePhoneNumberField"
        )
        val submitResult = submitter.fetch(
            walletId = walletId,
            subAddress = subAddress,
            credentialStatusList = credentialStatusList,
            selectedExtended = includeOptionalFields,
            selectedPhoneNumber = includePhoneNumberField
        ).getOrThrow()

        val requestedCredentials = submitResult.requestProfile
        val rawCredentials = submitResult.normalizedCredentialsText
        val vpResult = submitResult.vpResult
        // submit returns metadata that may be null, and in that case no history is saved.
        val submitMeta = submitter.submit(
            requestedCredentials = requestedCredentials,
            rawCredentials = rawCredentials,
            selectedExtended = includeOptionalFields,
            selectedPhoneNumber = includePhoneNumberField
        )
        sendVpMessage(
            vpResult = vpResult,
            transId = transId
        ).map { isSuccess ->
            submitMeta?.toHistory()?.let { history ->
                historyDataSource.saveHistory(history).onFailure {
                    AppLog.error(
                        StringCipher.decode(-1554016216, byteArrayOf(), -667340616, -1129381852, -1779063472, false),
                        it
                    )
                }
            }
            M400MessageResponse(isSuccess)
        }.getOrThrow()
    }

    private suspend fun sendVpMessage(
        vpResult: VPResult,
        transId: String
    ): Result<Boolean> {
        return runCatching {
            // Converts the VPResult into the relay's VP payload, which is sent together with
            // transId.
            val vp = vpResult.toRaonVpData()
            val messageData = RaonVpMessageData(
                transId = transId,
                vp = vp
            )
            val jsonConfig = Json {
                serializersModule = EmptySerializersModule()
                classDiscriminator = Json.Default.configuration.classDiscriminator
                classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
            }
            val json = jsonConfig.encodeToString(RaonVpMessageData.serializer(), messageData)
            sendMessage(json)
        }.getOrElse {
            Result.failure(ErrorMapper.map(it))
        }
    }

    // True when the error text contains RELAY_ERROR_MARKER (case-insensitive); disconnect() then reports false instead of failing.
    private fun isIgnorableError(
        error: Throwable
    ): Boolean {
        // For a RelayError its errorMessage is checked instead of message. Null text never counts
        // as ignorable.
        return if (error is RelayError) {
            error.errorMessage?.contains(RELAY_ERROR_MARKER, ignoreCase = true) == true
        } else {
            error.message?.contains(RELAY_ERROR_MARKER, ignoreCase = true) == true
        }
    }

    companion object {
        /**
         * Pause in milliseconds that retryConnect waits before reconnecting.
         */
        const val retryDelayMs = 100L

        @JvmField
        val RELAY_ERROR_MARKER: String =
            StringCipher.decode(-1392554011, 456658506, byteArrayOf(), -586157858, false)
    }
}
