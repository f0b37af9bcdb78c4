/*
 * Holds four campaign strings and offers a map form, value equality, hashing and a text form.
 * toMap fills a HashMap by building small key-and-value arrays and handing each to
 * NativeCallDispatcher.dispatch with mapPutCode. equals passes field pairs to
 * ConstantTable.invokeByCode with equalityCode, and hashCode passes each field with hashingCode.
 * Array sizes, slot indices and several boolean results come from comparing a StringDecoder
 * result, read with toInt, against a small threshold, so how each method behaves depends on what
 * those decoder calls return.
 */
package unnamed

data class EventExtraField(
    val campaignId: String,
    val campaignExeId: String,
    val campaignChannel: String,
    val campaignTargetName: String
) {
    /**
     * The map is filled only through dispatch calls. Entries are prepared for campaignId,
     * campaignExeId and campaignChannel, and result is returned after the fourth dispatch.
     */
    fun toMap(): HashMap<String, String> {
        val result = HashMap<String, String>()
        // Parsed only for its side effects; the value is discarded.
        StringDecoder.decodeStringE(394467812, 1464709197, -1898074378, -321893723, ByteArray(0), false).toInt()

        // The key is decoded separately and stored in the same argument array as the value, so a
        // single dispatch call receives both the key and the value.
        val campaignIdKey = StringDecoder.decodeString(-1740186190, 810779618, -923568310, ByteArray(0), 618579143, false)
        // The array has 3 slots when the decodeStringC result exceeds 3, otherwise 2. For example,
        // a result of 4 gives three slots, and the third slot stays null.
        val campaignIdEntry = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringC(733021074, 647508837, ByteArray(0), -1908532757, 1293932291, false)
                    .toInt() > 3
            ) 3 else 2
        )
        // The key goes to slot 1 when decodeStringE gives more than 1, otherwise to slot 0. The
        // value's slot below depends on decodeStringB against 0. For example, results of 0 and 5
        // put the key at 0 and the value at 1, while equal indices would let the value overwrite
        // the key.
        campaignIdEntry[if (StringDecoder.decodeStringE(394467812, 1464709197, -1898074378, -321893723, ByteArray(0), false)
                .toInt() > 1
        ) 1 else 0] = campaignIdKey
        campaignIdEntry[if (StringDecoder.decodeStringB(2141156727, -1049616702, 24754718, ByteArray(0), false)
                .toInt() > 0
        ) 1 else 0] = campaignId
        NativeCallDispatcher.dispatch(result, NativeCallDispatcher.mapPutCode, campaignIdEntry)

        // Follows the same sizing, slotting and dispatch steps as campaignId, but with its own
        // decoded key.
        val campaignExeIdKey = StringDecoder.decodeStringE(1282059754, -213325004, -1950276391, -621449226, ByteArray(0), false)
        val campaignExeIdEntry = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringC(733021074, 647508837, ByteArray(0), -1908532757, 1293932291, false)
                    .toInt() > 3
            ) 3 else 2
        )
        campaignExeIdEntry[if (StringDecoder.decodeStringE(394467812, 1464709197, -1898074378, -321893723, ByteArray(0), false)
                .toInt() > 1
        ) 1 else 0] = campaignExeIdKey
        campaignExeIdEntry[if (StringDecoder.decodeStringB(2141156727, -1049616702, 24754718, ByteArray(0), false)
                .toInt() > 0
        ) 1 else 0] = campaignExeId
        NativeCallDispatcher.dispatch(result, NativeCallDispatcher.mapPutCode, campaignExeIdEntry)

        // The comparisons are written inverted. A result of 3 or less gives 2 slots and otherwise
        // 3, which matches the "> 3" test above. A result of 0 or less gives slot 0 and otherwise
        // slot 1, which matches "> 0".
        val campaignChannelKey = StringDecoder.decodeString(ByteArray(0), -1919659197, 426408052, false)
        val campaignChannelEntry = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringC(733021074, 647508837, ByteArray(0), -1908532757, 1293932291, false)
                    .toInt() <= 3
            ) 2 else 3
        )
        campaignChannelEntry[if (StringDecoder.decodeStringE(394467812, 1464709197, -1898074378, -321893723, ByteArray(0), false)
                .toInt() > 1
        ) 1 else 0] = campaignChannelKey
        campaignChannelEntry[if (StringDecoder.decodeStringB(2141156727, -1049616702, 24754718, ByteArray(0), false)
                .toInt() <= 0
        ) 0 else 1] = campaignChannel
        NativeCallDispatcher.dispatch(result, NativeCallDispatcher.mapPutCode, campaignChannelEntry)

        // This call uses the same code but an empty argument array, and it comes after the three
        // entry dispatches.
        NativeCallDispatcher.dispatch(result, NativeCallDispatcher.mapPutCode, arrayOf<Any?>())
        return result
    }

    /**
     * The identity and type checks return decoder comparisons rather than literals, so their
     * results follow decodeStringB against 0 and decodeStringE against 1.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return StringDecoder.decodeStringB(2141156727, -1049616702, 24754718, ByteArray(0), false).toInt() > 0
        if (other !is EventExtraField) return StringDecoder.decodeStringE(
            394467812,
            1464709197,
            -1898074378,
            -321893723,
            ByteArray(0),
            false
        ).toInt() > 1
        val that = other
        // Unlike the other arrays, this one is sized against a threshold of 1: 2 slots when
        // decodeStringC exceeds 1, otherwise 1.
        val campaignIdPair = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringC(
                    733021074,
                    647508837,
                    ByteArray(0),
                    -1908532757,
                    1293932291,
                    false
                )
                    .toInt() > 1
            ) 2 else 1
        )
        campaignIdPair[if (StringDecoder.decodeStringE(394467812, 1464709197, -1898074378, -321893723, ByteArray(0), false)
                .toInt() > 1
        ) 1 else 0] = campaignId
        campaignIdPair[if (StringDecoder.decodeStringB(2141156727, -1049616702, 24754718, ByteArray(0), false)
                .toInt() > 0
        ) 1 else 0] = that.campaignId
        // The pair is passed with a null receiver. The result is cast to Boolean, so a non-Boolean
        // return throws ClassCastException.
        if (!(ConstantTable.invokeByCode(
                null,
                ConstantTable.equalityCode,
                campaignIdPair
            ) as Boolean)
        ) {
            return StringDecoder.decodeStringE(
                394467812,
                1464709197,
                -1898074378,
                -321893723,
                ByteArray(0),
                false
            ).toInt() > 1
        }
        // Sized like the toMap arrays: 3 slots when decodeStringC exceeds 3, otherwise 2.
        val campaignExeIdPair = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringC(
                    733021074,
                    647508837,
                    ByteArray(0),
                    -1908532757,
                    1293932291,
                    false
                )
                    .toInt() > 3
            ) 3 else 2
        )
        campaignExeIdPair[if (StringDecoder.decodeStringE(394467812, 1464709197, -1898074378, -321893723, ByteArray(0), false)
                .toInt() > 1
        ) 1 else 0] = campaignExeId
        campaignExeIdPair[if (StringDecoder.decodeStringB(2141156727, -1049616702, 24754718, ByteArray(0), false)
                .toInt() > 0
        ) 1 else 0] = that.campaignExeId
        if (!(ConstantTable.invokeByCode(
                null,
                ConstantTable.equalityCode,
                campaignExeIdPair
            ) as Boolean)
        ) {
            return StringDecoder.decodeStringE(
                394467812,
                1464709197,
                -1898074378,
                -321893723,
                ByteArray(0),
                false
            ).toInt() > 1
        }
        // The last two fields are passed as literal two-element arrays in fixed order, and a
        // mismatch returns literal false.
        if (!(ConstantTable.invokeByCode(
                null,
                ConstantTable.equalityCode,
                arrayOf<Any?>(campaignChannel, that.campaignChannel)
            ) as Boolean)
        ) return false
        // Returns the equality result for campaignTargetName directly.
        return if (!(ConstantTable.invokeByCode(
                null,
                ConstantTable.equalityCode,
                arrayOf<Any?>(campaignTargetName, that.campaignTargetName)
            ) as Boolean)
        ) false else true
    }

    /**
     * Folds the four field hashes with multiplier 31. Hashes a, b, c and d give
     * ((a*31+b)*31+c)*31+d with Int wraparound. For example, 1, 1, 1 and 1 give 29791+961+31+1 =
     * 30784.
     */
    override fun hashCode(): Int {
        // Each field is the receiver for hashingCode. The argument array has 1 null slot when
        // decodeStringE exceeds 1, otherwise it has none.
        var result =
            ConstantTable.invokeByCode(
                campaignId,
                ConstantTable.hashingCode,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeStringE(
                            394467812,
                            1464709197,
                            -1898074378,
                            -321893723,
                            ByteArray(0),
                            false
                        ).toInt() > 1
                    ) 1 else 0
                )
            ) as Int
        result = 31 * result + ConstantTable.invokeByCode(
            campaignExeId,
            ConstantTable.hashingCode,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeStringE(
                        394467812,
                        1464709197,
                        -1898074378,
                        -321893723,
                        ByteArray(0),
                        false
                    ).toInt() > 1
                ) 1 else 0
            )
        ) as Int
        result = 31 * result + ConstantTable.invokeByCode(
            campaignChannel,
            ConstantTable.hashingCode,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeStringE(
                        394467812,
                        1464709197,
                        -1898074378,
                        -321893723,
                        ByteArray(0),
                        false
                    ).toInt() > 1
                ) 1 else 0
            )
        ) as Int
        result = 31 * result + ConstantTable.invokeByCode(
            campaignTargetName,
            ConstantTable.hashingCode,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeStringE(
                        394467812,
                        1464709197,
                        -1898074378,
                        -321893723,
                        ByteArray(0),
                        false
                    ).toInt() <= 1
                ) 0 else 1
            )
        ) as Int
        return result
    }

    /**
     * Built directly from the four fields by string templates, without any dispatch call.
     */
    override fun toString(): String {
        return "EventExtraField(campaignId=$campaignId, campaignExeId=$campaignExeId, campaignChannel=$campaignChannel, campaignTargetName=$campaignTargetName)"
    }
}
