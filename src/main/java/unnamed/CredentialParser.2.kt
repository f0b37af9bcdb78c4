/*
 * Reads a credential-presentation JSON string into AvailableCredentials and flattens the result
 * into display items. parseCredentials takes presentType from a kotlinx.serialization decode of
 * the whole payload. It rebuilds the required and optional lists, the auth types and the attribute
 * and predicate maps from a Gson tree, and returns the plain decode when any step throws.
 * validatePresentation calls it and, when all four collections come back empty, logs counts from
 * the raw tree and raises an error. collectPresentationItems turns a parsed result into a pair of
 * item lists, and the remaining helpers read Gson fields, shorten strings for display and unwrap
 * SDK errors.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.dalridex.oqf.mobileid.domain.model.Assertion
import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.domain.model.AvailableCredential
import com.dalridex.oqf.mobileid.domain.model.AvailableCredentialForZkpVp
import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.CredentialInfo
import com.dalridex.oqf.mobileid.domain.model.PresentType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import java.util.Locale

/**
 * Throws through error when the parsed presentation has no required, optional, attribute or
 * predicate entries, and otherwise returns normally. Because of orEmpty, null and empty
 * collections are treated the same, so callers rely on the exception rather than on a result.
 */
internal fun validatePresentation(presentation: String, source: String) {
    val parsed = parseCredentials(presentation)
    val hasCredentialLists =
        parsed.requiredList.orEmpty().isNotEmpty() || parsed.optionalList.orEmpty().isNotEmpty()
    val hasZkpEntries =
        parsed.attributes.orEmpty().isNotEmpty() || parsed.predicates.orEmpty().isNotEmpty()
    if (!hasCredentialLists && !hasZkpEntries) {
        // parseJsonObject returns null for malformed input or a non-object root, and every count
        // below then falls back to 0 through the safe calls and the elvis operator. The counts are
        // array sizes in the source JSON, so the event records what the payload held even when
        // parsing kept nothing.
        val root = parseJsonObject(presentation)
        EventLogger.log(
            STLbgcz.STLbgdq(-162390252, byteArrayOf(), -687518457, 1440636724, false),
            mapOf(
                "source" to source,
                STLbgcz.STLbgdw(-611117539, -2011325674, 1907870419, byteArrayOf(), -1332316887, false) to
                    parsed.presentType.code,
                STLbgcz.STLbgdu(-1189553842, byteArrayOf(), 2143124622, 586054079, 718441151, false) to
                    parsed.authType.orEmpty().map { it.name },
                STLbgcz.STLbgdn(387698619, byteArrayOf(), -809040211, false) to
                    (root?.findJsonArray(STLbgcz.STLbgdm(byteArrayOf(), -1127863292, -1390613853, false))
                        ?.size() ?: 0),
                STLbgcz.STLbgdu(1553157700, byteArrayOf(), -1186731161, 947355565, -565201013, false) to
                    (root?.findJsonObject(STLbgcz.STLbgdn(-1761425670, byteArrayOf(), -2035217697, false))
                        ?.findJsonArray(
                            STLbgcz.STLbgdw(-1896543955, -535980952, 1260905380, byteArrayOf(), 404781425, false)
                        )
                        ?.size() ?: 0),
                STLbgcz.STLbgdm(byteArrayOf(), 1038452797, 84289231, false) to
                    (root?.findJsonObject(STLbgcz.STLbgdn(-1761425670, byteArrayOf(), -2035217697, false))
                        ?.findJsonArray(STLbgcz.STLbgdn(-36869733, byteArrayOf(), 563395261, false))
                        ?.size() ?: 0)
            )
        )
        // error throws IllegalStateException only after the event has been logged, so the log
        // entry exists before the caller sees the failure.
        error(STLbgcz.STLbgdm(byteArrayOf(), 1670695679, -477068811, false))
    }
}

/**
 * Only presentType is taken from the typed decode, and everything else is rebuilt from the Gson
 * tree. Any exception inside runCatching, whether from Gson or from the decoder, sends control to
 * the fallback, which returns the decode of the payload as it is. If that decode throws as well,
 * the exception reaches the caller.
 */
@OptIn(ExperimentalSerializationApi::class)
internal fun parseCredentials(presentation: String): AvailableCredentials =
    runCatching {
        // asJsonObject throws for a root that is not an object, such as an array or a string, and
        // that moves control to the fallback.
        val json = JsonParser.parseString(presentation).asJsonObject
        val parsed =
            Json(Json.Default) {
                // With ignoreUnknownKeys off, a key that AvailableCredentials does not declare
                // makes decodeFromString throw.
                ignoreUnknownKeys = false
                serializersModule = EmptySerializersModule()
                // This builder and the fallback both copy Json.Default and set the same three
                // options, so both decode with identical settings.
                classDiscriminator = Json.Default.configuration.classDiscriminator
            }.decodeFromString(AvailableCredentials.serializer(), presentation)
        // Values pass through parseAuthType, which ignores case, then unknown values and
        // non-primitives are dropped, duplicates collapse and an empty result becomes null. For
        // example, ["face", "FACE", 3] yields [FACE], because 3 reads as "3" and matches nothing.
        val authTypes =
            json.getAsJsonArray(STLbgcz.STLbgdu(-1189553842, byteArrayOf(), 2143124622, 586054079, 718441151, false))
                ?.mapNotNull { element ->
                    (element as? JsonPrimitive)?.asString?.let(::parseAuthType)
                }
                ?.distinct()
                ?.ifEmpty { null }
        // Non-object elements are skipped and a missing array gives an empty list. getAsJsonArray
        // casts the member, so a value that is present but not an array throws and leads to the
        // fallback.
        val credentialsRoot =
            json.getAsJsonArray(STLbgcz.STLbgdm(byteArrayOf(), -1127863292, -1390613853, false))
                ?.mapNotNull { element -> (element as? JsonObject) }
                .orEmpty()
        // Both lists are built from the same root groups and differ only in the array read for
        // privacy entries and in the prefix used in ids and fallback labels. One group can
        // therefore add to required, optional or both.
        val required = buildCredentials(
            credentialsRoot,
            STLbgcz.STLbgdm(byteArrayOf(), -1675231099, -943562444, false),
            STLbgcz.STLbgds(983560449, -717502110, 1454694986, byteArrayOf(), false)
        )
        val optional = buildCredentials(
            credentialsRoot,
            STLbgcz.STLbgds(116661448, 3464980, -439670968, byteArrayOf(), false),
            STLbgcz.STLbgdr(-1363876443, 661002355, byteArrayOf(), 42051418, false)
        )
        val attributes = json.findCredentialMap(
            STLbgcz.STLbgdw(-1896543955, -535980952, 1260905380, byteArrayOf(), 404781425, false)
        )
        val predicates = json.findCredentialMap(STLbgcz.STLbgdn(-36869733, byteArrayOf(), 563395261, false))
        // Empty collections are stored as null, which is why validatePresentation and the collect
        // functions apply orEmpty before reading them.
        AvailableCredentials(
            presentType = parsed.presentType,
            requiredList = required.takeIf { it.isNotEmpty() },
            optionalList = optional.takeIf { it.isNotEmpty() },
            authType = authTypes,
            attributes = attributes.takeIf { it.isNotEmpty() },
            predicates = predicates.takeIf { it.isNotEmpty() }
        )
    }.getOrElse {
        // Manual parsing failed: decode the payload as it is
        Json(Json.Default) {
            ignoreUnknownKeys = false
            serializersModule = EmptySerializersModule()
            classDiscriminator = Json.Default.configuration.classDiscriminator
        }.decodeFromString(AvailableCredentials.serializer(), presentation)
    }

/**
 * Builds the map from the array under key inside a nested section object, and a missing section or
 * array gives an empty map. Each object is keyed by its first non-blank key string, or by its
 * identifier string when that is absent. An object is dropped when it lacks an identifier or a
 * complete credential entry. When two objects share a key, toMap keeps the later one.
 */
private fun JsonObject.findCredentialMap(key: String): Map<String, AvailableCredentialForZkpVp> {
    val section =
        this.findJsonObject(STLbgcz.STLbgdn(-1761425670, byteArrayOf(), -2035217697, false)) ?: return emptyMap()
    return section.findJsonArray(key)
        ?.mapNotNull { element -> element as? JsonObject }
        ?.mapNotNull { obj ->
            val mapKey = obj.findString(STLbgcz.STLbgdn(-486379889, byteArrayOf(), 1458809623, false))
                ?: obj.findString(STLbgcz.STLbgdm(byteArrayOf(), -847030157, 65571180, false))
                ?: return@mapNotNull null
            // The identifier is read with the same key as the map-key fallback, so when the first
            // key is absent the map key and the identifier are equal.
            val identifier = obj.findString(STLbgcz.STLbgdm(byteArrayOf(), -847030157, 65571180, false))
                ?: return@mapNotNull null
            // An entry needs all three strings non-blank after trimming. An entry missing any of
            // them is dropped whole rather than stored with nulls.
            val credentials =
                obj.findJsonArray(STLbgcz.STLbgdo(215318188, 918353561, byteArrayOf(), false))
                    ?.mapNotNull { value -> value as? JsonObject }
                    ?.mapNotNull { entry ->
                        CredentialInfo(
                            entry.findString(STLbgcz.STLbgdr(129571627, 392894493, byteArrayOf(), 1440292506, false))
                                ?: return@mapNotNull null,
                            entry.findString(STLbgcz.STLbgdo(1956887728, 1755571120, byteArrayOf(), false))
                                ?: return@mapNotNull null,
                            entry.findString(STLbgcz.STLbgdo(-587666829, 1001648240, byteArrayOf(), false))
                                ?: return@mapNotNull null
                        )
                    }
                    .orEmpty()
            // An object whose credential entries were all dropped is left out, so each map entry
            // holds at least one CredentialInfo.
            if (credentials.isEmpty()) {
                null
            } else {
                mapKey to
                    AvailableCredentialForZkpVp(
                        identifier,
                        obj.findString(STLbgcz.STLbgdq(-937445619, byteArrayOf(), 2819093, 1417060159, false)),
                        obj.findString(STLbgcz.STLbgds(-908010662, 1839580167, -930594036, byteArrayOf(), false)),
                        credentials
                    )
            }
        }
        ?.toMap()
        .orEmpty()
}

/**
 * Expands each group object into one AvailableCredential per assertion code, and all of them share
 * the group's label and privacy list. Groups without codes or privacy entries add nothing, but
 * index still counts them, so fallback labels follow the position in items.
 */
private fun buildCredentials(
    items: List<JsonObject>,
    listKey: String,
    fallbackPrefix: String
): List<AvailableCredential> =
    items.flatMapIndexed { index, item ->
        val codes =
            item.getAsJsonArray(
                STLbgcz.STLbgdu(1443003461, byteArrayOf(), -1700412766, -1856964575, 396428887, false)
            )
                ?.mapNotNull { element -> (element as? JsonPrimitive)?.asString?.trim() }
                ?.filter { it.isNotBlank() }
                .orEmpty()
        // Privacy entries are trimmed, stripped of blanks and deduplicated. Codes are trimmed and
        // filtered but not deduplicated, so a repeated code produces two credentials.
        val privacy =
            item.getAsJsonArray(listKey)
                ?.mapNotNull { element -> (element as? JsonPrimitive)?.asString?.trim() }
                ?.filter { it.isNotBlank() }
                ?.distinct()
                .orEmpty()
        if (codes.isEmpty() || privacy.isEmpty()) {
            return@flatMapIndexed emptyList()
        }
        // Groups without a usable label are named after their position
        val groupLabel =
            (item.get("name") as? JsonPrimitive)?.asString?.trim()?.takeIf { it.isNotBlank() }
                ?: "$fallbackPrefix${'_'}$index"
        // Ids join the label, prefix and code position. With label g, prefix p and codes [a, b],
        // the ids are g_p_0 and g_p_1, and a nameless group at index 2 gets label p_2 and first id
        // p_2_p_0.
        buildList {
            codes.forEachIndexed { codeIndex, code ->
                add(
                    AvailableCredential(
                        "${groupLabel}${'_'}${fallbackPrefix}${'_'}$codeIndex",
                        groupLabel,
                        Assertion(code),
                        privacy
                    )
                )
            }
        }
    }

internal fun JsonObject.findJsonObject(key: String): JsonObject? =
    (this.get(key) as? JsonObject)

/**
 * These lookups return null both when the key is absent and when its value has another JSON type,
 * whereas Gson's getAsJsonArray throws on a wrong type.
 */
internal fun JsonObject.findJsonArray(key: String): JsonArray? =
    (this.get(key) as? JsonArray)

/**
 * The value is trimmed and an empty result becomes null, so blank strings count as missing and
 * callers can chain ?: across alternative keys. Numbers and booleans come back as their string
 * forms.
 */
internal fun JsonObject.findString(key: String): String? =
    (this.get(key) as? JsonPrimitive)?.asString?.trim()?.takeIf { it.isNotEmpty() }

/**
 * Produces one string per array element: a primitive is used directly, and an object supplies the
 * first of three keys with a non-blank value. JSON null and nested arrays are skipped, results are
 * trimmed with blanks dropped, and duplicates are removed keeping first order. A null or non-array
 * argument gives an empty list.
 */
internal fun extractStrings(element: JsonElement?): List<String> =
    (element as? JsonArray)
        ?.mapNotNull { item ->
            val raw = when {
                item.isJsonPrimitive -> item.asString
                item.isJsonObject -> {
                    val obj = item.asJsonObject
                    obj.findString(STLbgcz.STLbgdm(byteArrayOf(), -1051684383, -716866392, false))
                        ?: obj.findString(STLbgcz.STLbgdm(byteArrayOf(), -847030157, 65571180, false))
                        ?: obj.findString(
                            STLbgcz.STLbgdu(757595167, byteArrayOf(), 1695943329, 285630580, -1802129679, false)
                        )
                }
                else -> null
            }
            raw?.trim()?.takeIf { it.isNotBlank() }
        }
        ?.distinct()
        .orEmpty()

/**
 * Returns null instead of throwing, both for malformed JSON and for any root that is not an
 * object.
 */
internal fun parseJsonObject(json: String): JsonObject? =
    runCatching {
        JsonParser.parseString(json).takeIf { it.isJsonObject }?.asJsonObject
    }.getOrNull()

/**
 * Returns true only when the section object exists and its auth-type array is missing, empty or
 * holds no primitives. Invalid JSON or a missing section returns false.
 */
internal fun hasEmptyAuthTypes(json: String): Boolean {
    val root = parseJsonObject(json) ?: return false
    val section =
        root.findJsonObject(STLbgcz.STLbgdp(byteArrayOf(), 144139555, -752836592, -450900595, false))
            ?: return false
    val authTypes =
        section.findJsonArray(STLbgcz.STLbgdu(-1189553842, byteArrayOf(), 2143124622, 586054079, 718441151, false))
            ?.mapNotNull { element -> (element as? JsonPrimitive)?.asString?.uppercase(Locale.ROOT) }
            .orEmpty()
    return authTypes.isEmpty()
}

/**
 * Uppercasing with Locale.ROOT keeps the match independent of the device locale, for instance of
 * Turkish dotted and dotless i rules. FACE is compared with the enum's own name.
 */
private fun parseAuthType(value: String): AuthType? =
    when (value.uppercase(Locale.ROOT)) {
        STLbgcz.STLbgdt(byteArrayOf(), -544496597, 2017807831, -1028537188, -1711007911, false) -> AuthType.BIO
        STLbgcz.STLbgdu(1973003117, byteArrayOf(), -1352876687, -952609772, 572224922, false) -> AuthType.PIN
        AuthType.FACE.name -> AuthType.FACE
        else -> null
    }

/**
 * For values over 16 characters, only the first and last 8 are kept around an ellipsis, so a
 * 40-character value becomes 19 characters. Values of 16 characters or fewer come back unchanged,
 * and blank input returns a fixed string.
 */
internal fun abbreviateValue(value: String): String =
    when {
        value.isBlank() -> STLbgcz.STLbgdw(1381838974, -431882107, -603976219, ByteArray(0), -1779364237, false)
        value.length > 16 -> value.take(8) + "..." + value.takeLast(8)
        else -> value
    }

/**
 * Every regex match is replaced with the same string returned for blank input, and the result is
 * then cut to at most 64 characters.
 */
internal fun abbreviateLabel(value: String): String {
    if (value.isBlank()) {
        return STLbgcz.STLbgdw(1381838974, -431882107, -603976219, ByteArray(0), -1779364237, false)
    }
    val normalized = Regex(
        STLbgcz.STLbgdv(-997988197, 1906164970, byteArrayOf(), -1190592339, 178917693, false)
    ).replace(value, STLbgcz.STLbgdw(1381838974, -431882107, -603976219, ByteArray(0), -1779364237, false))
    if (normalized.length > 64) {
        return normalized.take(64)
    }
    return normalized
}

/**
 * Dispatches on presentType, and any other type yields two empty lists. The second list ends with
 * up to two extra items, each added only when its flag is exactly true, so null counts as false.
 */
internal fun collectPresentationItems(
    credentials: AvailableCredentials,
    includeFirstExtra: Boolean?,
    includeSecondExtra: Boolean?
): Pair<List<String>, List<String>> =
    when (credentials.presentType) {
        PresentType.NON_ZKP_VP_PRESENTATION ->
            collectNonZkpItems(credentials, includeFirstExtra, includeSecondExtra)
        PresentType.ZKP_VP_PRESENTATION ->
            collectZkpItems(credentials, includeFirstExtra, includeSecondExtra)
        else -> emptyList<String>() to emptyList()
    }

private fun collectNonZkpItems(
    credentials: AvailableCredentials,
    includeFirstExtra: Boolean?,
    includeSecondExtra: Boolean?
): Pair<List<String>, List<String>> {
    // Required codes come before optional ones and, unlike privacy items, are not deduplicated.
    val codes = (credentials.requiredList.orEmpty() + credentials.optionalList.orEmpty())
        .map { it.assertion.code }
    val requiredPrivacy = credentials.requiredList.orEmpty().flatMap { it.privacyList }
    val optionalPrivacy = credentials.optionalList.orEmpty().flatMap { it.privacyList }
    // distinct keeps first occurrences, so required privacy items stay ahead of optional ones.
    // Extras are appended after deduplication, so an extra equal to a privacy item appears twice.
    val privacy = (requiredPrivacy + optionalPrivacy).distinct()
    val extras = listOfNotNull(
        if (includeFirstExtra == true) {
            STLbgcz.STLbgds(-1694026050, 1122805826, 154742289, byteArrayOf(), false)
        } else {
            null
        },
        if (includeSecondExtra == true) STLbgcz.STLbgdo(1143953221, 1698415234, byteArrayOf(), false) else null
    )
    return codes to (privacy + extras)
}

private fun collectZkpItems(
    credentials: AvailableCredentials,
    includeFirstExtra: Boolean?,
    includeSecondExtra: Boolean?
): Pair<List<String>, List<String>> {
    val attributeNames = credentials.attributes.orEmpty().values.map { it.name }
    val predicateNames = credentials.predicates.orEmpty().values.map { it.name }
    // Attribute names come before predicate names and are taken from map values, not keys.
    val names = (attributeNames + predicateNames).distinct()
    val extras = listOfNotNull(
        if (includeFirstExtra == true) {
            STLbgcz.STLbgds(-1694026050, 1122805826, 154742289, byteArrayOf(), false)
        } else {
            null
        },
        if (includeSecondExtra == true) STLbgcz.STLbgdo(1143953221, 1698415234, byteArrayOf(), false) else null
    )
    // The first list is always empty for this presentation type, because no assertion codes are
    // collected.
    return emptyList<String>() to (names + extras)
}

/**
 * Only SdkException is converted, and the cast throws ClassCastException if the converter returns
 * a non-Throwable. Any other throwable is returned unchanged.
 */
internal fun unwrapError(th: Throwable): Throwable =
    if (th is SdkException) ErrorConverter.convert(th) as Throwable else th
