/*
 * Message is an immutable value type: callers must pass viewType, and every other field has a
 * default, so records can be built from named arguments and changed with copy. Its companion holds
 * twelve string constants that are computed once, when the companion is first initialized, and
 * exposed to Java as static fields.
 */
package unnamed

/**
 * As a data class, equals, hashCode and copy cover all fourteen constructor properties. Each
 * String default runs the same STLbgcz.STLbgdm call, with identical arguments, whenever a
 * constructor call omits that field, so every omitted string field gets what that call returns.
 */
data class Message(
    val viewType: Int,

    val customer_read_flag: String = STLbgcz.STLbgdm(ByteArray(0), 2047874466, -56710482, false),
    val type: String = STLbgcz.STLbgdm(ByteArray(0), 2047874466, -56710482, false),
    val msg: String = STLbgcz.STLbgdm(ByteArray(0), 2047874466, -56710482, false),
    val seq: Int = 0,
    val talk_id: String = STLbgcz.STLbgdm(ByteArray(0), 2047874466, -56710482, false),
    val flag: String = STLbgcz.STLbgdm(ByteArray(0), 2047874466, -56710482, false),
    val agent_read_flag: String = STLbgcz.STLbgdm(ByteArray(0), 2047874466, -56710482, false),
    val cdate: String = STLbgcz.STLbgdm(ByteArray(0), 2047874466, -56710482, false),
    val sender: String = STLbgcz.STLbgdm(ByteArray(0), 2047874466, -56710482, false),
    val writing: Boolean = false,

    val ref_ticket_id: String = STLbgcz.STLbgdm(ByteArray(0), 2047874466, -56710482, false),
    val account_id: String = STLbgcz.STLbgdm(ByteArray(0), 2047874466, -56710482, false),
    val tran_ticket_position: String = STLbgcz.STLbgdm(ByteArray(0), 2047874466, -56710482, false)
) {

    /**
     * These initializers run during static initialization, so any STLbgcz call that throws would
     * surface as an ExceptionInInitializerError when Message is first loaded.
     */
    companion object Holder {
        @JvmField
        val decodedConstant00: String = STLbgcz.STLbgdr(128054056, -1077256074, byteArrayOf(), 120232183, false)
        @JvmField
        val decodedConstant01: String = STLbgcz.STLbgdr(156506267, -652065344, byteArrayOf(), 1416160114, false)
        @JvmField
        val decodedConstant02: String = STLbgcz.STLbgds(1328979979, -143891560, 1079319062, byteArrayOf(86), false)
        @JvmField
        val decodedConstant03: String = STLbgcz.STLbgdu(-2082849793, byteArrayOf(), -1683422031, 1720141192, -1989331142, false)
        @JvmField
        val decodedConstant04: String = STLbgcz.STLbgdn(1523933804, byteArrayOf(), -1460685391, false)
        @JvmField
        val decodedConstant05: String = STLbgcz.STLbgdp(byteArrayOf(), 1841854846, 1221843564, 289982914, false)
        @JvmField
        val decodedConstant06: String = STLbgcz.STLbgdv(1094119020, 1059678570, byteArrayOf(), 1066316920, -155519714, false)
        @JvmField
        val decodedConstant07: String = STLbgcz.STLbgdw(-2003337403, -1988575071, 248763216, byteArrayOf(), 737758260, false)
        @JvmField
        val decodedConstant08: String = STLbgcz.STLbgdw(883153374, -1269071805, -346889854, byteArrayOf(), 1445365792, false)
        @JvmField
        val decodedConstant09: String = STLbgcz.STLbgdm(byteArrayOf(), -1682499454, 1083495244, false)
        @JvmField
        val decodedConstant10: String = STLbgcz.STLbgdo(801208473, 1508133151, byteArrayOf(), false)
        @JvmField
        val decodedConstant11: String = STLbgcz.STLbgdv(-1592728330, -953904156, byteArrayOf(), -2119989014, -1100378701, false)
    }

}
