/*
 * Keeps a credential offer in step between an in-memory cache keyed by VC type code and a stored
 * offer in LocalDataSource. The entry point takes a scanned QR value and resolves the requested
 * type from IssuanceService. It then prefers an offer parsed from the QR JSON and otherwise reuses
 * a cached or stored offer. Each chosen offer goes through syncSdkCredentialOffer, which writes
 * the cache first and then the store. Cache access is guarded by synchronized on the map itself.
 */
package unnamed

import com.google.gson.JsonParser
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode

class CredentialOfferSync(
    private val dataSource: LocalDataSource,
    private val credentialTypeProvider: IssuanceService,
) {
    /**
     * Holds offers per VC type code; read and written only inside synchronized(offerCache).
     */
    private val offerCache = mutableMapOf<Int, String>()

    /**
     * A non-blank cached value wins; on a miss it falls back to the one offer held by the data
     * source, which is not keyed by vcType, and maps a blank result to null.
     */
    private suspend fun loadSdkCredentialOfferOrNull(vcType: Int): String? {
        val cachedOffer = synchronized(offerCache) { offerCache[vcType] }
        if (!cachedOffer.isNullOrBlank()) {
            return cachedOffer
        }
        return dataSource.loadIssueCredentialOffer()
            .getOrDefault(StringDecoder.decodeStringB(1040441344, -502284946, ByteArray(0), -1726758827, -612915428, false))
            .takeIf { it.isNotBlank() }
    }

    /**
     * Returns null when the provider has no current type or its code is blank; otherwise the code
     * must parse as an Int.
     */
    private fun findVcTypeCode(): Int? {
        val currentCode = credentialTypeProvider.currentVcType()?.code
            ?: StringDecoder.decodeStringB(1040441344, -502284946, ByteArray(0), -1726758827, -612915428, false)
        if (currentCode.isBlank()) {
            return null
        }
        return currentCode.toIntOrNull()
            ?: VerifiableCredentialType.entries.firstOrNull { it.code == currentCode }?.code?.toIntOrNull()
    }

    /**
     * Any exception, such as malformed JSON or asString on a non-primitive value, is swallowed by
     * runCatching and yields null.
     */
    private fun parseOfferJsonText(qrRawValue: String): String? {
        return runCatching {
            val jsonElement = JsonParser.parseString(qrRawValue)
            if (!jsonElement.isJsonObject) {
                return null
            }
            val offerElement = jsonElement.asJsonObject
                .get(StringDecoder.decodeStringC(1690406611, byteArrayOf(), 41596062, -1667677594, false))
                ?.takeIf { !it.isJsonNull }
                ?: return null
            val offerText = offerElement.asString
            if (offerText.isBlank()) {
                return null
            }
            extractOfferText(offerText)
        }.getOrNull()
    }

    /**
     * Unwraps one level. If text is a JSON object whose decoded key holds an object, e.g.
     * {K:{"a":1}}, it returns {"a":1}. Otherwise it returns the input unchanged.
     */
    fun extractOfferText(text: String): String {
        val normalizedText = text
        if (normalizedText.isBlank()) {
            return normalizedText
        }
        val jsonElement = runCatching { JsonParser.parseString(normalizedText) }.getOrNull()
            ?: return normalizedText
        if (!jsonElement.isJsonObject) {
            return normalizedText
        }
        val root = jsonElement.asJsonObject
        val payload = root.get(StringDecoder.decodeStringC(1690406611, byteArrayOf(), 41596062, -1667677594, false))
            ?.takeIf { it.isJsonObject }?.asJsonObject
            ?: return normalizedText
        return payload.toString()
    }

    /**
     * The cache is written before the store, so it keeps the new offer even if storing fails; the
     * failure is logged and then rethrown to the caller.
     */
    suspend fun syncSdkCredentialOffer(vcType: Int, offerText: String) {
        runCatching {
            synchronized(offerCache) {
                offerCache[vcType] = offerText
            }
            dataSource.storeIssueCredentialOffer(offerText).getOrThrow()
        }.onFailure {
            AppLogger.error(
                StringDecoder.decodeString(2125637965, byteArrayOf(), 1607801519, -939615386, -57206301, false),
                "syncSdkCredentialOffer failed. vcType=$vcType, credentialOfferLength=${offerText.length}",
                it,
            )
        }.getOrThrow()
    }

    suspend fun syncQrCredentialOfferToRequestedVcType(qrRawValue: String) {
        val vcType = findVcTypeCode() ?: return
        // The requested type comes first, so it is tried before every VcTypeCode id; distinct()
        // drops the repeat.
        val candidates = listOf(vcType) + VcTypeCode.values().map { it.id }
        parseOfferJsonText(qrRawValue)
            ?.let { offerText ->
                syncSdkCredentialOffer(vcType, offerText)
                return
            }

        // Otherwise reuse a stored offer, trying the requested type first.
        candidates.distinct().forEach { candidateVcType ->
            val offerText = loadSdkCredentialOfferOrNull(candidateVcType) ?: return@forEach
            // Whichever candidate supplied the offer, it is saved under the requested vcType.
            syncSdkCredentialOffer(vcType, offerText)
            return
        }
    }
}
