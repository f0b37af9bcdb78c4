package unnamed

object SpeechRecognizerSettings {
     val CONST_01: String = StringDecoder.decodeStringB(1058422323, byteArrayOf(), -219855508, 1445518034, false)
     val CONST_02: String = StringDecoder.decodeStringC(byteArrayOf(), 1008195692, 2049042929, 710162246, false)
     val CONST_03: String = StringDecoder.decodeStringD(-981153792, -1035788533, 1230487418, byteArrayOf(), false)
     val CONST_04: String = StringDecoder.decodeStringE(1834713577, 1824529495, -111892551, -1063314115, byteArrayOf(), false)
     val CONST_05: String = StringDecoder.decodeStringF(18507821, 1878477779, byteArrayOf(), 1546402663, -1692910244, false)
     val CONST_06: String = StringDecoder.decodeStringA(1638365508, -90705452, byteArrayOf(), false)
     val CONST_07: String = StringDecoder.decodeStringE(-2056116521, -378488939, -2031053349, 523179660, byteArrayOf(), false)
     val CONST_08: String = StringDecoder.decodeStringB(1058422323, byteArrayOf(), -219855508, 1445518034, false)
     val CONST_09: String = StringDecoder.decodeStringG(byteArrayOf(), 259797762, 732873274, false)
     val CONST_10: String = StringDecoder.decodeStringF(16392451, -2056508068, byteArrayOf(), 2000764965, 2018484416, false)
     val CONST_11: String = StringDecoder.decodeStringI(2055412016, 273018274, 2130764465, byteArrayOf(), -1885378789, false)
     val CONST_12: String = StringDecoder.decodeStringG(byteArrayOf(), 1832531219, -1140333754, false)


    val EMPTY_KEYS: Set<String> = setOf()

    val PRIMARY_KEYS: Set<String> = setOf(
        StringDecoder.decodeStringG(byteArrayOf(), -38654542, -587011564, false),
        StringDecoder.decodeStringH(-549998974, byteArrayOf(), 1349452511, 55877511, -583707152, false),
        StringDecoder.decodeStringD(-713441139, -352138516, 1084524999, byteArrayOf(), false)
    )

    val SECONDARY_KEYS: Set<String> = setOf(
        StringDecoder.decodeStringD(-981153792, -1035788533, 1230487418, byteArrayOf(), false),
        StringDecoder.decodeStringE(1834713577, 1824529495, -111892551, -1063314115, byteArrayOf(), false),
        StringDecoder.decodeStringD(-713441139, -352138516, 1084524999, byteArrayOf(), false)
    )
}
