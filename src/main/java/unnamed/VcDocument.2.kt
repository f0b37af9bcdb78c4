/*
 * Holds a credential's fields and decodes its encrypted attribute values looked up by claim name.
 * Lookups go through sourceValueSequence, which takes the first attributeMap entry whose key
 * matches the name ignoring case. decodeSegments keeps the distinct non-empty decrypted results,
 * while decodeFirstSegment returns the first non-empty one. buildSnapshot gathers fields and
 * derived values into a Snapshot, encrypting payload and photo bytes and decrypting the attribute
 * map and nested records.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.Attribute
import com.dalridex.oqf.mobileid.domain.model.DisabilityInfo
import java.io.Serializable

class VcDocument : Serializable {

    /**
     * Mutable and nullable; buildSnapshot maps it with toDisabilityRecord and passes null through
     * unchanged.
     */
    @JvmField
    var disabilityInfo: DisabilityInfo? = null

    @JvmField
    val credentialTypeCode: String = ""
    @JvmField
    val secondaryCode: String = ""

    /**
     * The name is trimmed first, and a blank name gives an empty list. Results are compared by
     * content with contentEquals, so each kept entry is unique and the first occurrence wins.
     */
    private fun decodeSegments(text: String): List<ByteArray> {
        val clean = text.trim()
        return if (clean.isEmpty()) {
            emptyList()
        } else {
            val seen = mutableListOf<ByteArray>()
            clean.sourceValueSequence().forEach { encrypted ->
                val value: ByteArray = decryptForName(encrypted, clean)
                // Empty or already collected results are wiped instead of kept
                if (value.isEmpty() || seen.any { value.contentEquals(it) }) {
                    value.fill(0)
                } else {
                    seen.add(value)
                }
            }
            seen
        }
    }

    /**
     * Reserved names use decryptForReservedName, where a null result becomes an empty array and
     * counts as a miss; the result is null when no candidate decodes to non-empty bytes.
     */
    private fun decodeFirstSegment(text: String): ByteArray? {
        val clean = text.trim()
        if (clean.isEmpty()) return null
        clean.sourceValueSequence().forEach { encrypted ->
            val decoded = if (clean.isReservedName()) {
                decryptForReservedName(encrypted, clean) ?: ByteArray(0)
            } else {
                decryptForName(encrypted, clean)
            }
            // This return exits decodeFirstSegment itself, not just the forEach lambda, so later
            // candidates are never decrypted.
            if (decoded.isNotEmpty()) return decoded
            decoded.fill(0)
        }
        return null
    }

    // Lazily yields the stored encrypted values that belong to the given claim name
    private fun String.sourceValueSequence(): Sequence<ByteArray> = sequence {
        // At most one element is yielded, because findMatchingValue stops at its first match.
        attributeMap.findMatchingValue(this@sourceValueSequence)?.let { yield(it) }
    }

    /**
     * If keys differ only in case, the map's iteration order decides which value is returned.
     */
    private fun Map<String, ByteArray>.findMatchingValue(keyword: String): ByteArray? {
        for ((k, v) in this) {
            if (k.equals(keyword, ignoreCase = true)) return v
        }
        return null
    }

    /**
     * Follows the same first-match, case-insensitive rule, but over Attribute.type.
     */
    private fun List<Attribute>.findAttributeValue(keyword: String): ByteArray? {
        for (attr in this) {
            if (attr.type.equals(keyword, ignoreCase = true)) {
                return attr.value
            }
        }
        return null
    }

    private fun snapshotSnapshot(): Any = toRecord()

    /**
     * storedAttributeEncValue decrypts a LinkedHashMap copy of attributeMap, and isSafeWallet is
     * read from vcStatus rather than stored here.
     */
    private fun buildSnapshot(): Snapshot = Snapshot(
        vcId = vcId2,
        vcStatus = vcStatus3,
        vcStatusCode = statusCode,
        typeName = typeDescription,
        expireDate = expireDate2,
        selected = flagValue,
        index = countValue,
        displayOrder = indexValue,
        submissionStatus = getStatus(),
        isAlwaysDisplayed = optionalFlag,
        isSafeWallet = vcStatus.isSafeWallet,
        vcStatus2 = vcStatus2,
        disabilityInfo = disabilityInfo?.toDisabilityRecord(),
        credentialTypeCode = credentialTypeCode,
        secondaryCode = secondaryCode,
        storedAttributeName = readStoredText(),
        storedAttributeEncValue = LinkedHashMap(attributeMap).decryptMap(),
        typeLabel = buildTypeLabel(),
        titleText = buildTitleText(),
        subtitle = buildSubtitle(),
        payloadEncBytes = buildPayload().encryptWithHeader(),
        summary = buildSummary(),
        footer = buildFooter(),
        heading = getHeading(),
        noticeText = getSubtitle(),
        photoEncBytes = getPhotoBytes().encryptWithHeader(),
        issuer = getIssuer(),
        expiry = getExpiry(),
        typeCode = getDisplayOption(),
        cardBackground = getOfficeImage(),
        snapshot = getSnapshot().decryptAll(),
        details = ArrayList(getChildVcList().map { it.decryptAll() }),
    )
}
