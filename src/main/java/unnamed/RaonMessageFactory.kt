/*
 * Converts relay message data into outgoing message objects. toM120Message and toM200Message each
 * first record their input object and the fallback host through ConstantTable.invokeByCode, each
 * paired with a decoded label. Each then builds its result from the data's transaction code. The
 * fourteen decoded strings are exposed as static fields and computed once when the object is
 * initialised, and the object holds no other state.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.VPMode
import com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model.RaonM120MessageData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model.RaonProfileMessageData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model.RaonWaitJoinMessageData

object RaonMessageFactory {

    /**
     * Some of these fields share decoding arguments: seventhRelayField and twelfthRelayField use
     * identical decodeStringE arguments, and eighthRelayField and fourteenthRelayField use
     * identical decodeStringC arguments.
     */
    @JvmField
    val firstRelayField = StringDecoder.decodeStringA(168785126, 930581515, byteArrayOf(), false)
    @JvmField
    val secondRelayField = StringDecoder.decodeStringB(128295318, -1553544009, 708708867, -1830828698, byteArrayOf(), false)
    @JvmField
    val thirdRelayField = StringDecoder.decodeStringC(-1026060651, 1386407331, 1926021002, byteArrayOf(), -435567954, false)
    @JvmField
    val fourthRelayField = StringDecoder.decodeStringD(1649337275, 165772544, byteArrayOf(), 211559655, false)
    @JvmField
    val fifthRelayField = StringDecoder.decodeStringE(byteArrayOf(), -357979633, 1519213299, false)
    @JvmField
    val sixthRelayField = StringDecoder.decodeStringF(byteArrayOf(), -1073773603, 562481028, 1607130072, 33141893, false)
    @JvmField
    val seventhRelayField = StringDecoder.decodeStringE(byteArrayOf(), 461830733, 625285659, false)
    @JvmField
    val eighthRelayField = StringDecoder.decodeStringC(-58411445, 1176829916, -1043242469, byteArrayOf(), 2126847738, false)
    @JvmField
    val ninthRelayField = StringDecoder.decodeStringG(byteArrayOf(-13, 1), -1805953229, -164415674, -1625847794, false)
    @JvmField
    val tenthRelayField = StringDecoder.decodeStringH(1671897988, 1847995378, 412521670, byteArrayOf(), false)
    @JvmField
    val eleventhRelayField = StringDecoder.decodeStringI(-209447653, byteArrayOf(), 1569514093, false)
    @JvmField
    val twelfthRelayField = StringDecoder.decodeStringE(byteArrayOf(), 461830733, 625285659, false)
    @JvmField
    val thirteenthRelayField = StringDecoder.decodeStringJ(114630533, byteArrayOf(), 1396931707, -580482222, 1935826018, false)
    @JvmField
    val fourteenthRelayField = StringDecoder.decodeStringC(-58411445, 1176829916, -1043242469, byteArrayOf(), 2126847738, false)

    /**
     * Builds an M120 message whose session id is the wait-join data's transaction code and whose
     * host falls back to fallbackHost. For example, a null data.host with fallbackHost "h" gives
     * host "h", while a non-null host, even an empty one, is kept.
     */
    @JvmStatic
    fun toM120Message(
        data: RaonWaitJoinMessageData,
        fallbackHost: String
    ): RaonM120MessageData {

        val origin = StringDecoder.decodeStringI(-51483549, byteArrayOf(), -542077531, false)

        val tag = ConstantTable.decodedIntConstantA
        // The array has 3 slots if the decoded number exceeds 3, and 2 otherwise. data and the
        // decoded origin label then fill the two slots chosen by the next two comparisons.
        val keys = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(636702817, 1805845923, byteArrayOf(), -1551943445, false).toInt() > 3) 3 else 2)

        keys[if (StringDecoder.decodeStringA(1046806776, -97039593, byteArrayOf(), false).toInt() > 1) 1 else 0] = data
        keys[if (StringDecoder.decodeStringA(123972548, 1211785430, byteArrayOf(), false).toInt() > 0) 1 else 0] = origin
        ConstantTable.invokeByCode(null, tag, keys)

        val fallback = StringDecoder.decodeStringB(831240849, -1292959817, -946739043, -549316094, byteArrayOf(), false)

        val logTag = ConstantTable.decodedIntConstantA
        val logKeys = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(636702817, 1805845923, byteArrayOf(), -1551943445, false).toInt() > 1) 2 else 1)

        logKeys[if (StringDecoder.decodeStringA(1046806776, -97039593, byteArrayOf(), false).toInt() > 1) 1 else 0] = fallbackHost
        logKeys[if (StringDecoder.decodeStringA(123972548, 1211785430, byteArrayOf(), false).toInt() > 0) 1 else 0] = fallback
        // This second dispatch records fallbackHost with its own label before the result is built.
        // Both dispatches run even when data.host is non-null.
        ConstantTable.invokeByCode(null, logTag, logKeys)

        return RaonM120MessageData(
            sessionId = data.transactionCode,
            host = data.host ?: fallbackHost
        )
    }

    /**
     * Builds an M200 message in PROXY mode from profile data. It passes twelve positional
     * arguments: three decoded strings, the transaction code, VPMode.PROXY, then profile, image
     * and ci from data, then null, fallbackHost and two more nulls. Unlike toM120Message,
     * fallbackHost is passed as it is, with no ?: fallback.
     */
    @JvmStatic
    fun toM200Message(
        data: RaonProfileMessageData,
        fallbackHost: String
    ): M200Message {

        val origin = StringDecoder.decodeStringI(-51483549, byteArrayOf(), -542077531, false)

        val tag = ConstantTable.decodedIntConstantA
        // Here the sizing is reversed compared with toM120Message. The first array uses the > 1
        // test (2 or 1 slots), and the second array uses the > 3 test (3 or 2 slots).
        val keys = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(636702817, 1805845923, byteArrayOf(), -1551943445, false).toInt() > 1) 2 else 1)

        keys[if (StringDecoder.decodeStringA(1046806776, -97039593, byteArrayOf(), false).toInt() > 1) 1 else 0] = data
        keys[if (StringDecoder.decodeStringA(123972548, 1211785430, byteArrayOf(), false).toInt() > 0) 1 else 0] = origin
        ConstantTable.invokeByCode(null, tag, keys)

        val fallback = StringDecoder.decodeStringC(-1494423145, -1076862274, 288901265, byteArrayOf(), -1059151628, false)

        val logTag = ConstantTable.decodedIntConstantA
        val logKeys = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(636702817, 1805845923, byteArrayOf(), -1551943445, false).toInt() > 3) 3 else 2)

        logKeys[if (StringDecoder.decodeStringA(1046806776, -97039593, byteArrayOf(), false).toInt() > 1) 1 else 0] = fallbackHost
        // The test <= 0 ? 0 : 1 picks the same slot as the > 0 ? 1 : 0 form used above.
        logKeys[if (StringDecoder.decodeStringA(123972548, 1211785430, byteArrayOf(), false).toInt() <= 0) 0 else 1] = fallback
        ConstantTable.invokeByCode(null, logTag, logKeys)

        // The first three arguments use the same decoding arguments as firstRelayField,
        // secondRelayField and fourthRelayField. They are decoded again on each call instead of
        // being read from those fields.
        return M200Message(
            StringDecoder.decodeStringA(168785126, 930581515, byteArrayOf(), false),
            StringDecoder.decodeStringB(128295318, -1553544009, 708708867, -1830828698, byteArrayOf(), false),
            StringDecoder.decodeStringD(1649337275, 165772544, byteArrayOf(), 211559655, false),
            data.transactionCode,
            VPMode.PROXY,
            data.profile,
            data.image,
            data.ci,
            null,
            fallbackHost,
            null,
            null
        )
    }

}
