/*
 * Turns one relay connection outcome into a single TransactionResult. Failure, Idle and Done each
 * map straight to a result, with Idle giving ReadyState and Done giving IdleState. A Message
 * payload goes to dispatchRelayMessage with five handlers, each of which decodes the raw JSON into
 * a relay data class and emits a result. Everything runs inside a flow that first() collects, so
 * only the first emitted result is returned.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.relay.RelayServerErrorMessage
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay.AckMessageData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay.ProfileMessageData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay.WaitJoinMessageData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

/**
 * first() returns the first emission and cancels the flow; if nothing is emitted it throws
 * NoSuchElementException.
 */
internal suspend fun toDomainData(outcome: Outcome, message: String): TransactionResult = flow<TransactionResult> {
    when (outcome) {
        is Outcome.Failure -> emit(TransactionResult.ConnectionError(outcome.throwable))
        Outcome.Idle -> emit(TransactionResult.ReadyState)
        Outcome.Done -> emit(TransactionResult.IdleState)
        is Outcome.Message -> dispatchRelayMessage(
            outcome.payload,
            { raw ->
                val json = Json {
                    // With coercion off, a null for a non-null property or an unknown enum value
                    // fails decoding instead of falling back to a default; ignoreUnknownKeys still
                    // lets extra fields through.
                    coerceInputValues = false
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                    serializersModule = EmptySerializersModule()
                    classDiscriminator = Json.configuration.classDiscriminator
                    decodeEnumsCaseInsensitive = true
                }
                // A payload that doesn't match WaitJoinMessageData throws SerializationException,
                // and it leaves the flow and this function uncaught.
                val data = buildM120Message(json.decodeFromString<WaitJoinMessageData>(raw), message)
                val json2 = Json {
                    // encodeDefaults writes properties left at their default values into the
                    // outgoing JSON instead of dropping them.
                    encodeDefaults = true
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                    serializersModule = EmptySerializersModule()
                    classDiscriminator = Json.configuration.classDiscriminator
                    // POLYMORPHIC mode adds the class discriminator only when a polymorphic
                    // serializer is used.
                    classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
                    decodeEnumsCaseInsensitive = true
                }
                val jsonString = json2.encodeToString(data)
                // The encoded JSON is passed to encodeBase64 before it is emitted together with
                // the built message's transactionCode.
                val rawOutMessage = encodeBase64(jsonString, 10)

                emit(TransactionResult.SignedMessage(rawOutMessage, data.transactionCode))
            },
            { raw ->
                val json = Json {
                    coerceInputValues = false
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                    serializersModule = EmptySerializersModule()
                    classDiscriminator = Json.configuration.classDiscriminator
                    decodeEnumsCaseInsensitive = true
                }
                // The decoded profile and the message argument go to buildM200Message, and its
                // result is emitted unencoded.
                val vpMessage = buildM200Message(json.decodeFromString<ProfileMessageData>(raw), message)
                emit(TransactionResult.VpMessage(vpMessage))
            },
            {
                // This handler gets no payload and emits a fixed result.
                emit(TransactionResult.Closed)
            },
            { raw ->
                val json = Json {
                    coerceInputValues = false
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                    serializersModule = EmptySerializersModule()
                    classDiscriminator = Json.configuration.classDiscriminator
                    decodeEnumsCaseInsensitive = true
                }
                // Only transactionCode from the acknowledgement is kept.
                val data = json.decodeFromString<AckMessageData>(raw)
                emit(TransactionResult.Acknowledged(data.transactionCode))
            },
            { raw ->
                val json = Json {
                    coerceInputValues = false
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                    serializersModule = EmptySerializersModule()
                    classDiscriminator = Json.configuration.classDiscriminator
                    decodeEnumsCaseInsensitive = true
                }
                // The relay's error body is decoded straight into the domain error type and
                // emitted.
                val errorMessage = json.decodeFromString<RelayServerErrorMessage>(raw)
                emit(TransactionResult.RelayError(errorMessage))
            }
        )
    }
}.first()
