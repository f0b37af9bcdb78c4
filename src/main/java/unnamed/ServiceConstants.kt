/*
 * Holds sixteen String constants, each decoded from an empty byte array and numeric keys, with the
 * StringDecoder method varying between fields. All of them are computed once, when the object is
 * first initialized, so an exception from any decoder surfaces as ExceptionInInitializerError on
 * first access to ServiceConstants. getMobileIdServiceUrl keeps nothing of its own and reads
 * ServerConfig on every call.
 */
package unnamed

object ServiceConstants {

    @JvmField
    val SERVICE_VALUE_1: String = StringDecoder.decodeThreeKeysBytes(-382627939, -623050475, 1322953445, byteArrayOf(), false)

    @JvmField
    val SERVICE_VALUE_2: String = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 1716724114, 1446410603, false)

    @JvmField
    val SERVICE_VALUE_3: String = StringDecoder.decodeFourKeysBytes(460691998, 1730092857, -785687225, -113939238, byteArrayOf(), false)

    @JvmField
    val SERVICE_VALUE_4: String = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -1058892782, 1388533588, 1643561383, -420790658, false)

    @JvmField
    val SERVICE_VALUE_5: String = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 1583759299, -1257421315, false)

    @JvmField
    val SERVICE_VALUE_6: String = StringDecoder.decodeStringE(1778138393, 1704380014, byteArrayOf(), -1940263803, 1422636486, false)

    @JvmField
    val SERVICE_VALUE_7: String = StringDecoder.decodeKeyBytesKey(-1800725696, byteArrayOf(), -1149568139, false)

    @JvmField
    val SERVICE_VALUE_8: String = StringDecoder.decodeStringE(655913302, 1589459155, byteArrayOf(), -816108437, 1592971759, false)

    @JvmField
    val SERVICE_VALUE_9: String = StringDecoder.decodeStringE(75674970, -1477282437, byteArrayOf(), 2066190072, -605048660, false)

    @JvmField
    val SERVICE_VALUE_10: String = StringDecoder.decodeKeyBytesThreeKeys(337760139, byteArrayOf(), -1749630798, -95196943, -910483695, false)

    @JvmField
    val SERVICE_VALUE_11: String = StringDecoder.decodeThreeKeysBytesKey(-1766660025, -1210492751, 2084930073, byteArrayOf(), 807869165, false)

    @JvmField
    val SERVICE_VALUE_12: String = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), -829329875, -10994358, -822333828, false)

    @JvmField
    val SERVICE_VALUE_13: String = StringDecoder.decodeKeyBytesKey(744367920, byteArrayOf(), 1272144098, false)

    @JvmField
    val SERVICE_VALUE_14: String = StringDecoder.decodeThreeKeysBytesKey(929620682, 2047948420, 1356652876, byteArrayOf(), 685817806, false)

    @JvmField
    val SERVICE_VALUE_15: String = StringDecoder.decodeThreeKeysBytes(296258727, -1080097849, 514459577, byteArrayOf(), false)

    @JvmField
    val SERVICE_VALUE_16: String = StringDecoder.decodeKeyBytesTwoKeys(696694719, byteArrayOf(), 627994949, -2094536867, false)

    /**
     * Each call reads mobileIdServiceUrl from ServerConfig.getInstance(), so it reflects whatever
     * value that instance holds at that moment.
     */
    fun getMobileIdServiceUrl() = ServerConfig.getInstance().mobileIdServiceUrl
}
