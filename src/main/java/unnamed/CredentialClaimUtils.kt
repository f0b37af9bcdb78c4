/*
 * Maps verifiable-credential types to their claim keys and turns raw claim codes into display
 * labels and values for presentation screens. getClaimKeys supplies the normalized key sets that
 * findCredentialType, findCredentialTypes and the lazily built foreign-resident set all match
 * against. filterPresentClaims, createClaimName and isResidentNumberClaim share normalizeKey.
 * Labels come from an XML resource that is parsed into claimLabelCache on the first lookup. The
 * remaining helpers read attribute bytes from a credential detail result, convert ZKP hex values
 * to decimal, and format counts.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.Attribute
import com.dalridex.oqf.mobileid.domain.model.AvailableCredential
import com.dalridex.oqf.mobileid.domain.model.IdentityVcType
import com.dalridex.oqf.mobileid.domain.model.PresentType
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import java.math.BigInteger
import org.xmlpull.v1.XmlPullParser

object CredentialClaimUtils {
    /**
     * Radix used by parseClaimValue to read non-decimal ZKP values as hexadecimal.
     */
    const val HEX_RADIX = 16

    /**
     * Compared directly against normalizeKey output in createClaimName and isResidentNumberClaim,
     * so it matches only when its value is already lower-case letters and digits.
     */
    private val residentNumberClaimKey = StringDecoder.STLbgdu(-2100632505, byteArrayOf(), 1550216973, 2133080264, -2128344500, false)
    private val ciClaimKey = StringDecoder.STLbgdx(-1774958376, -1241716356, -384970739, 306160417, byteArrayOf(), false)
    private val telNumberClaimKey = StringDecoder.STLbgdu(-1534355257, byteArrayOf(), -1242962437, 1227202270, 866950033, false)
    /**
     * Built from getClaimKeys on first access, so the foreign-resident key list is normalized once
     * and then reused.
     */
    private val foreignResidentAttributes by lazy { loadForeignResidentAttributes() }

    private val foreignResidentAttributesSet: Set<String>
        get() = foreignResidentAttributes

    /**
     * Unknown types fall through to an empty list and so yield an empty set. Keys are trimmed and
     * lower-cased, and blank or duplicate entries are dropped; for example " Name ", "name" and ""
     * become {"name"}.
     */
    fun getClaimKeys(credType: VerifiableCredentialType): Set<String> {
        val rawAttrs: List<String> =
            when (credType) {
                VerifiableCredentialType.MOBILE_ID_DRIVER_LICENSE -> ClaimKeyLists.driverLicenseKeys()
                VerifiableCredentialType.MOBILE_ID_RESIDENT_REGISTRATION -> ClaimKeyLists.residentRegistrationKeys()
                VerifiableCredentialType.MOBILE_ID_NATIONAL_MERIT -> ClaimKeyLists.nationalMeritKeys()
                VerifiableCredentialType.MOBILE_ID_DISABILITY -> ClaimKeyLists.disabilityKeys()
                VerifiableCredentialType.MOBILE_ID_FOREIGN_RESIDENT -> ClaimKeyLists.foreignResidentKeys()
                else -> emptyList()
            }

        return rawAttrs
            .map { it.trim().lowercase() }
            .filter { !it.isBlank() }
            .toSet()
    }

    /**
     * Returns the first type, in enum declaration order, that shares at least one key with the
     * claims, so a claim found in several types resolves to the earliest one. Returns null when
     * every claim is blank or no type matches.
     */
    fun findCredentialType(claims: List<String>): VerifiableCredentialType? {
        val normalized = claims
            .asSequence()
            .map(::normalizeClaimName)
            .filter(::isNonEmptyName)
            .toSet()

        if (normalized.isEmpty()) return null

        return VerifiableCredentialType.entries.firstOrNull { type ->
            getClaimKeys(type).any(normalized::contains)
        }
    }

    /**
     * Uses the same matching as findCredentialType but keeps every type that shares a key, and
     * returns an empty set for all-blank input.
     */
    fun findCredentialTypes(claims: List<String>): Set<VerifiableCredentialType> {
        val normalized = claims
            .asSequence()
            .map(::normalizeLabelKey)
            .filter(::isNonEmptyLabel)
            .toSet()

        if (normalized.isEmpty()) return emptySet()

        return VerifiableCredentialType.entries
            .filter { type -> getClaimKeys(type).any(normalized::contains) }
            .toSet()
    }

    /**
     * Compares the credential's assertion code, trimmed and lower-cased, with the foreign-resident
     * claim keys; an empty key set gives false.
     */
    fun isForeignResidentCredential(credential: AvailableCredential): Boolean {
        val attrs = foreignResidentAttributesSet
        if (attrs.isEmpty()) return false
        return credential.assertion.code.trim().lowercase() in attrs
    }

    fun filterPresentClaims(
        claims: List<ClaimItem>,
        context: Context,
        m200Message: M200Message?,
        presentType: PresentType,
    ): List<ClaimItem> {
        // Without an M200 message, or for ZKP presentations, the claims are returned unchanged.
        if (m200Message == null || presentType == PresentType.ZKP_VP_PRESENTATION) {
            return claims
        }

        // Normalizing both sides lets ids that differ only in case or punctuation match; for
        // example "Tel_No" and "telno" both become "telno".
        val normalizedAvailableKeys = claims.map { normalizeKey(it.itemId) }.toSet()
        val privacyGroup = mutableListOf<ClaimItem>()

        // A privacy claim is added only when the message asks for it and the same key is already
        // among the given claims, so a request for an absent claim is ignored.
        if (m200Message.ci == true && normalizeKey(ciClaimKey) in normalizedAvailableKeys) {
            privacyGroup += createClaim(ciClaimKey, context)
        }

        if (m200Message.telNumber == true && normalizeKey(telNumberClaimKey) in normalizedAvailableKeys) {
            privacyGroup += createClaim(telNumberClaimKey, context)
        }

        val extraClaims = privacyGroup.toList()
        if (extraClaims.isEmpty()) {
            return claims
        }
        // Extra privacy claims go in front of the requested ones
        return extraClaims + claims
    }

    private fun createClaim(code: String, context: Context): ClaimItem =
        ClaimItem(
            code,
            createClaimName(context, code, true),
            true,
            true,
        )

    /**
     * The resident-number key picks one of two fixed strings depending on isForeignResident. Any
     * other code is looked up in the XML label table, and when no resource is found the raw code
     * itself becomes the label.
     */
    fun createClaimName(
        context: Context,
        code: String,
        prefixed: Boolean,
        isForeignResident: Boolean = false,
    ): UiText {
        val normalizedCode = normalizeKey(code)

        val resolvedResId =
            if (normalizedCode == residentNumberClaimKey) {
                if (isForeignResident) {
                    R.string.mobile_id_vp_claim_override_foreign_resident_number
                } else {
                    R.string.mobile_id_vp_claim_resident_registration_number
                }
            } else {
                loadClaimLabels(context)[normalizedCode]
            }

        val baseName =
            resolvedResId?.let { context.getString(it) }
                ?: code

        val displayName =
            if (prefixed) {
                "" + baseName
            } else {
                baseName
            }

        return TextSpecKt.textOf(displayName)
    }

    // Lower-cases and keeps only letters and digits
    fun normalizeKey(value: String): String =
        value
            .lowercase()
            .filter { it.isLetterOrDigit() }

    fun isResidentNumberClaim(code: String): Boolean = normalizeKey(code) == residentNumberClaimKey

    private fun loadClaimLabels(context: Context): Map<String, Int> {
        // On later calls the cached map is returned without touching the resources again.
        claimLabelCache?.let { return it }

        val discovered = buildMap<String, Int> {
            context.resources.getXml(R.xml.mobile_id_vp_claim_labels).use { parser ->
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    // Only start tags with one element name are read; every other event is
                    // skipped.
                    if (parser.eventType != XmlPullParser.START_TAG ||
                        parser.name != StringDecoder.STLbgdu(-917871491, byteArrayOf(), 208824492, 872301637, 1358681106, false)
                    ) {
                        continue
                    }

                    val normalizedId =
                        parser.getAttributeValue(null, StringDecoder.STLbgdq(515172603, byteArrayOf(), -1116242217, -484184202, false))
                            ?.let(::normalizeKey)
                            ?: StringDecoder.STLbgdu(806708684, ByteArray(0), -1235654923, 420346979, 2017455215, false)

                    val labelResId = parser.getAttributeResourceValue(null, StringDecoder.STLbgds(-354399048, -1692806171, 108463411, byteArrayOf(), false), 0)

                    // Entries with a blank id or a missing resource id (0) are left out. A
                    // repeated id overwrites the earlier entry.
                    if (normalizedId.isNotBlank() && labelResId != 0) {
                        put(normalizedId, labelResId)
                    }
                }
            }
        }

        // The cache is assigned only after parsing finishes, so calls that start before then parse
        // the file themselves.
        return discovered.also { claimLabelCache = it }
    }

    /**
     * Volatile so a map assigned on one thread is visible to readers on other threads.
     */
    @Volatile
    private var claimLabelCache: Map<String, Int>? = null

    /**
     * Searches the main identity VC first and then each child in order, taking the first attribute
     * whose type equals targetCode ignoring case. Its bytes are then kept or dropped by the
     * BytesUtil.isBlank test.
     */
    fun findAttributeValue(result: VcDetailResult, targetCode: String): ByteArray? =
        (sequenceOf(result.identityVcType) + result.childVcTypes.asSequence())
            .flatMap { identityVcType -> getAllAttributes(identityVcType) }
            .firstOrNull { attr -> attr.type.equals(targetCode, ignoreCase = true) }
            ?.value
            ?.takeIf(BytesUtil::isBlank)

    /**
     * Top-level privacy attributes come first, followed by each qualification's privacy attributes
     * in order.
     */
    private fun getAllAttributes(identityVcType: IdentityVcType): Sequence<Attribute> =
        with(IdentityVcKt.getCredentialSubject2(identityVcType)) {
            privacy.asSequence() +
                    qualifications.asSequence().flatMap { qualification ->
                        qualification.privacy.asSequence()
                    }
        }

    /**
     * Null or blank input gives null. For ZKP, "1F" parses as hex 31 and returns "31", while "123"
     * is all digits and stays "123". "xyz" fails to parse and is returned trimmed.
     */
    fun parseClaimValue(
        value: String?,
        presentType: PresentType,
    ): String? {
        val raw = value?.trim()?.takeIf(String::isNotBlank) ?: return null

        // ZKP values that are not plain decimal are read as hex and converted to decimal
        return if (presentType != PresentType.ZKP_VP_PRESENTATION || raw.all(Char::isDigit)) {
            raw
        } else {
            runCatching {
                BigInteger(raw, HEX_RADIX).toString()
            }.getOrDefault(raw)
        }
    }

    /**
     * Negative counts are clamped before formatting, so -3 is formatted as 0. String.format
     * without a locale uses the default format locale.
     */
    fun formatNonNegativeCount(value: Int): String =
        String.format(
            StringDecoder.STLbgdx(-128381597, 88497410, 1548667890, 1929772971, byteArrayOf(), false),
            value.coerceAtLeast(0),
        )

    /**
     * True when any one of the three markers appears anywhere in the value, ignoring case.
     */
    fun containsMarkerKeyword(value: String): Boolean =
        value.contains(StringDecoder.STLbgds(-1136028932, 717091727, -1772140189, byteArrayOf(), false), ignoreCase = true) ||
            value.contains(StringDecoder.STLbgdo(-647494361, 1971235477, byteArrayOf(), false), ignoreCase = true) ||
            value.contains(StringDecoder.STLbgdo(-376689821, 1938886496, byteArrayOf(), false), ignoreCase = true)

    private fun loadForeignResidentAttributes(): Set<String> = getClaimKeys(VerifiableCredentialType.MOBILE_ID_FOREIGN_RESIDENT)

    /**
     * Unlike normalizeKey, this keeps inner spaces and punctuation: "Tel-No" becomes "tel-no" here
     * but "telno" there.
     */
    private fun normalizeClaimName(value: String): String =
        value
            .trim()
            .lowercase()

    private fun isNonEmptyName(value: String): Boolean = value.isNotBlank()

    /**
     * Applies the same trim and lower-casing as normalizeClaimName, for findCredentialTypes.
     */
    private fun normalizeLabelKey(label: String): String =
        label
            .trim()
            .lowercase()

    private fun isNonEmptyLabel(value: String): Boolean = value.isNotBlank()
}
