/*
 * Holds thirty strings and four string arrays, and each string comes from one StringDecoder call
 * made when the object is initialized. Kotlin runs these initializers in declaration order the
 * first time any member is touched, so all thirty decoder calls run then, even if only one value
 * is read. If one call throws, the JVM reports an ExceptionInInitializerError and the object
 * cannot be used afterwards.
 */
package unnamed

// Strings decoded once when the object is initialized.
object StringConstants {
    /**
     * JvmField makes each value a public static final field, so Java callers read
     * StringConstants.text01 directly, with no getter.
     */
    @JvmField
    val text01 = StringDecoder.decodeStringB(-880005045, -1939264126, byteArrayOf(), -1539128827, -2067417073, false)

    @JvmField
    val text02 = StringDecoder.decodeStringC(186484539, -1132362676, 2051907915, byteArrayOf(), false)

    /**
     * The decoder variants take the byte array at different positions, first here and third for
     * decodeStringA, so moving a value to another variant means reordering its arguments as well
     * as renaming the call.
     */
    @JvmField
    val text03 = StringDecoder.decodeStringD(byteArrayOf(), 1909213681, 470688654, false)

    @JvmField
    val text04 = StringDecoder.decodeStringE(1819051058, byteArrayOf(), -480040350, 2005923286, false)

    @JvmField
    val text05 = StringDecoder.decodeStringF(-964040359, 740198081, 147423968, -1174932161, byteArrayOf(), false)

    @JvmField
    val text06 = StringDecoder.decodeStringG(1304600061, -1790172141, 1317611479, byteArrayOf(), -1048567826, false)

    @JvmField
    val text07 = StringDecoder.decodeStringE(1924214701, byteArrayOf(), 82091685, 801533865, false)

    @JvmField
    val text08 = StringDecoder.decodeStringE(-1637997760, byteArrayOf(), 1525064182, 1232029741, false)

    @JvmField
    val text09 = StringDecoder.decodeStringH(1430028636, byteArrayOf(), 648120311, -957451602, 663136258, false)

    @JvmField
    val text10 = StringDecoder.decodeStringA(2005436575, 672331592, byteArrayOf(), false)

    @JvmField
    val text11 = StringDecoder.decodeStringI(byteArrayOf(), -1723098745, -702977077, 48929367, false)

    @JvmField
    val text12 = StringDecoder.decodeStringJ(byteArrayOf(), 1609554591, 535852458, 1120885509, 1978316275, false)

    @JvmField
    val text13 = StringDecoder.decodeStringA(-1492896422, -407517405, byteArrayOf(), false)

    @JvmField
    val text14 = StringDecoder.decodeStringB(-1648050160, 914168275, byteArrayOf(), -1075038147, 315234989, false)

    @JvmField
    val text15 = StringDecoder.decodeStringD(byteArrayOf(), -126422780, -2132259352, false)

    @JvmField
    val text16 = StringDecoder.decodeStringK(860558826, 473478459, byteArrayOf(), -1077855907, false)

    @JvmField
    val text17 = StringDecoder.decodeStringH(426272393, byteArrayOf(), 1582386377, -1664438709, 273046582, false)

    @JvmField
    val text18 = StringDecoder.decodeStringD(byteArrayOf(), -372367387, -1733456664, false)

    @JvmField
    val text19 = StringDecoder.decodeStringK(2039925824, 1303029968, byteArrayOf(), 1771608392, false)

    @JvmField
    val text20 = StringDecoder.decodeStringJ(byteArrayOf(), 2146186838, -1310301638, -973810702, -684430892, false)

    @JvmField
    val text21 = StringDecoder.decodeStringC(-157239324, -860993616, -146506698, byteArrayOf(), false)

    @JvmField
    val text22 = StringDecoder.decodeStringK(-1150231163, -488939354, byteArrayOf(), 1674437521, false)

    @JvmField
    val text23 = StringDecoder.decodeStringH(1613344753, byteArrayOf(), -929423194, -1224022146, 1898861654, false)

    @JvmField
    val text24 = StringDecoder.decodeStringD(byteArrayOf(), 479970498, 214542813, false)

    @JvmField
    val text25 = StringDecoder.decodeStringA(214698636, 743223330, byteArrayOf(), false)

    @JvmField
    val text26 = StringDecoder.decodeStringA(1692714718, -714824794, byteArrayOf(), false)

    @JvmField
    val text27 = StringDecoder.decodeStringF(1875734202, 1312860128, -1453468311, 316730734, byteArrayOf(), false)

    @JvmField
    val text28 = StringDecoder.decodeStringJ(byteArrayOf(), -1268281439, -145638906, 1629888265, 902657837, false)

    @JvmField
    val text29 = StringDecoder.decodeStringA(-1993501982, 1891029419, byteArrayOf(), false)

    /**
     * This is the only call to decodeStringL, and every call in the object passes false as its
     * last argument.
     */
    @JvmField
    val text30 = StringDecoder.decodeStringL(53156054, byteArrayOf(), -313335434, false)

    /**
     * Each array has zero length and is a val, so it can neither be replaced nor grow, and any
     * indexed read throws ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    val lists1 = arrayOf<String>()

    @JvmStatic
    val lists2 = arrayOf<String>()

    @JvmStatic
    val lists3 = arrayOf<String>()

    /**
     * JvmStatic gives Java callers a static getter on the object class, such as getLists4, in
     * addition to the usual access through the instance.
     */
    @JvmStatic
    val lists4 = arrayOf<String>()

}
