/*
 * Converts one relay status into a single TransactionResult. Loading, Completed and Failure map
 * directly, while a Notice is handed to MessageDispatcher, whose callbacks decode the sub-message
 * JSON into a Raon or relay error model and emit the matching result. Each case runs inside a cold
 * flow, and the value taken by first() is returned, so the function suspends until one result is
 * emitted. originalJson is used only by the M120 and M200 branches, through RaonMessageFactory.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.relay.RelayServerErrorMessage
import com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model.RaonAckMessageData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model.RaonM120MessageData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model.RaonProfileMessageData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model.RaonWaitJoinMessageData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

@OptIn(ExperimentalSerializationApi::class)
suspend fun toRelayEvent(
    event: RelayStatus,
    originalJson: String
): TransactionResult {
    // first() collects until the first emit and then cancels the flow, so any later emit is
    // dropped; if nothing is emitted, for example when the dispatcher invokes no callback, first()
    // throws NoSuchElementException.
    return flow {
        when (event) {
            // Loading maps to ReadyState and Completed to IdleState; these branches need no
            // decoding.
            RelayStatus.Loading -> {
                emit(TransactionResult.ReadyState)
            }

            RelayStatus.Completed -> {
                emit(TransactionResult.IdleState)
            }

            is RelayStatus.Failure -> {
                emit(TransactionResult.ConnectionError(event.error))
            }

            is RelayStatus.Notice -> {
                val message = event.noticeMessage

                // The callbacks call emit on this flow's collector, so the dispatcher must run
                // them in the flow's own coroutine; emitting from another context breaks the flow
                // context rule and throws.
                MessageDispatcher.dispatchMessage(
                    message = message,
                    // M120Message 처리
                    onM120 = { subMessage ->
                        val m120Message = Json(Json.Default) {
                            // A fresh Json is built for each message, copying Json.Default. With
                            // coerceInputValues off, a null or unknown enum value for a non-null
                            // property fails decoding instead of falling back to the default.
                            // Unknown keys are skipped, and lenient parsing accepts unquoted
                            // strings.
                            coerceInputValues = false
                            ignoreUnknownKeys = true
                            isLenient = true
                            // With explicitNulls off, a nullable property missing from the input
                            // decodes as null even if it has no default value.
                            explicitNulls = false
                            serializersModule = EmptySerializersModule()
                            classDiscriminator = Json.Default.configuration.classDiscriminator
                            // Enum names match regardless of case, so "wait" and "WAIT" decode to
                            // the same constant.
                            decodeEnumsCaseInsensitive = true
                        }.decodeFromString<RaonWaitJoinMessageData>(subMessage)
                        val luxM120Message = RaonMessageFactory.toM120Message(m120Message, originalJson)
                        val encodedM120Message = JsonHelper.encodeBase64(
                            Json(Json.Default) {
                                // The built M120 model is encoded again with defaults written and
                                // null properties left out, then passed to JsonHelper.encodeBase64
                                // with 10. The returned string, not the plain JSON, is what goes
                                // into decodedM120Message.
                                encodeDefaults = true
                                ignoreUnknownKeys = true
                                isLenient = true
                                explicitNulls = false
                                serializersModule = EmptySerializersModule()
                                classDiscriminator = Json.Default.configuration.classDiscriminator
                                // POLYMORPHIC mode adds the class discriminator only for values
                                // serialized polymorphically, so a plain RaonM120MessageData
                                // object gets no type key.
                                classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
                                decodeEnumsCaseInsensitive = true
                            }.encodeToString(RaonM120MessageData.serializer(), luxM120Message),
                            10
                        )

                        emit(
                            TransactionResult.M120Message(
                                decodedM120Message = encodedM120Message,
                                transactionCode = luxM120Message.transactionCode
                            )
                        )
                    },
                    // M200Message 처리
                    onM200 = { subMessage ->
                        val message = Json(Json.Default) {
                            // This uses the same decoding settings as the M120 branch; the profile
                            // model and originalJson are given to
                            // RaonMessageFactory.toM200Message, and the result is wrapped in
                            // ProfileMessage2.
                            coerceInputValues = false
                            ignoreUnknownKeys = true
                            isLenient = true
                            explicitNulls = false
                            serializersModule = EmptySerializersModule()
                            classDiscriminator = Json.Default.configuration.classDiscriminator
                            decodeEnumsCaseInsensitive = true
                        }.decodeFromString<RaonProfileMessageData>(subMessage)
                        val m200 = RaonMessageFactory.toM200Message(message, originalJson)
                        emit(TransactionResult.ProfileMessage2(m200))
                    },
                    // End Marker 처리
                    onEndMarker = {
                        emit(TransactionResult.EndMarker)
                    },
                    // ACK Message 처리
                    onACK = { subMessage ->
                        val ackMessage = Json(Json.Default) {
                            // Only transactionCode is taken from the decoded ACK; its other fields
                            // are not used.
                            coerceInputValues = false
                            ignoreUnknownKeys = true
                            isLenient = true
                            explicitNulls = false
                            serializersModule = EmptySerializersModule()
                            classDiscriminator = Json.Default.configuration.classDiscriminator
                            decodeEnumsCaseInsensitive = true
                        }.decodeFromString<RaonAckMessageData>(subMessage)
                        emit(TransactionResult.AckMessage(ackMessage.transactionCode))
                    },
                    // error Message 처리
                    onError = { subMessage ->
                        val errorMessage = Json(Json.Default) {
                            // The error sub-message decodes straight into the domain
                            // RelayServerErrorMessage and is emitted unchanged. In any branch, a
                            // malformed payload makes decodeFromString throw, and the exception
                            // propagates out of the flow and out of toRelayEvent.
                            coerceInputValues = false
                            ignoreUnknownKeys = true
                            isLenient = true
                            explicitNulls = false
                            serializersModule = EmptySerializersModule()
                            classDiscriminator = Json.Default.configuration.classDiscriminator
                            decodeEnumsCaseInsensitive = true
                        }.decodeFromString<RelayServerErrorMessage>(subMessage)
                        emit(TransactionResult.ErrorMessage(errorMessage))
                    }
                )

            }
        }

    }.first()
}
