/*
 * Turns a VcMeta into a map by reading four values from it through dispatchers and pairing each
 * value with a decoded key. The first value is a raw text property passed through
 * TextConverter.convert, the second an Int boxed by BOX_INT, and the third and fourth nullable
 * strings used as read. Each pair is built by TO_PAIR into one shared array, which is then handed
 * to MAP_OF and cast unchecked to Map<String, Any>.
 */
package unnamed

import com.dalleria.omnione.wallet.data.model.vc.VcMeta

// Builds a four-entry map from the credential metadata; keys are decoded at runtime.
@Suppress("UNCHECKED_CAST")
fun toMap(meta: VcMeta): Map<String, Any> {
    // The array length is 3 or 4, depending on how the decoded number compares with 3; the later
    // pairs are written at the fixed indices 1, 2 and 3.
    val pairs = arrayOfNulls<Pair<*, *>>(
        if (StringDecoder.decode(-1731777383, byteArrayOf(-126), -2132002841, false).toInt() > 3) 4 else 3
    )
    // The first pair goes into slot 0 or slot 1, depending on whether the decoded number exceeds
    // 1.
    val firstIndex = if (StringDecoder.decodeStringA(1302866387, -2020503997, byteArrayOf(), false).toInt() > 1) 1 else 0
    val firstKey = StringDecoder.decode(byteArrayOf(), -1443229514, -1429755930, false)
    val rawText = ModelDispatcher.dispatch(meta, ModelDispatcher.RAW_TEXT_PROPERTY,
        arrayOfNulls<Any>(if (StringDecoder.decodeStringA(1302866387, -2020503997, byteArrayOf(), false).toInt() > 1) 1 else 0)) as String
    val firstValue = TextConverter.convert(rawText)
    val firstArgs = arrayOfNulls<Any>(
        if (StringDecoder.decode(-1227083941, -1160478460, byteArrayOf(-99), 636773542, -127321671, false).toInt() > 1) 2 else 1
    )
    firstArgs[0] = firstKey
    firstArgs[1] = firstValue
    pairs[firstIndex] = StdlibDispatcher.dispatch(null, StdlibDispatcher.TO_PAIR, firstArgs) as Pair<*, *>

    val secondArgs = arrayOfNulls<Any>(2)
    secondArgs[0] = StringDecoder.decode(-769834058, 827556739, byteArrayOf(), -1544492247, false)
    val boxArgs = arrayOfNulls<Any>(1)
    // The Int property is read with an empty argument array, then boxed through BOX_INT before it
    // becomes the pair's value.
    val intValue = VcMetaDispatcher.dispatch(meta, VcMetaDispatcher.INT_PROPERTY, arrayOfNulls<Any>(0)) as Int
    boxArgs[0] = intValue
    secondArgs[1] = StdlibDispatcher.dispatch(null, StdlibDispatcher.BOX_INT, boxArgs) as Int
    pairs[1] = StdlibDispatcher.dispatch(null, StdlibDispatcher.TO_PAIR, secondArgs) as Pair<*, *>

    // The text is cast to String?, so a null value still forms a pair even though the declared map
    // value type is Any.
    val thirdArgs = arrayOf<Any?>(
        StringDecoder.decode(-1177685624, 2101172654, -155685686, byteArrayOf(), false),
        VcMetaDispatcher.dispatch(meta, VcMetaDispatcher.TEXT_PROPERTY, arrayOfNulls<Any>(0)) as String?
    )
    pairs[2] = StdlibDispatcher.dispatch(null, StdlibDispatcher.TO_PAIR, thirdArgs) as Pair<*, *>

    val fourthArgs = arrayOf<Any?>(
        StringDecoder.decode(2142766660, -835707003, 1912530374, byteArrayOf(), -1087878402, false),
        VcMetaDispatcher.dispatch(meta, VcMetaDispatcher.EXTRA_TEXT_PROPERTY, arrayOfNulls<Any>(0)) as String?
    )
    pairs[3] = StdlibDispatcher.dispatch(null, StdlibDispatcher.TO_PAIR, fourthArgs) as Pair<*, *>

    // pairs is wrapped in a one-element array, so MAP_OF receives the whole pair array as a single
    // argument.
    return StdlibDispatcher.dispatch(null, StdlibDispatcher.MAP_OF, arrayOf<Any?>(pairs)) as Map<String, Any>
}
