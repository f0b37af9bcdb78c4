/*
 * Turns VcDocument content and raw attribute bytes into display strings. The summary builders read
 * template bytes as UTF-8 and pass them to firstNonBlank, so the earliest non-blank candidate
 * wins. selectDisplayLabel lowercases the document's text through buildDetailLine, then tests
 * keyword groups with containsAnyIgnoreCase and falls back to the document's kind.
 * truncateToTwoLines routes each line through maskAddress, which rewrites regex matches with
 * maskAddressMatch. The object has no fields, so its methods share no state and can be called in
 * any order.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.Attribute
import com.dalridex.oqf.mobileid.presentation.model.IdentityVcStatusCode
import java.util.Locale

object VcDisplayFormatter {

    /**
     * Examples: " 42 " gives 42, while null, "" and "   " give null. Non-numeric text such as "4a"
     * also gives null, and so does a value past the Int range such as "3000000000", because
     * toIntOrNull returns null instead of throwing.
     */
    fun parseIntegerOrNull(s: String?): Int? {
        val str = s?.trim()
        var b: String? = null
        if (str != null && str.isNotBlank()) b = str
        return if (b != null) {
            b.toIntOrNull()
        } else {
            null
        }
    }

    fun statusText(status: Int): String {
        return IdentityVcStatusCode.statusText(status)
    }

    /**
     * The name comes from three sources, tried in order: the stored text, then getTextOrDefault,
     * then fallbackName. Only a blank result moves on to the next source, so a stored text of "  "
     * falls through, but any non-blank stored text is returned untrimmed.
     */
    fun resolveDisplayName(doc: VcDocument, fallbackName: String = StringDecoder.decodeStringV(-1998553709, -1491664140, ByteArray(0), -600417671, -309004783, false)): String {
        val text = doc.readStoredText()
        val simpleNameText: String = if (text.isBlank()) {
            val docText = doc.getTextOrDefault()
            if (docText.isBlank()) fallbackName else docText
        } else {
            text
        }
        return simpleNameText
    }

    /**
     * Null or empty input returns the pair (delimiter alone, empty array) without calling
     * splitBytes. Otherwise the bytes are divided at the first delimiter, or split at offset 6
     * when no delimiter is present. A head is replaced by the delimiter when it has no byte above
     * 32. Bytes of 0x80 and up are negative as a signed Byte, so they never count as visible.
     */
    fun splitBytesAtDelimiter(bytes: ByteArray?, delimiter: Byte = 45): Pair<ByteArray, ByteArray> {
        return if (BytesUtil.isNullOrEmpty(bytes)) {
            Pair(byteArrayOf(delimiter), ByteArray(0))
        } else {
            val before = BytesUtil.splitBytes(bytes)
            val pair = try {
                if (before.contains(delimiter)) {
                    // The limit of 2 keeps any later delimiters inside the second part rather than
                    // splitting again.
                    val split = BytesUtil.splitToList(before, delimiter, 2)
                    var first = BytesUtil.nullToEmpty(split.getOrNull(0))
                    // fall back to the delimiter when the head holds only control or space bytes
                    if (first.isEmpty() || !first.any { it > 32 }) {
                        first = byteArrayOf(delimiter)
                    }

                    val second = BytesUtil.nullToEmpty(split.getOrNull(1))
                    Pair(first, second)
                } else {
                    // With no delimiter, 6 is passed to both BytesUtil.take and BytesUtil.drop as
                    // the head/tail split point.
                    val firstPart = BytesUtil.take(before, 6)
                    var first = firstPart
                    if (firstPart.isEmpty() || !firstPart.any { it > 32 }) {
                        first = byteArrayOf(delimiter)
                    }

                    val restPart = BytesUtil.drop(before, 6)
                    Pair(first, restPart)
                }
            } finally {
                // wipe the working copy
                before.fill(0)
            }

            // Because before is zeroed in the finally block, the arrays inside this pair must not
            // share storage with before.
            pair
        }
    }

    /**
     * Null or blank input is returned unchanged. Lines are split on the decoded separator,
     * trimmed, and empty ones dropped. With fewer than two lines, the whole original value is
     * masked, not the trimmed line. Otherwise only the first two lines are kept and joined as
     * "line1\n~ line2", and any further lines are discarded.
     */
    fun truncateToTwoLines(value: String?): String? {
        if (value != null && value.isNotBlank()) {
            val lines = value.split(StringDecoder.decodeStringO(-423854534, 836803074, ByteArray(0), false)).map { it.trim() }.filter { it.isNotEmpty() }
            return if (lines.size < 2) {
                maskAddress(value)
            } else {
                val line1 = maskAddress(lines[0]) ?: lines[0]
                val line2 = maskAddress(lines[1]) ?: lines[1]
                "$line1\n~ $line2"
            }
        } else {
            return value
        }
    }

    /**
     * The input is trimmed and capped at 19 characters, then broken once after column 10. A
     * 15-character value becomes 10 + "\n" + 5 characters. A 25-character value is first cut to 19
     * and becomes 10 + "\n" + 9. A value of 10 characters or fewer is returned without a line
     * break.
     */
    fun wrapText(value: String?): String {
        val normalized = (value?.trim() ?: StringDecoder.decodeStringV(-1998553709, -1491664140, ByteArray(0), -600417671, -309004783, false)).take(19)
        val wrapColumn = 10
        return if (normalized.length <= wrapColumn) {
            normalized
        } else {
            "${normalized.take(wrapColumn)}\n${normalized.drop(wrapColumn)}"
        }
    }

    /**
     * The regex is compiled on every call, and each match is replaced before the length cap is
     * applied, so maxLength counts characters after replacement. A null maxLength means no cap. A
     * negative maxLength makes take throw IllegalArgumentException.
     */
    fun limitLength(value: String?, maxLength: Int?): String {
        val trimmed = value?.trim() ?: StringDecoder.decodeStringV(-1998553709, -1491664140, ByteArray(0), -600417671, -309004783, false)
        val pattern = StringDecoder.decodeStringN(-549764828, ByteArray(0), -1127230330, false)
        val re = Regex(pattern)
        val compacted = re.replace(trimmed, StringDecoder.decodeStringV(-1316836470, 1669051546, ByteArray(0), -190084381, -15010414, false))
        return if (maxLength != null) {
            compacted.take(maxLength)
        } else {
            compacted
        }
    }

    /**
     * A null value gives false, and so does an empty string, since the loop never runs.
     */
    fun containsHangul(value: String?): Boolean {
        if (value != null) {
            for (ch in value) {
                // Hangul compatibility jamo or precomposed syllables
                if (ch.code in 12593..12686 || ch.code in 44032..55203) return true
            }
        }

        return false
    }

    /**
     * Four template keys are tried first, each decoded as UTF-8, and the stored text is tried
     * last. Returns null when every candidate is missing or blank.
     */
    fun buildFullSummary(doc: VcDocument): String? {
        val summary = firstNonBlank(
            doc.selectTemplateBytes(StringDecoder.decodeStringX(-748118206, -1052844761, -993755604, 1643229627, ByteArray(0), false))?.let { String(it, Charsets.UTF_8) },
            doc.selectTemplateBytes(StringDecoder.decodeStringS(1897515953, -1146871953, 1924054402, ByteArray(0), false))?.let { String(it, Charsets.UTF_8) },
            doc.selectTemplateBytes(StringDecoder.decodeStringO(-220900717, 1644993590, ByteArray(0), false))?.let { String(it, Charsets.UTF_8) },
            doc.selectTemplateBytes(StringDecoder.decodeStringU(-1880368353, ByteArray(0), 1818142338, -974652729, 1458987791, false))?.let { String(it, Charsets.UTF_8) },
            doc.readStoredText().takeIf { it.isNotBlank() }
        )
        return summary
    }

    /**
     * The first key here uses the same decoder arguments as the second key of buildFullSummary. A
     * document can therefore produce the same text from both builders.
     */
    fun buildShortSummary(doc: VcDocument): String? {
        val summary = firstNonBlank(
            doc.selectTemplateBytes(StringDecoder.decodeStringS(1897515953, -1146871953, 1924054402, ByteArray(0), false))?.let { String(it, Charsets.UTF_8) },
            doc.selectTemplateBytes(StringDecoder.decodeStringU(1838495992, ByteArray(0), -1146859519, 1317844455, 168225312, false))?.let { String(it, Charsets.UTF_8) },
            doc.selectTemplateBytes(StringDecoder.decodeStringX(-465774739, -920719387, 308094033, 221479675, ByteArray(0), false))?.let { String(it, Charsets.UTF_8) }
        )
        return summary
    }

    /**
     * The second key uses the same decoder arguments as the first key of buildFullSummary.
     */
    fun buildBasicSummary(doc: VcDocument): String? {
        val summary = firstNonBlank(
            doc.selectTemplateBytes(StringDecoder.decodeStringP(ByteArray(0), 1817531872, -1183887034, -1924685042, false))?.let { String(it, Charsets.UTF_8) },
            doc.selectTemplateBytes(StringDecoder.decodeStringX(-748118206, -1052844761, -993755604, 1643229627, ByteArray(0), false))?.let { String(it, Charsets.UTF_8) }
        )
        return summary
    }

    /**
     * The template key here matches the first key of buildBasicSummary, but the fallback is
     * doc.decodeFirstText() rather than a second template.
     */
    fun buildNameWithDescription(doc: VcDocument): String? {
        val summary = firstNonBlank(
            doc.selectTemplateBytes(StringDecoder.decodeStringP(ByteArray(0), 1817531872, -1183887034, -1924685042, false))?.let { String(it, Charsets.UTF_8) },
            doc.decodeFirstText()
        )
        return summary
    }

    /**
     * Removes one leading occurrence of the decoded prefix, if present, and then trims both ends.
     */
    fun compactWhitespace(value: String): String {
        return value.removePrefix(StringDecoder.decodeStringU(-1831857029, ByteArray(0), 1467009831, 1131964603, 739647218, false)).trim()
    }

    /**
     * The branches are tested top to bottom and the first match wins. A kind check only applies
     * after its own keyword test fails and no earlier branch matched. For example, a document with
     * kind == 2 whose detail line matches the first keyword group gets the first label, not the
     * kind-2 label. The first three branches return the same decoded label. A document that
     * matches nothing gets getTextOrDefault().
     */
    fun selectDisplayLabel(doc: VcDocument): String {
        val combined = buildDetailLine(doc)

        return when {
            containsAnyIgnoreCase(
                combined,
                StringDecoder.decodeStringU(-1903043758, ByteArray(0), -2139854279, -1202186676, 434382673, false),
                StringDecoder.decodeStringU(-1903043758, ByteArray(0), -2139854279, -1202186676, 434382673, false),
                StringDecoder.decodeStringT(ByteArray(0), -111809043, 1294173094, 580980700, 572512392, false),
                StringDecoder.decodeStringU(-731673698, ByteArray(0), -503598227, -1975543177, 763316972, false),
                StringDecoder.decodeStringV(626683658, 2098880801, ByteArray(0), 2069488789, 1452730489, false)
            ) -> StringDecoder.decodeStringU(1474375170, byteArrayOf(), 603282742, 2074182052, -1790675356, false)
            containsAnyIgnoreCase(
                combined,
                StringDecoder.decodeStringU(-871478558, ByteArray(0), -1334662167, -363315808, -1996583418, false),
                StringDecoder.decodeStringU(-871478558, ByteArray(0), -1334662167, -363315808, -1996583418, false),
                StringDecoder.decodeStringW(-1193592663, -620215253, -760189919, ByteArray(0), -459952941, false)
            ) -> {
                StringDecoder.decodeStringU(1474375170, byteArrayOf(), 603282742, 2074182052, -1790675356, false)
            }
            containsAnyIgnoreCase(
                combined,
                StringDecoder.decodeStringQ(-1577647788, ByteArray(0), 1937336205, 2067457111, false),
                StringDecoder.decodeStringQ(-1577647788, ByteArray(0), 1937336205, 2067457111, false),
                StringDecoder.decodeStringT(ByteArray(0), 305894240, -1882000066, 1112792559, 2003052964, false),
                StringDecoder.decodeStringT(ByteArray(0), 305894240, -1882000066, 1112792559, 2003052964, false),
                StringDecoder.decodeStringN(-271859112, ByteArray(0), 1820992095, false),
                StringDecoder.decodeStringN(-271859112, ByteArray(0), 1820992095, false)
            ) || doc.kind == 6 -> StringDecoder.decodeStringU(1474375170, byteArrayOf(), 603282742, 2074182052, -1790675356, false)
            containsAnyIgnoreCase(
                combined,
                StringDecoder.decodeStringV(-1062858676, -742048728, ByteArray(0), 773148323, 1488929903, false),
                StringDecoder.decodeStringW(879567703, 3111185, -355700711, ByteArray(0), 1009564922, false),
                StringDecoder.decodeStringS(1804092607, 627332046, -1256758808, ByteArray(0), false),
                StringDecoder.decodeStringS(1804092607, 627332046, -1256758808, ByteArray(0), false)
            ) || doc.kind == 2 -> StringDecoder.decodeStringR(-11843807, 99965546, ByteArray(0), 135620024, false)
            containsAnyIgnoreCase(
                combined,
                StringDecoder.decodeStringV(-864771081, -2083479501, ByteArray(0), -1122217524, -801899325, false),
                StringDecoder.decodeStringV(-864771081, -2083479501, ByteArray(0), -1122217524, -801899325, false),
                StringDecoder.decodeStringW(2030180394, 378807706, 1432397785, ByteArray(0), 1257522787, false),
                StringDecoder.decodeStringW(2030180394, 378807706, 1432397785, ByteArray(0), 1257522787, false)
            ) || doc.kind == 3 -> StringDecoder.decodeStringN(-1484047440, byteArrayOf(), 1484752794, false)
            containsAnyIgnoreCase(
                combined,
                StringDecoder.decodeStringX(547674392, -942343433, -2013751586, -1272060673, ByteArray(0), false),
                StringDecoder.decodeStringX(547674392, -942343433, -2013751586, -1272060673, ByteArray(0), false),
                StringDecoder.decodeStringM(ByteArray(0), -1047799749, 321335928, false),
                StringDecoder.decodeStringM(ByteArray(0), -1047799749, 321335928, false)
            ) || doc.kind == 7 -> StringDecoder.decodeStringO(110094662, -1275892758, byteArrayOf(), false)
            containsAnyIgnoreCase(
                combined,
                StringDecoder.decodeStringM(ByteArray(0), -615215060, -1597024351, false),
                StringDecoder.decodeStringM(ByteArray(0), -615215060, -1597024351, false),
                StringDecoder.decodeStringR(120613332, 1150989919, ByteArray(0), 1463117726, false),
                StringDecoder.decodeStringV(661192055, -1024608211, ByteArray(0), 1167212958, -825210750, false)
            ) || doc.kind == 1 -> StringDecoder.decodeStringU(81638430, byteArrayOf(), 39275611, 251996882, -1531030784, false)
            else -> doc.getTextOrDefault()
        }
    }

    /**
     * The result has the form "title|typeDescription" followed directly by toFlatString(), with no
     * separator before the flat string. Lowercasing with Locale.ROOT keeps keyword matching
     * independent of the device locale; for example, Turkish casing rules for "I" do not apply.
     */
    fun buildDetailLine(doc: VcDocument): String {
        return "${doc.getTitle()}|${doc.getTypeDescription() ?: StringDecoder.decodeStringV(-1998553709, -1491664140, ByteArray(0), -600417671, -309004783, false)}${doc.toFlatString()}".lowercase(Locale.ROOT)
    }

    /**
     * Returns on the first needle found, and an empty needle list gives false. An empty needle
     * string always matches, because String.contains("") is true.
     */
    fun containsAnyIgnoreCase(value: String, vararg needles: String): Boolean {
        for (element in needles) {
            // only the needle is lowercased; callers pass an already lowercased value
            if (value.contains(element.lowercase(Locale.ROOT))) {
                return true
            }
        }

        return false
    }

    /**
     * Attribute types are trimmed, and blank types are skipped. If two attributes trim to the same
     * type, the later value replaces the earlier one but keeps the first insertion position, as
     * LinkedHashMap does. Each value goes through AesGcmCodec.decryptForName with its trimmed type
     * as the name.
     */
    fun attributesByType(attributes: List<Attribute>): LinkedHashMap<String, ByteArray> {
        val map = LinkedHashMap<String, ByteArray>()
        for (attribute in attributes) {
            val key = attribute.type.trim()
            if (key.isNotBlank()) {
                map[key] = AesGcmCodec.decryptForName(attribute.value, key)
            }
        }
        return map
    }

    /**
     * Names reported as reserved by AesGcmCodec.isReservedName go through encryptAesGcm, and a
     * null result is stored as an empty array. All other names go through BytesUtil.splitBytes.
     * Duplicate trimmed types overwrite earlier values in the same way as attributesByType.
     */
    fun decodedAttributesByType(attributes: List<Attribute>): LinkedHashMap<String, ByteArray> {
        val map = LinkedHashMap<String, ByteArray>()
        for (attribute in attributes) {
            val key = attribute.type.trim()
            if (key.isNotBlank()) {
                val value = attribute.value
                val decoded = if (AesGcmCodec.isReservedName(key)) {
                    BytesUtil.nullToEmpty(AesGcmCodec.encryptAesGcm(value))
                } else {
                    BytesUtil.splitBytes(value)
                }
                map[key] = decoded
            }
        }
        return map
    }

    /**
     * Rebuilds the match from capture groups 1 to 3, each followed by a dot; the rest of the
     * matched text is dropped. For example, groups "a", "b", "c" give "a.b.c.". The pattern must
     * define at least three groups, or groupValues[3] throws.
     */
    private fun maskAddressMatch(match: MatchResult): CharSequence {
        return "${match.groupValues[1]}.${match.groupValues[2]}.${match.groupValues[3]}."
    }

    /**
     * Null and blank values are returned as given. Otherwise every match of the decoded pattern is
     * rewritten by maskAddressMatch, and text outside the matches is kept unchanged.
     */
    fun maskAddress(value: String?): String? {
        if (value == null || value.isBlank()) return value
        val pattern = StringDecoder.decodeStringT(ByteArray(0), -995465772, -836485280, 2113855160, 768298106, false)
        val re = Regex(pattern)
        return re.replace(value, ::maskAddressMatch)
    }

    /**
     * Values are checked in argument order, and the first one that is neither null nor blank is
     * returned untrimmed. With no arguments, or only blank ones, the result is null.
     */
    fun firstNonBlank(vararg values: String?): String? {
        for (item in values) {
            if (item != null && item.isNotBlank()) return item
        }
        return null
    }
}
