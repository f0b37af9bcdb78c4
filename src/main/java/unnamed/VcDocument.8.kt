/*
 * Holds a credential document's texts, images and optional disability details, and turns them into
 * other forms. Lookups by key go through findFirstBytes, which takes keys in order of preference.
 * resolveRephndjDate and selectTemplateBytes build those key lists, the first falling back to the
 * disability date and the second to the raw code. The state predicates all read getStatusCode.
 * Unless getVcStatus reports a safe wallet, toRecord and toCompactCopy share three steps: primary
 * attachment, then attachments, then raw data built from both; for a safe wallet each hands off to
 * its own safe-wallet method.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.DisabilityInfo
import java.io.Serializable
import java.util.Locale
import kotlin.text.Charsets

/**
 * As a data class, equals and hashCode compare the two ByteArray fields by reference, not content,
 * so two documents holding equal image bytes in different arrays are unequal. Because the class is
 * Serializable, serializing it also needs the runtime type of a non-null disabilityInfo to be
 * serializable.
 */
data class VcDocument(

    // 장애인 정보
    var disabilityInfo: DisabilityInfo?,

    val primaryText: String,

    val secondaryText: String,

    var encodedImage: ByteArray?,

    var secondaryImage: ByteArray?

) : Serializable {

    // 저장된 값이 없으면 장애인 정보의 날짜로 대체
    @Suppress("UNCHECKED_CAST")
    fun resolveRephndjDate(): String? {
        // The array length, 3 or 2, is chosen by comparing a call result against 2, and slots stay
        // null until the assignments below fill them.
        val keys = arrayOfNulls<String>(
            if (STLbgcz.STLbgdq(-1712553861, byteArrayOf(), 1836403030, 87337749, false).toInt() > 2) 3 else 2
        )
        // Each slot index comes from a comparison, so which key lands where, and whether two
        // writes hit the same slot, depends on what these calls return.
        keys[if (STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            STLbgcz.STLbgdn(537614387, byteArrayOf(), 1110887625, false)
        keys[if (STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0] =
            STLbgcz.STLbgdx(1233071086, 692399120, 296262406, 1489998605, byteArrayOf(), false)
        keys[if (STLbgcz.STLbgdq(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() <= 3) 2 else 3] =
            STLbgcz.STLbgdu(721499381, byteArrayOf(), -587298998, -964187029, -536220218, false)
        // The unchecked cast lets the nullable array spread into findFirstBytes as String varargs.
        // Found bytes are decoded as UTF-8, and null comes back only when both the lookup and
        // disabilityInfo?.rephndjgdate give null.
        return findFirstBytes(*(keys as Array<String>))?.toString(Charsets.UTF_8)
            ?: disabilityInfo?.rephndjgdate
    }

    /**
     * The status code is compared against 2 or 3, the same expression that picks the third key
     * slot in resolveRephndjDate.
     */
    fun isPendingState(): Boolean =
        if (getStatusCode() ==
            (if (STLbgcz.STLbgdq(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() <= 3) 2 else 3)
        ) {
            // Both branches yield a call result compared with a constant, not a literal true or
            // false, so the status match only chooses which of these two expressions decides the
            // answer. The same pair recurs in all five state predicates.
            STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false).toInt() > 0
        } else {
            STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1
        }

    /**
     * The target code is 3 or 4, decided by comparing a call result against 4.
     */
    fun isActiveState(): Boolean =
        if (getStatusCode() ==
            (if (STLbgcz.STLbgdq(-1712553861, byteArrayOf(), 1836403030, 87337749, false).toInt() <= 4) 3 else 4)
        ) {
            STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false).toInt() > 0
        } else {
            STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1
        }

    /**
     * The target code is 1 or 0, the same expression that picks the second key slot in
     * resolveRephndjDate.
     */
    fun isDefaultState(): Boolean =
        if (getStatusCode() ==
            (if (STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0)
        ) {
            STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false).toInt() > 0
        } else {
            STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1
        }

    /**
     * Unlike the three predicates above, the target code here is the fixed value 6.
     */
    fun isCompletedState(): Boolean =
        if (getStatusCode() == 6) {
            STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false).toInt() > 0
        } else {
            STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1
        }

    /**
     * The target code is the fixed value 7, and the result still comes from the shared pair of
     * expressions below.
     */
    fun isRevokedState(): Boolean =
        if (getStatusCode() == 7) {
            STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false).toInt() > 0
        } else {
            STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1
        }

    fun getStatusName(): String =
        getVcStatus2().name

    // 정규화한 코드별 키 목록으로 조회하고, 해당하지 않으면 원래 코드로 조회
    fun selectTemplateBytes(code: String): ByteArray? {
        val key = code.trim().lowercase(Locale.ROOT)
        // The hash only narrows the candidates, and each branch returns only if the boolean check
        // on key also passes, since different strings can share a hash code. A failed check drops
        // out of the when to the final lookup.
        when (key.hashCode()) {
            -880905839 -> if (StringCalls.call(key, StringCalls.MATCHES_KEY, arrayOf<Any?>()) as Boolean) {
                // Keys are tried in order, so the first one that findFirstBytes resolves wins.
                return findFirstBytes(
                    STLbgcz.STLbgdq(18069780, byteArrayOf(), 1755914698, 555678343, false),
                    STLbgcz.STLbgdt(byteArrayOf(), -1183495221, 2116745389, 1710347661, 1728703117, false),
                    STLbgcz.STLbgdu(1019219547, byteArrayOf(), -241423473, 1791047876, -975154457, false),
                    STLbgcz.STLbgdw(1640992779, 745516053, -1883946904, byteArrayOf(), 1259761756, false)
                )
            }

            -422689829 -> if (StringCalls.call(key, StringCalls.MATCHES_KEY, arrayOf<Any?>()) as Boolean) {
                return findFirstBytes(
                    STLbgcz.STLbgds(-149957931, 168073597, 1694546553, byteArrayOf(), false)
                )
            }

            -225935250 -> if (StringCalls.call(key, StringCalls.MATCHES_KEY, arrayOf<Any?>()) as Boolean) {
                // These are the same four keys as the first branch with the first two swapped, so
                // the other source is preferred.
                return findFirstBytes(
                    STLbgcz.STLbgdt(byteArrayOf(), -1183495221, 2116745389, 1710347661, 1728703117, false),
                    STLbgcz.STLbgdq(18069780, byteArrayOf(), 1755914698, 555678343, false),
                    STLbgcz.STLbgdu(1019219547, byteArrayOf(), -241423473, 1791047876, -975154457, false),
                    STLbgcz.STLbgdw(1640992779, 745516053, -1883946904, byteArrayOf(), 1259761756, false)
                )
            }

            -48474301 -> if (StringCalls.call(key, StringCalls.MATCHES_KEY, arrayOf<Any?>()) as Boolean) {
                return findFirstBytes(
                    STLbgcz.STLbgdv(2096321973, 919673334, byteArrayOf(), -1654434449, 1735946173, false),
                    STLbgcz.STLbgdn(861317721, byteArrayOf(), -2032790390, false),
                    STLbgcz.STLbgdn(-258463285, byteArrayOf(), 853604086, false)
                )
            }

            -31354550 -> if (StringCalls.call(key, StringCalls.MATCHES_KEY, arrayOf<Any?>()) as Boolean) {
                return findFirstBytes(
                    STLbgcz.STLbgdw(1640992779, 745516053, -1883946904, byteArrayOf(), 1259761756, false),
                    STLbgcz.STLbgdv(1574329560, -740548444, byteArrayOf(), 1673458723, 946094264, false),
                    STLbgcz.STLbgdu(1019219547, byteArrayOf(), -241423473, 1791047876, -975154457, false)
                )
            }

            // This branch tries five candidate keys, the longest fallback chain in the method.
            185238535 -> if (StringCalls.call(key, StringCalls.MATCHES_KEY, arrayOf<Any?>()) as Boolean) {
                return findFirstBytes(
                    STLbgcz.STLbgdr(789452669, 624961193, byteArrayOf(), -124892249, false),
                    STLbgcz.STLbgdo(817847096, 1245328030, byteArrayOf(), false),
                    STLbgcz.STLbgdr(-843235666, 919463857, byteArrayOf(), -1386440317, false),
                    STLbgcz.STLbgdt(byteArrayOf(), 1091111189, -914051958, 1999817243, -776244352, false),
                    STLbgcz.STLbgdt(byteArrayOf(), 1765079177, -380512252, -1574730660, -1117647850, false)
                )
            }

            1353807069 -> if (StringCalls.call(key, StringCalls.MATCHES_KEY, arrayOf<Any?>()) as Boolean) {
                return findFirstBytes(
                    STLbgcz.STLbgdt(byteArrayOf(), 1329962898, 1624977078, 1631323089, 942475663, false),
                    STLbgcz.STLbgdq(1768973786, byteArrayOf(), 1925642494, -2118043801, false)
                )
            }
        }
        // This uses the untouched code rather than key, so an input with spaces or capitals is
        // looked up exactly as given.
        return findFirstBytes(code)
    }

    /**
     * Builds the flat CardData record. Its 32 arguments are positional, so their order must match
     * the CardData constructor.
     */
    fun toRecord(): CardData {
        // 안전 지갑이면 별도 변환 사용
        if (getVcStatus().isSafeWallet) {
            return toSafeWalletRecord()
        }
        val primary = resolvePrimaryAttachment()
        val attachments = resolveAttachments()
        // rawData is built from the two values just resolved, so it must come after them, and the
        // same two are also passed as the last CardData arguments.
        val rawData = buildRawData(primary, attachments)

        // disabilityInfo is mapped only when present, and both images are copied so the record
        // never shares a mutable array with this document.
        return CardData(
            getId(),
            getTitle(),
            getStatusCode(),
            getDescription(),
            getType(),
            isEnabled(),
            getOrder(),
            getLevel(),
            buildTypeLabel(),
            getOptionalFlag(),
            getVcStatus().isSafeWallet,
            getVcStatus2(),
            disabilityInfo?.let { DisabilityInfoMapper.toDisabilityRecord(it) },
            primaryText,
            secondaryText,
            getDisplayName(),
            rawData,
            buildTitleText(),
            buildSubtitle(),
            buildSummary(),
            encodedImage?.copyOf(),
            buildFooter(),
            getHeading(),
            getSubtitle(),
            getIssuer(),
            secondaryImage?.copyOf(),
            getExpiry(),
            getDisplayOption(),
            getOfficeImage(),
            getQrCode(),
            primary,
            attachments
        )
    }

    /**
     * Produces a copy with payload cleared and derived fields recomputed, using the same three
     * steps as toRecord.
     */
    fun toCompactCopy(): VcDocument {
        // 안전 지갑이면 별도 복사 사용
        if (getVcStatus().isSafeWallet) {
            return toSafeWalletCopy()
        }
        val primary = resolvePrimaryAttachment()
        val attachments = resolveAttachments()
        val rawData = buildRawData(primary, attachments)

        // copy is shallow, so the image arrays are cloned explicitly; without this, writing into
        // one document's bytes would change the other's.
        return copy(
            payload = null,
            rawData = rawData,
            encodedImage = encodedImage?.copyOf(),
            secondaryImage = secondaryImage?.copyOf(),
            primaryAttachment = primary,
            attachments = attachments
        )
    }

}
