/*
 * Converts a byte array to a String by passing it through two dispatch tables. First,
 * ConstantTable runs an argument check on the receiver and a decoded label. Next,
 * SecondaryCallTable does the conversion using the receiver and a mode flag. Last, ConstantTable
 * runs a value check on the result and a second label. Each argument array's length and slot
 * positions are picked at run time by comparing decoded values against small thresholds. The
 * converted string is returned as is after the checks.
 */
package unnamed

@JvmName("toStringFromBytes")
fun ByteArray.toStringFromBytes(): String {
    // Label that goes with the receiver into the ARGUMENT_CHECK dispatch; it is decoded from an
    // empty byte array and two seeds.
    val checkLabel =
        StringDecoder.decodeString(
            87631574,
            byteArrayOf(),
            1662929770,
            false,
        )
    // Length is 2 or 3 depending on a decoded value; only indices 0 or 1 are written below, so any
    // third slot stays null.
    val checkArgs =
        arrayOfNulls<Any?>(
            if (
                StringDecoder.decodeMixedString(-190024956, 428930574, byteArrayOf(22), -1823854751, false)
                    .toInt() <= 3
            ) {
                2
            } else {
                3
            },
        )
    // The receiver's slot (0 or 1) is picked by the same decoded comparison that later sets
    // conversionMode.
    checkArgs[
        if (
            StringDecoder.decodeKeyedString(1797736499, byteArrayOf(-76), -1813389066, 64669830, false)
                .toInt() > 1
        ) {
            1
        } else {
            0
        },
    ] = this
    checkArgs[
        if (
            StringDecoder.decodeMixedString(2060676724, -1254786799, byteArrayOf(24), -469872335, false)
                .toInt() > 0
        ) {
            1
        } else {
            0
        },
    ] = checkLabel
    // Runs before the conversion, so the receiver is checked before it is converted; the
    // dispatch's return value is discarded.
    ConstantTable.dispatch(null, ConstantTable.ARGUMENT_CHECK, checkArgs)
    // Flag of 1 or 0 from that same decoded comparison; it is passed to the conversion beside the
    // receiver.
    val conversionMode =
        if (
            StringDecoder.decodeKeyedString(1797736499, byteArrayOf(-76), -1813389066, 64669830, false)
                .toInt() > 1
        ) {
            1
        } else {
            0
        }
    val convertArgs =
        arrayOfNulls<Any?>(
            if (
                StringDecoder.decodeMixedString(-190024956, 428930574, byteArrayOf(22), -1823854751, false)
                    .toInt() > 1
            ) {
                2
            } else {
                1
            },
        )
    convertArgs[
        if (
            StringDecoder.decodeKeyedString(1797736499, byteArrayOf(-76), -1813389066, 64669830, false)
                .toInt() > 1
        ) {
            1
        } else {
            0
        },
    ] = this
    convertArgs[
        if (
            StringDecoder.decodeMixedString(2060676724, -1254786799, byteArrayOf(24), -469872335, false)
                .toInt() > 0
        ) {
            1
        } else {
            0
        },
    ] = conversionMode
    // The dispatch result is cast to String, so any other return type fails here with
    // ClassCastException.
    val strResult = SecondaryCallTable.dispatch(null, SecondaryCallTable.BYTES_TO_STRING, convertArgs) as String
    val resultLabel = StringDecoder.decodeString(-559298410, byteArrayOf(), -1293467719, false)
    val valueArgs =
        arrayOfNulls<Any?>(
            if (
                StringDecoder.decodeMixedString(-190024956, 428930574, byteArrayOf(22), -1823854751, false)
                    .toInt() > 1
            ) {
                2
            } else {
                1
            },
        )
    valueArgs[
        if (
            StringDecoder.decodeKeyedString(1797736499, byteArrayOf(-76), -1813389066, 64669830, false)
                .toInt() > 1
        ) {
            1
        } else {
            0
        },
    ] = strResult
    valueArgs[
        if (
            StringDecoder.decodeMixedString(2060676724, -1254786799, byteArrayOf(24), -469872335, false)
                .toInt() > 0
        ) {
            1
        } else {
            0
        },
    ] = resultLabel
    // Checks the converted string together with resultLabel; the return value is ignored and
    // strResult is returned without change.
    ConstantTable.dispatch(null, ConstantTable.VALUE_CHECK, valueArgs)
    return strResult
}
