/*
 * Implements MobileIdService by completing requests with device and wallet details, sending them
 * through WalletApiService and returning the outcome as a Result. sendCaAppLog fills in a blank
 * uuid and wallet id, adds the credential from resolveCredential, then sends a copy of the log.
 * requestLegalRepresentativeAgree turns the message into JSON, encrypts it and sends the
 * ciphertext and its parameters with the stored wallet id. In both methods any thrown error is
 * caught and returned as a failure mapped by ExceptionMapper.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import com.dalridex.oqf.mobileid.safewallet.data.local.datasource.DeviceDataSource
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

class CryptoService(
    private val remoteSource: WalletApiService,
    private val deviceDataSource: DeviceDataSource,
) : MobileIdService {

    override suspend fun sendCaAppLog(appLog: AppLog): Result<SubmitResponse> {
        return runCatching {
            // The device uuid is read only when the log's own value is empty or whitespace.
            val uuid = appLog.uuidValue.ifBlank {
                deviceDataSource.getDeviceUuid()
            }
            // A null id is first replaced by the value from STLbgcz.STLbgds, and a blank result is
            // then replaced by loadWalletId.
            val walletId = (appLog.vcOrWalletId
                ?: STLbgcz.STLbgds(-387222131, 1343958439, 338597023, ByteArray(0), false)).ifBlank {
                loadWalletId()
            }
            val credentialValue = resolveCredential()
            // getOrThrow turns a remote failure into an exception, which runCatching catches and
            // maps.
            val response = remoteSource.sendRequest(
                appLog.copy(
                    uuidValue = uuid,
                    // A blank loaded id falls back to the log's original value
                    vcOrWalletId = walletId.ifBlank { appLog.vcOrWalletId },
                    credentialValue = credentialValue,
                ),
            ).getOrThrow()
            Result.success(response)
        }.getOrElse { Result.failure(ExceptionMapper.map(it)) }
    }

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun requestLegalRepresentativeAgree(
        requestId: String,
        procDate: String,
        userTextRequestMessageDto: LegalRepresentativeAgreeRequestMessage,
    ): Result<LegalRepresentativeAgreeResult> {
        return runCatching {
            val module = EmptySerializersModule()
            val discriminator = Json.configuration.classDiscriminator
            val mode = ClassDiscriminatorMode.POLYMORPHIC
            // Starts from the default Json settings, keeping the default discriminator name with
            // POLYMORPHIC mode.
            val dtoJson = Json(Json) {
                serializersModule = module
                classDiscriminator = discriminator
                classDiscriminatorMode = mode
            }.encodeToString(
                LegalRepresentativeAgreeRequestMessage.serializer(),
                userTextRequestMessageDto,
            )
            // The pair's first element is sent as ciphertext and its second as params.
            val encryptedPwdResult = encryptAes256(dtoJson)
            val walletId = loadWalletId()
            val data = remoteSource.requestLegalRepresentativeAgree(
                requestId = requestId,
                procDate = procDate,
                walletId = walletId,
                ciphertext = encryptedPwdResult.first,
                params = encryptedPwdResult.second,
            ).getOrThrow()
            Result.success(LegalRepresentativeMapper.map(value = data))
        }.getOrElse { Result.failure(ExceptionMapper.map(it)) }
    }

}
