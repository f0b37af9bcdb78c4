/*
 * Wraps an issued credential and works out its display values: barcode, subtitle, photo, issuer,
 * expiry, display option, office image and a storage snapshot. Most getters first return the value
 * set on the object and otherwise pass a set of STLbgcz results to findFirstBytes, decoding any
 * bytes found as UTF-8. The set used depends on isActiveState, isClosedState or isPendingState.
 * detailResult feeds displayOption, officeImage and the second snapshot fallback. No getter caches
 * anything, so each read repeats the lookup, and assigning a stored field changes every later
 * read.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.DisabilityInfo
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import com.dalridex.oqf.mobileid.domain.model.VcStatusResult
import java.io.Serializable
import java.util.LinkedHashMap
import kotlin.text.Charsets

/**
 * Implements java.io.Serializable, so Java serialization writes issuedVc, detailResult,
 * disabilityInfo and every stored field along with the object; issuedVc is fixed at construction.
 */
class VcDocument(val issuedVc: IssuedVc) : Serializable {
    /**
     * Null until assigned; while it is null, displayOption and officeImage fall back only to their
     * stored values and snapshot skips the identityVcType path.
     */
    var detailResult: VcDetailResult? = null

    var disabilityInfo: DisabilityInfo? = null

    // Values set here take precedence over the ones read from the attributes.
    @JvmField
    var storedBarcode: String? = null

    @JvmField
    var storedSubtitle: String? = null

    /**
     * Input to decryptAesGcm in photoBytes; the state-based lookup runs only when that call
     * returns null.
     */
    @JvmField
    var encodedImage: ByteArray? = null

    @JvmField
    var storedIssuer: String? = null

    @JvmField
    var storedExpiry: String? = null

    @JvmField
    var storedDisplayOption: String? = null

    @JvmField
    var storedOfficeImage: String? = null

    /**
     * When set, snapshot passes this through encryptAll and returns that result if it is non-null.
     */
    @JvmField
    var attachment: Snapshot? = null

    val barcode: String?
        get() {
            val stored = storedBarcode
            if (stored != null) {
                return stored
            }
            // Branch order matters: the active check wins over the closed check, and every other
            // state uses the fixed six-argument call further down.
            if (isActiveState()) {
                // Six slots start as null. Each assignment picks its slot by parsing a string from
                // STLbgcz and comparing it with a threshold, so the layout is only known at run
                // time. Integer.parseInt throws NumberFormatException if that string is not a
                // decimal integer, and the exception propagates out of the getter.
                val ss = arrayOfNulls<String>(6)
                // Example: a parsed value of 2 passes "> 1" and fills slot 1, while a value of 1
                // fills slot 0. When two assignments pick the same slot, the later one replaces
                // the earlier. Any slot never picked stays null when the array is spread into
                // findFirstBytes.
                ss[if (Integer.parseInt(STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] =
                    STLbgcz.STLbgdr(-843235666, 919463857, byteArrayOf(), -1386440317, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false)) > 0) 1 else 0] =
                    STLbgcz.STLbgdt(byteArrayOf(), 1091111189, -914051958, 1999817243, -776244352, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdq(1603037684, byteArrayOf(), 1649626874, -1785089742, false)) > 3) 3 else 2] =
                    STLbgcz.STLbgdt(byteArrayOf(), 1765079177, -380512252, -1574730660, -1117647850, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdq(-1712553861, byteArrayOf(), 1836403030, 87337749, false)) > 2) 3 else 2] =
                    STLbgcz.STLbgdo(817847096, 1245328030, byteArrayOf(), false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdw(-2100516068, -1479407079, 1358883318, byteArrayOf(), -839914357, false)) > 3) 4 else 3] =
                    STLbgcz.STLbgdv(1934309705, -962985981, byteArrayOf(), -1688511343, 1519134288, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(-21), 1155944111, 2000385984, false)) > 4) 5 else 4] =
                    STLbgcz.STLbgdr(789452669, 624961193, byteArrayOf(), -124892249, false)
                // The spread operator passes the whole array as the vararg list, in slot order and
                // with nulls included.
                val bs = findFirstBytes(*ss)
                if (bs != null) {
                    // Bytes are decoded as UTF-8. A null from findFirstBytes falls through to the
                    // final return null; no other branch is tried.
                    return String(bs, Charsets.UTF_8)
                }
            } else if (isClosedState()) {
                val ss = arrayOfNulls<String>(6)
                ss[if (Integer.parseInt(STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] =
                    STLbgcz.STLbgdt(byteArrayOf(), -1679545260, -1559467269, -15624291, -1727750277, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false)) > 0) 1 else 0] =
                    STLbgcz.STLbgdt(byteArrayOf(), 1091111189, -914051958, 1999817243, -776244352, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdq(1603037684, byteArrayOf(), 1649626874, -1785089742, false)) > 3) 3 else 2] =
                    STLbgcz.STLbgdt(byteArrayOf(), 1765079177, -380512252, -1574730660, -1117647850, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdq(-1712553861, byteArrayOf(), 1836403030, 87337749, false)) > 2) 3 else 2] =
                    STLbgcz.STLbgdo(817847096, 1245328030, byteArrayOf(), false)
                // Unlike the active branch, the last two values go straight to slots 4 and 5
                // without a parsed comparison.
                ss[4] = STLbgcz.STLbgdv(1934309705, -962985981, byteArrayOf(), -1688511343, 1519134288, false)
                ss[5] = STLbgcz.STLbgdr(789452669, 624961193, byteArrayOf(), -124892249, false)
                val bs = findFirstBytes(*ss)
                if (bs != null) {
                    return String(bs, Charsets.UTF_8)
                }
            } else {
                // Neither active nor closed: the six values are passed directly, so their order is
                // fixed in the source.
                val bs = findFirstBytes(
                    STLbgcz.STLbgdt(byteArrayOf(), 1765079177, -380512252, -1574730660, -1117647850, false),
                    STLbgcz.STLbgdo(817847096, 1245328030, byteArrayOf(), false),
                    STLbgcz.STLbgdv(1934309705, -962985981, byteArrayOf(), -1688511343, 1519134288, false),
                    STLbgcz.STLbgdr(789452669, 624961193, byteArrayOf(), -124892249, false),
                    STLbgcz.STLbgdx(1233071086, 692399120, 296262406, 1489998605, byteArrayOf(), false),
                    STLbgcz.STLbgdr(-1232570697, 1316195975, byteArrayOf(), -89349995, false)
                )
                if (bs != null) {
                    return String(bs, Charsets.UTF_8)
                }
            }
            return null
        }

    val subtitle: String?
        get() {
            val stored = storedSubtitle
            if (stored != null) {
                return stored
            }
            // The subtitle checks the pending state first and then the closed state. These checks
            // differ from the barcode's, so the same document can take different branches in the
            // two getters.
            if (isPendingState()) {
                // The array length comes from a parsed value: 3 if it is at most 3, otherwise 4. A
                // value of 5, for example, gives four slots.
                val ss = arrayOfNulls<String>(
                    if (Integer.parseInt(STLbgcz.STLbgdw(-2100516068, -1479407079, 1358883318, byteArrayOf(), -839914357, false)) <= 3) 3 else 4
                )
                ss[if (Integer.parseInt(STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] =
                    STLbgcz.STLbgdu(-98078653, byteArrayOf(), -1111110315, -239982069, 1114972997, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false)) > 0) 1 else 0] =
                    STLbgcz.STLbgdu(2046867562, byteArrayOf(), -805945793, -1733785111, 898583617, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdq(1603037684, byteArrayOf(), 1649626874, -1785089742, false)) > 1) 2 else 1] =
                    STLbgcz.STLbgdw(-354460820, 616071218, 460025532, byteArrayOf(), -1480771159, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdq(-1712553861, byteArrayOf(), 1836403030, 87337749, false)) > 2) 3 else 2] =
                    STLbgcz.STLbgdt(byteArrayOf(), 1028829503, -845584846, -183631971, -849294829, false)
                val bs = findFirstBytes(*ss)
                if (bs != null) {
                    return String(bs, Charsets.UTF_8)
                }
            } else if (isClosedState()) {
                // Same length rule as the pending branch, written with ">" instead of "<=".
                val ss = arrayOfNulls<String>(
                    if (Integer.parseInt(STLbgcz.STLbgdw(-2100516068, -1479407079, 1358883318, byteArrayOf(), -839914357, false)) > 3) 4 else 3
                )
                ss[if (Integer.parseInt(STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] =
                    STLbgcz.STLbgdp(byteArrayOf(), 1549530131, 665739607, 275264773, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false)) > 0) 1 else 0] =
                    STLbgcz.STLbgdu(2046867562, byteArrayOf(), -805945793, -1733785111, 898583617, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdq(1603037684, byteArrayOf(), 1649626874, -1785089742, false)) > 3) 3 else 2] =
                    STLbgcz.STLbgdr(1955296991, -60668575, byteArrayOf(), -615307736, false)
                // Slot 3 when the parsed value is at most 4, otherwise slot 4.
                ss[if (Integer.parseInt(STLbgcz.STLbgdq(-1712553861, byteArrayOf(), 1836403030, 87337749, false)) <= 4) 3 else 4] =
                    STLbgcz.STLbgdw(-354460820, 616071218, 460025532, byteArrayOf(), -1480771159, false)
                val bs = findFirstBytes(*ss)
                if (bs != null) {
                    return String(bs, Charsets.UTF_8)
                }
            } else {
                // Any state other than pending or closed uses these five values, in the order
                // written.
                val bs = findFirstBytes(
                    STLbgcz.STLbgdu(2046867562, byteArrayOf(), -805945793, -1733785111, 898583617, false),
                    STLbgcz.STLbgdw(-354460820, 616071218, 460025532, byteArrayOf(), -1480771159, false),
                    STLbgcz.STLbgdt(byteArrayOf(), 1028829503, -845584846, -183631971, -849294829, false),
                    STLbgcz.STLbgdo(-384007920, 1931603870, byteArrayOf(), false),
                    STLbgcz.STLbgdr(1955296991, -60668575, byteArrayOf(), -615307736, false)
                )
                if (bs != null) {
                    return String(bs, Charsets.UTF_8)
                }
            }
            return null
        }

    val photoBytes: ByteArray?
        get() {
            // encodedImage is tried first through decryptAesGcm, and the state lookup below runs
            // only when that call returns null.
            var bs = decryptAesGcm(encodedImage)
            if (bs == null) {
                // Only the closed state is tested here; active, pending and every other state
                // share the else branch.
                if (isClosedState()) {
                    // Length 3 when the parsed value exceeds 2, otherwise 2; a slot that no
                    // assignment picks stays null.
                    val ss = arrayOfNulls<String>(
                        if (Integer.parseInt(STLbgcz.STLbgdq(-1712553861, byteArrayOf(), 1836403030, 87337749, false)) > 2) 3 else 2
                    )
                    ss[if (Integer.parseInt(STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] =
                        STLbgcz.STLbgdt(byteArrayOf(), 1466800081, -1184428254, -909439397, 1687181332, false)
                    ss[if (Integer.parseInt(STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false)) > 0) 1 else 0] =
                        STLbgcz.STLbgdw(-1899770581, -1306374967, -507932375, byteArrayOf(), -1494291062, false)
                    ss[if (Integer.parseInt(STLbgcz.STLbgdq(1603037684, byteArrayOf(), 1649626874, -1785089742, false)) > 3) 3 else 2] =
                        STLbgcz.STLbgdp(byteArrayOf(), 1174552864, -1514073795, 252170455, false)
                    bs = findFirstBytes(*ss)
                } else {
                    // Length 4 when the parsed value exceeds 3, otherwise 3.
                    val ss = arrayOfNulls<String>(
                        if (Integer.parseInt(STLbgcz.STLbgdw(-2100516068, -1479407079, 1358883318, byteArrayOf(), -839914357, false)) > 3) 4 else 3
                    )
                    ss[if (Integer.parseInt(STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] =
                        STLbgcz.STLbgdr(1823429516, -1476811784, byteArrayOf(), 1937717157, false)
                    ss[if (Integer.parseInt(STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false)) > 0) 1 else 0] =
                        STLbgcz.STLbgdx(1043463095, -1304528329, -1189415518, 777589141, byteArrayOf(), false)
                    ss[if (Integer.parseInt(STLbgcz.STLbgdq(1603037684, byteArrayOf(), 1649626874, -1785089742, false)) > 1) 2 else 1] =
                        STLbgcz.STLbgdw(-1899770581, -1306374967, -507932375, byteArrayOf(), -1494291062, false)
                    ss[if (Integer.parseInt(STLbgcz.STLbgdq(-1712553861, byteArrayOf(), 1836403030, 87337749, false)) > 4) 4 else 3] =
                        STLbgcz.STLbgdt(byteArrayOf(), 1466800081, -1184428254, -909439397, 1687181332, false)
                    bs = findFirstBytes(*ss)
                }
            }
            // Returned as raw bytes with no UTF-8 conversion; null when both decryption and lookup
            // give nothing.
            return bs
        }

    val issuer: String?
        get() {
            // The issuer has no state branching: the same set of values is used whatever state the
            // credential is in.
            var s = storedIssuer
            if (s == null) {
                val ss = arrayOfNulls<String>(
                    if (Integer.parseInt(STLbgcz.STLbgdw(-2100516068, -1479407079, 1358883318, byteArrayOf(), -839914357, false)) <= 5) 4 else 5
                )
                ss[if (Integer.parseInt(STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] =
                    STLbgcz.STLbgdx(-1436504476, 400270397, -249359655, -1085563599, byteArrayOf(), false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false)) > 0) 1 else 0] =
                    STLbgcz.STLbgdr(-843235666, 919463857, byteArrayOf(), -1386440317, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdq(1603037684, byteArrayOf(), 1649626874, -1785089742, false)) > 1) 2 else 1] =
                    STLbgcz.STLbgdt(byteArrayOf(), 1091111189, -914051958, 1999817243, -776244352, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdq(-1712553861, byteArrayOf(), 1836403030, 87337749, false)) <= 4) 3 else 4] =
                    STLbgcz.STLbgdt(byteArrayOf(), -1679545260, -1559467269, -15624291, -1727750277, false)
                val bs = findFirstBytes(*ss)
                // A null from findFirstBytes makes the getter return null.
                s = if (bs != null) String(bs, Charsets.UTF_8) else null
            }
            return s
        }

    val expiry: String?
        get() {
            val stored = storedExpiry
            if (stored != null) {
                return stored
            }
            // The active state gets the longer lookup, with 3 or 4 slots. Every other state,
            // pending and closed included, uses the 2- or 3-slot lookup below.
            if (isActiveState()) {
                val ss = arrayOfNulls<String>(
                    if (Integer.parseInt(STLbgcz.STLbgdw(-2100516068, -1479407079, 1358883318, byteArrayOf(), -839914357, false)) > 3) 4 else 3
                )
                ss[if (Integer.parseInt(STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] =
                    STLbgcz.STLbgdu(1019219547, byteArrayOf(), -241423473, 1791047876, -975154457, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false)) > 0) 1 else 0] =
                    STLbgcz.STLbgdq(18069780, byteArrayOf(), 1755914698, 555678343, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdq(1603037684, byteArrayOf(), 1649626874, -1785089742, false)) > 3) 3 else 2] =
                    STLbgcz.STLbgdn(861317721, byteArrayOf(), -2032790390, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdq(-1712553861, byteArrayOf(), 1836403030, 87337749, false)) <= 2) 2 else 3] =
                    STLbgcz.STLbgdu(2046867562, byteArrayOf(), -805945793, -1733785111, 898583617, false)
                val bs = findFirstBytes(*ss)
                if (bs != null) {
                    return String(bs, Charsets.UTF_8)
                }
            } else {
                // Length 2 when the parsed value is at most 2, otherwise 3.
                val ss = arrayOfNulls<String>(
                    if (Integer.parseInt(STLbgcz.STLbgdq(-1712553861, byteArrayOf(), 1836403030, 87337749, false)) <= 2) 2 else 3
                )
                ss[if (Integer.parseInt(STLbgcz.STLbgds(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] =
                    STLbgcz.STLbgdu(2046867562, byteArrayOf(), -805945793, -1733785111, 898583617, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdn(643916086, byteArrayOf(), -1728800734, false)) > 0) 1 else 0] =
                    STLbgcz.STLbgdr(1955296991, -60668575, byteArrayOf(), -615307736, false)
                ss[if (Integer.parseInt(STLbgcz.STLbgdq(1603037684, byteArrayOf(), 1649626874, -1785089742, false)) > 1) 2 else 1] =
                    STLbgcz.STLbgdw(-354460820, 616071218, 460025532, byteArrayOf(), -1480771159, false)
                val bs = findFirstBytes(*ss)
                if (bs != null) {
                    return String(bs, Charsets.UTF_8)
                }
            }
            return null
        }

    /**
     * A stored value wins; otherwise the value comes from detailResult.moreInfo and is null if
     * either of those is null.
     */
    val displayOption: String?
        get() = storedDisplayOption ?: detailResult?.moreInfo?.displayOption

    /**
     * Same precedence as displayOption: stored value first, then detailResult.moreInfo.
     */
    val officeImage: String?
        get() = storedOfficeImage ?: detailResult?.moreInfo?.officeImage

    /**
     * Never null. Three sources are tried in order: the attachment after encryptAll, then the
     * snapshot from detailResult's identityVcType, then one built from this object's own values.
     */
    val snapshot: Snapshot
        get() {
            val stored = this.attachment
            if (stored != null) {
                // A null from encryptAll is not an error; control falls through to the
                // detailResult path.
                val encrypted = encryptAll(stored)
                if (encrypted != null) {
                    return encrypted
                }
            }
            val detailVc = detailResult?.identityVcType
            if (detailVc != null) {
                return detailVc.toStorageModel()
            }
            // Last resort, built from vcName, vcId2 and a new LinkedHashMap copied from
            // attributeMap, so later changes to the snapshot's map do not reach attributeMap. The
            // final map starts empty.
            return Snapshot(vcName, null, vcId2, null, LinkedHashMap(attributeMap), LinkedHashMap())
        }

    /**
     * Read through to issuedVc on every access; nothing is copied or cached here.
     */
    val vcMeta: SupportVcType.VcMeta
        get() = issuedVc.vcMeta

    val vcStatus: VcStatusResult
        get() = issuedVc.vcStatus

}
