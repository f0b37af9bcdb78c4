package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportVcTypeData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcStatusTypeData
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

// Part of the class MobileIdIssuer: the lookups that fetch one verifiable
// credential's status and the list of issued credentials with their status.
// Members used here but declared in other parts of the class:
//   private suspend fun fetchSsiApiClient(): SsiApiClient
//   private suspend fun getVcList(walletId: String, includeDetails: Boolean, includeStatus: Boolean): String
//   private fun toWalletException(e: Throwable): WalletException6
class MobileIdIssuer : MobileIdIssuerApi {
    override suspend fun getVcStatus(walletId: String, vcId: String): Result<VcStatusData> {
        return runCatching {
            val client = fetchSsiApiClient()
            VcStatusConverter.convert(client.getVcStatus(walletId, vcId))
        }.fold(
            onSuccess = { Result.success(it) },
            onFailure = {
                when {
                    SsiErrorMapper.isVcNotFound(it) -> Result.success(
                        VcStatusData(
                            status = VcStatusTypeData.NONE,
                        )
                    )
                    else -> Result.failure(toWalletException(it))
                }
            }
        )
    }

    override suspend fun getVcListWithStatus(walletId: String): Result<List<IssuedVcData>> {
        return runCatching {
            val vcListString =
                getVcList(walletId, includeDetails = true, includeStatus = true)
                    .takeUnless {
                        it == STLbgcz.STLbgds(1009931923, 1470327136, -1672475388, byteArrayOf(-69, 125), false)
                    }
            val vcListWithStatus = vcListString?.let {
                Json(Json.Default) {
                    ignoreUnknownKeys = true
                    encodeDefaults = false
                    serializersModule = EmptySerializersModule()
                    classDiscriminator = Json.Default.configuration.classDiscriminator
                }.decodeFromString<List<SupportVcTypeData.VcMetaData>>(it)
            }.orEmpty()
            vcListWithStatus.map { vcItem ->
                val vcStatus = getVcStatus(walletId, vcItem.vcId).getOrThrow()
                IssuedVcData(
                    status = vcStatus,
                    meta = vcItem
                )
            }
        }.fold(
            onSuccess = {
                Result.success(it)
            },
            onFailure = { Result.failure(toWalletException(it)) },
        )
    }
}
