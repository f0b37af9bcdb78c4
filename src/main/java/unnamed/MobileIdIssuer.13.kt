/*
 * Implements both lookups and turns any thrown error into a failed Result through
 * toWalletException. The type lookup gets the type numbers, calls clearInvalidCaConnectionSuspend,
 * and decodes the server meta JSON unless resolveServerLevel returned the marker text. It then
 * builds one entry per type number.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportVcTypeData
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

class MobileIdIssuer : LocalizedTextSource {

    override suspend fun getTempToken(codeSetId: Int): Result<String> = try {
        val ssi = fetchSsiApiClient()
        val token = ssi.requestTempToken(codeSetId)
        // 빈 토큰은 실패로 처리
        if (token.isNullOrEmpty()) {
            // Thrown rather than returned so that it goes through toWalletException in the catch,
            // like any other error.
            throw NullPointerException(
                StringDecoder.decodeMessage(
                    2083691328,
                    byteArrayOf(),
                    -1681995035,
                    441156476,
                    1235444984,
                    false,
                ),
            )
        }
        Result.success(token)
    } catch (e: Throwable) {
        Result.failure(toWalletException(e))
    }

    override suspend fun getSupportVcTypes(locale: String): Result<List<SupportVcTypeData>> = try {
        val vcTypeNumbers = getSupportVcTypesSuspend()
        clearInvalidCaConnectionSuspend()

        // 서버 메타 목록 조회 (표식 응답이면 메타 없음)
        val serverMetaList = resolveServerLevel(locale)
            .takeIf {
                it != StringDecoder.decodeText(
                    1009931923, 1470327136, -1672475388,
                    byteArrayOf(-69, 125), false,
                )
            }
            ?.let { jsonString ->
                val json = Json(Json.Default) {
                    // Extra server fields are skipped instead of aborting the decode, and absent
                    // nullable fields decode as null.
                    ignoreUnknownKeys = true
                    explicitNulls = false
                    encodeDefaults = true
                    serializersModule = EmptySerializersModule()
                    classDiscriminator = Json.Default.configuration.classDiscriminator
                }
                // Malformed JSON throws here and ends in the failure branch, not in an
                // all-fallback list.
                json.decodeFromString(
                    ListSerializer(SupportVcTypeData.VcMetaData.serializer()),
                    jsonString,
                )
            }

        // 메타 매칭 여부와 무관하게 vcTypeNumbers 모두 노출.
        // 메타 매칭 항목은 serverMeta 를 복사해 사용하고, 미등록 항목은 fallback.
        val merged = vcTypeNumbers.map { typeNum ->
            val serverMeta = serverMetaList?.firstOrNull { it.vcTypeNumber == typeNum }
            // For example, numbers [1, 2] with server meta only for 1 give [copy of meta 1,
            // fallback 2]. A marker response gives all fallbacks, and with duplicate meta the
            // first one is used.
            if (serverMeta != null) {
                // The server entry is kept, but its vcMetaData is replaced by the provider's value
                // for this number.
                serverMeta.copy(vcMetaData = VcTypeFallbackProvider.metaDataFor(typeNum))
            } else {
                VcTypeFallbackProvider.fallbackVcType(typeNum)
            }
        }
        Result.success(merged)
    } catch (e: Throwable) {
        Result.failure(toWalletException(e))
    }
}
