/*
 * Writes a fixed set of default entries to PreferenceStore3: two Int values, two Long values and
 * one String. StringDecoder and ConstantTable produce the keys and values each time saveDefaults
 * runs, and one log entry follows the writes.
 */
package unnamed

import javax.inject.Inject

class DeviceStateWriter @Inject constructor(
    private val preferences: PreferenceStore3,
) {
    /** Writes the default values of the stored device state entries, then logs. */
    fun saveDefaults() {
        // The value is 1 when the decoded number is above 1, else 0, then passed through
        // ConstantTable.invokeByCode and cast to Int. A non-numeric decoded string makes toInt
        // throw NumberFormatException.
        preferences.put(
            StringDecoder.decodeStringD(byteArrayOf(), 403796457, -824436726, 314081011, false),
            (if (StringDecoder.decodeStringG(421875363, -1242291879, 590588011, byteArrayOf(-106), false).toInt() > 1) 1 else 0).let { arg -> ConstantTable.invokeByCode(null, ConstantTable.intResultCode, arrayOf<Any?>(arg)) } as Int
        )
        // invokeByCode is given 0L and its result is cast to Long.
        preferences.put(
            StringDecoder.decodeStringB(byteArrayOf(), 1521677823, -578712947, false),
            ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant187, arrayOf<Any?>(0L)) as Long
        )

        preferences.put(
            StringDecoder.decodeStringE(558015567, byteArrayOf(), 1845881738, -427029597, false),
            StringDecoder.decodeStringK(1518097711, 493854457, 1961523995, ByteArray(0), 1086239937, false)
        )

        // The same 1-or-0 computation as the first entry is evaluated again here.
        preferences.put(
            StringDecoder.decodeStringI(2040460908, byteArrayOf(), 860214124, 1289228106, 393017562, false),
            (if (StringDecoder.decodeStringG(421875363, -1242291879, 590588011, byteArrayOf(-106), false).toInt() > 1) 1 else 0).let { arg -> ConstantTable.invokeByCode(null, ConstantTable.intResultCode, arrayOf<Any?>(arg)) } as Int
        )
        preferences.put(
            StringDecoder.decodeStringI(211670415, byteArrayOf(), -60926861, -269606273, 1991880075, false),
            ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant187, arrayOf<Any?>(0L)) as Long
        )

        // Runs only if every put above succeeded, since any thrown exception skips it.
        ObfuscatedLogger.INSTANCE.info(
            StringDecoder.decodeStringC(-1841004932, byteArrayOf(), 1642505124, false),
            StringDecoder.decodeStringF(294824271, 1554908161, byteArrayOf(), 469098574, false)
        )
    }
}
