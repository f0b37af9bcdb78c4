/*
 * Carries eleven nullable string properties for a video chat session through an Android Parcel.
 * writeToParcel first makes a ConstantTable.checkCode call carrying the parcel and a decoded
 * string, then makes one writeStringCode call per property in constructor order;
 * CREATOR.createFromParcel makes its own checkCode call and then eleven readStringCode calls whose
 * results, cast to String?, fill the constructor by position. Because reading is positional, the
 * write order and the constructor parameter order must stay identical, so adding, removing or
 * moving a property needs the same change on both sides. Array sizes, slot indices and the
 * describeContents result all branch on integers parsed from Decoder.decode output.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode, copy and toString are generated from all eleven constructor
 * properties. Every property's default is computed by its own call to Decoder.decode with
 * identical arguments, so an instance built with no arguments takes each field from one of those
 * calls.
 */
data class VideoChatArgs(
    val token: String? = Decoder.decode(
        1568380710,
        byteArrayOf(),
        1064317151,
        false
    ),
    val centerId: String? = Decoder.decode(
        1568380710,
        byteArrayOf(),
        1064317151,
        false
    ),
    val appChannelId: String? = Decoder.decode(
        1568380710,
        byteArrayOf(),
        1064317151,
        false
    ),
    val customerId: String? = Decoder.decode(
        1568380710,
        byteArrayOf(),
        1064317151,
        false
    ),
    val receptionId: String? = Decoder.decode(
        1568380710,
        byteArrayOf(),
        1064317151,
        false
    ),
    val topic: String? = Decoder.decode(
        1568380710,
        byteArrayOf(),
        1064317151,
        false
    ),
    val encCustNo: String? = Decoder.decode(
        1568380710,
        byteArrayOf(),
        1064317151,
        false
    ),
    val assigneeTelNumber: String? = Decoder.decode(
        1568380710,
        byteArrayOf(),
        1064317151,
        false
    ),
    val assigneeName: String? = Decoder.decode(
        1568380710,
        byteArrayOf(),
        1064317151,
        false
    ),
    val clientHeartBeat: String? = Decoder.decode(
        1568380710,
        byteArrayOf(),
        1064317151,
        false
    ),
    val serverHeartBeat: String? = Decoder.decode(
        1568380710,
        byteArrayOf(),
        1064317151,
        false
    )
) : Args {
    /**
     * Returns 0 or 1 depending on an integer parsed from decoded text. The framework reads 1 as
     * the CONTENTS_FILE_DESCRIPTOR bit of the Parcelable contract, meaning the parcel holds file
     * descriptors, and reads 0 as no special contents.
     */
    override fun describeContents(): Int {
        // Integer.parseInt throws NumberFormatException when the decoded text is not a plain
        // base-10 integer, so this method can throw instead of returning.
        return if (Integer.parseInt(
                Decoder.decode(
                    1051347171,
                    -135532372,
                    byteArrayOf(-49),
                    27283693,
                    737009946,
                    false
                )
            ) <= 1
        ) {
            // Taken when the parsed value is at most 1, for example a parsed 1 gives 0 here, while
            // a parsed 2 falls through to the else branch and gives 1.
            0
        } else {
            1
        }
    }

    /**
     * The flags argument is not read; only dest and the eleven properties feed the writes below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Array sizes and slot indices are derived from decoded constants.
        val decoded: String = Decoder.decode(
            byteArrayOf(),
            1784983383,
            1319699040,
            -436394016,
            -1096271093,
            false
        )
        // This check call, with a null receiver, runs before any property is written;
        // createFromParcel makes the matching check before it reads. Its argument array has 2
        // slots when the parsed value is at most 3 and 3 slots otherwise, and any slot left
        // unassigned stays null.
        ConstantTable.invokeByCode(
            null,
            ConstantTable.checkCode,
            (if (Integer.parseInt(
                    Decoder.decode(
                        -711383998,
                        byteArrayOf(-83),
                        -1255926365,
                        false
                    )
                ) <= 3
            ) {
                arrayOfNulls<Any>(2)
            } else {
                arrayOfNulls<Any>(3)
            }).let { args ->
                args[if (Integer.parseInt(
                        Decoder.decode(
                            1051347171,
                            -135532372,
                            byteArrayOf(-49),
                            27283693,
                            737009946,
                            false
                        )
                    ) > 1
                ) {
                    // dest goes to slot 1 when the parsed value exceeds 1 and to slot 0 otherwise;
                    // both indices fall inside a 2- or 3-slot array.
                    1
                } else 0] = dest
                args[if (Integer.parseInt(
                        Decoder.decode(
                            byteArrayOf(-4),
                            1837579122,
                            1406008576,
                            1168498286,
                            false
                        )
                    ) > 0
                ) {
                    // The slot for decoded is chosen by a separate condition. If both conditions
                    // pick the same index, this later assignment replaces dest, so the two
                    // conditions must pick different slots for both values to reach the call.
                    1
                } else 0] = decoded
                // The filled array is the result of let and becomes the argument list passed to
                // invokeByCode.
                args
            }
        )
        // token is written first, so it must stay the first constructor parameter, which is the
        // first value read back in createFromParcel.
        ConstantTable.invokeByCode(
            dest, ConstantTable.writeStringCode,
            (if (Integer.parseInt(
                    Decoder.decode(
                        byteArrayOf(-4),
                        1837579122,
                        1406008576,
                        1168498286,
                        false
                    )
                ) > 0
            ) {
                // Array length is 1 when the parsed value is above 0 and 0 otherwise.
                arrayOfNulls<Any>(1)
            } else {
                arrayOfNulls<Any>(0)
            }).let { args ->
                args[if (Integer.parseInt(
                        Decoder.decode(
                            1051347171,
                            -135532372,
                            byteArrayOf(-49),
                            27283693,
                            737009946,
                            false
                        )
                    ) > 1
                ) {
                    // token's slot index comes from the same comparison used for describeContents:
                    // index 1 when the parsed value exceeds 1, else index 0.
                    1
                } else 0] = token
                args
            }
        )
        // centerId is written second, using the same sizing and slot logic as token.
        ConstantTable.invokeByCode(
            dest, ConstantTable.writeStringCode,
            (if (Integer.parseInt(
                    Decoder.decode(
                        byteArrayOf(-4),
                        1837579122,
                        1406008576,
                        1168498286,
                        false
                    )
                ) > 0
            ) {
                arrayOfNulls<Any>(1)
            } else {
                arrayOfNulls<Any>(0)
            }).let { args ->
                args[if (Integer.parseInt(
                        Decoder.decode(
                            1051347171,
                            -135532372,
                            byteArrayOf(-49),
                            27283693,
                            737009946,
                            false
                        )
                    ) > 1
                ) {
                    1
                } else 0] = centerId
                args
            }
        )
        // appChannelId is written third, again using the same sizing and slot logic.
        ConstantTable.invokeByCode(
            dest, ConstantTable.writeStringCode,
            (if (Integer.parseInt(
                    Decoder.decode(
                        byteArrayOf(-4),
                        1837579122,
                        1406008576,
                        1168498286,
                        false
                    )
                ) > 0
            ) {
                arrayOfNulls<Any>(1)
            } else {
                arrayOfNulls<Any>(0)
            }).let { args ->
                args[if (Integer.parseInt(
                        Decoder.decode(
                            1051347171,
                            -135532372,
                            byteArrayOf(-49),
                            27283693,
                            737009946,
                            false
                        )
                    ) > 1
                ) {
                    1
                } else 0] = appChannelId
                args
            }
        )
        // The comparison here is written the other way round (at most 0 gives an empty array), but
        // it maps each parsed value to the same length as the blocks above: a parsed 0 gives
        // length 0 and a parsed 1 gives length 1.
        ConstantTable.invokeByCode(
            dest, ConstantTable.writeStringCode,
            (if (Integer.parseInt(
                    Decoder.decode(
                        byteArrayOf(-4),
                        1837579122,
                        1406008576,
                        1168498286,
                        false
                    )
                ) <= 0
            ) {
                arrayOfNulls<Any>(0)
            } else {
                arrayOfNulls<Any>(1)
            }).let { args ->
                args[0] = customerId
                args
            }
        )
        // From receptionId onward, each write passes a literal one-element array holding the
        // property, with no decoded branching.
        ConstantTable.invokeByCode(
            dest, ConstantTable.writeStringCode,
            arrayOf<Any?>(
                receptionId
            )
        )
        ConstantTable.invokeByCode(
            dest, ConstantTable.writeStringCode,
            arrayOf<Any?>(
                topic
            )
        )
        ConstantTable.invokeByCode(
            dest, ConstantTable.writeStringCode,
            arrayOf<Any?>(
                encCustNo
            )
        )
        ConstantTable.invokeByCode(
            dest, ConstantTable.writeStringCode,
            arrayOf<Any?>(
                assigneeTelNumber
            )
        )
        ConstantTable.invokeByCode(
            dest, ConstantTable.writeStringCode,
            arrayOf<Any?>(
                assigneeName
            )
        )
        ConstantTable.invokeByCode(
            dest, ConstantTable.writeStringCode,
            arrayOf<Any?>(
                clientHeartBeat
            )
        )
        // serverHeartBeat is written last and is read back last, into the last constructor
        // parameter.
        ConstantTable.invokeByCode(
            dest, ConstantTable.writeStringCode,
            arrayOf<Any?>(
                serverHeartBeat
            )
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoChatArgs> = object : Parcelable.Creator<VideoChatArgs> {
            // The parameter named dest is the parcel being read from; reads must follow the same
            // sequence that writeToParcel used.
            override fun createFromParcel(dest: Parcel): VideoChatArgs {
                // Decoded separately from the string in writeToParcel and passed to the check call
                // that runs before any property is read.
                val decoded: String = Decoder.decode(
                    1640368253,
                    -960881190,
                    -703864283,
                    byteArrayOf(),
                    false
                )
                // The array is sized 2 when the parsed value is at most 3 and 3 otherwise; dest
                // and decoded are then placed by two independent conditions, just as in
                // writeToParcel.
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.checkCode,
                    (if (Integer.parseInt(
                            Decoder.decode(
                                byteArrayOf(115),
                                -1546295622,
                                483814244,
                                false
                            )
                        ) <= 3
                    ) {
                        arrayOfNulls<Any>(2)
                    } else {
                        arrayOfNulls<Any>(3)
                    }).let { args ->
                        args[if (Integer.parseInt(
                                Decoder.decode(
                                    -1812727213,
                                    -1820199996,
                                    byteArrayOf(-113),
                                    532420588,
                                    false
                                )
                            ) > 1
                        ) {
                            // The parcel goes to slot 1 when this parsed value exceeds 1 and to
                            // slot 0 otherwise.
                            1
                        } else 0] = dest
                        args[if (Integer.parseInt(
                                Decoder.decode(
                                    -428486570,
                                    1236320062,
                                    byteArrayOf(-121),
                                    1301980740,
                                    false
                                )
                            ) > 0
                        ) {
                            // If this index matches the one chosen for dest, the parcel reference
                            // in that slot is replaced by decoded.
                            1
                        } else 0] = decoded
                        args
                    }
                )
                // Kotlin evaluates constructor arguments left to right, so the eleven reads take
                // parcel values in the order token, centerId and so on through serverHeartBeat.
                // Each result is cast with as String?, which throws ClassCastException if
                // invokeByCode returns a non-null value that is not a String.
                return VideoChatArgs(
                    (ConstantTable.invokeByCode(
                        dest,
                        ConstantTable.readStringCode,
                        (if (Integer.parseInt(
                                Decoder.decode(
                                    -1812727213,
                                    -1820199996,
                                    byteArrayOf(-113),
                                    532420588,
                                    false
                                )
                            ) > 1
                        ) {
                            // The argument arrays for reads are never filled: each is either one
                            // null slot or empty, and the let passes it through unchanged.
                            arrayOfNulls<Any>(1)
                        } else {
                            arrayOfNulls<Any>(0)
                        }).let { args ->
                            args
                        }
                    ) as String?), (ConstantTable.invokeByCode(
                        dest,
                        ConstantTable.readStringCode,
                        (if (Integer.parseInt(
                                Decoder.decode(
                                    -1812727213,
                                    -1820199996,
                                    byteArrayOf(-113),
                                    532420588,
                                    false
                                )
                            ) > 1
                        ) {
                            arrayOfNulls<Any>(1)
                        } else {
                            arrayOfNulls<Any>(0)
                        }).let { args ->
                            args
                        }
                    ) as String?), (ConstantTable.invokeByCode(
                        dest,
                        ConstantTable.readStringCode,
                        (if (Integer.parseInt(
                                Decoder.decode(
                                    -1812727213,
                                    -1820199996,
                                    byteArrayOf(-113),
                                    532420588,
                                    false
                                )
                            ) > 1
                        ) {
                            arrayOfNulls<Any>(1)
                        } else {
                            arrayOfNulls<Any>(0)
                        }).let { args ->
                            args
                        }
                    ) as String?), (ConstantTable.invokeByCode(
                        dest,
                        ConstantTable.readStringCode,
                        (if (Integer.parseInt(
                                Decoder.decode(
                                    -1812727213,
                                    -1820199996,
                                    byteArrayOf(-113),
                                    532420588,
                                    false
                                )
                            ) > 1
                        ) {
                            arrayOfNulls<Any>(1)
                        } else {
                            arrayOfNulls<Any>(0)
                        }).let { args ->
                            args
                        }
                    ) as String?), (ConstantTable.invokeByCode(
                        dest,
                        ConstantTable.readStringCode,
                        (if (Integer.parseInt(
                                Decoder.decode(
                                    -1812727213,
                                    -1820199996,
                                    byteArrayOf(-113),
                                    532420588,
                                    false
                                )
                            ) > 1
                        ) {
                            arrayOfNulls<Any>(1)
                        } else {
                            arrayOfNulls<Any>(0)
                        }).let { args ->
                            args
                        }
                    ) as String?), (ConstantTable.invokeByCode(
                        dest,
                        ConstantTable.readStringCode,
                        (if (Integer.parseInt(
                                Decoder.decode(
                                    -1812727213,
                                    -1820199996,
                                    byteArrayOf(-113),
                                    532420588,
                                    false
                                )
                            ) > 1
                        ) {
                            arrayOfNulls<Any>(1)
                        } else {
                            arrayOfNulls<Any>(0)
                        }).let { args ->
                            args
                        }
                    ) as String?), (ConstantTable.invokeByCode(
                        dest,
                        ConstantTable.readStringCode,
                        (if (Integer.parseInt(
                                Decoder.decode(
                                    -1812727213,
                                    -1820199996,
                                    byteArrayOf(-113),
                                    532420588,
                                    false
                                )
                            ) <= 1
                        ) {
                            // The condition is written the other way round, but the mapping is the
                            // same: a parsed value of at most 1 gives an empty array, and anything
                            // larger gives one null slot.
                            arrayOfNulls<Any>(0)
                        } else {
                            arrayOfNulls<Any>(1)
                        }).let { args ->
                            args
                        }
                    ) as String?), (ConstantTable.invokeByCode(
                        dest,
                        ConstantTable.readStringCode,
                        arrayOf<Any?>()
                    ) as String?), (ConstantTable.invokeByCode(
                        dest,
                        ConstantTable.readStringCode,
                        arrayOf<Any?>()
                    ) as String?), (ConstantTable.invokeByCode(
                        dest,
                        ConstantTable.readStringCode,
                        arrayOf<Any?>()
                    ) as String?), (ConstantTable.invokeByCode(
                        dest,
                        ConstantTable.readStringCode,
                        arrayOf<Any?>()
                    ) as String?)
                )
            }

            // Called by the framework to allocate typed arrays when it unparcels several instances
            // at once.
            override fun newArray(size: Int): Array<VideoChatArgs?> {
                // Every element starts as null; a negative size throws NegativeArraySizeException.
                return arrayOfNulls<VideoChatArgs>(size)
            }
        }
    }
}
