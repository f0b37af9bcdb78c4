/*
 * Defines a closed set of parcelable states: the singletons Idle and Done, and Failed, which
 * carries an error code and an error message. Every Parcel read and write goes through
 * ReflectiveInvoker.invokeByCode with an operation id and an argument array, not through direct
 * Parcel calls. Array sizes, indexes and several return values are chosen by comparing
 * StringDecoder.decode results against fixed thresholds. Each creator must read the same sequence
 * of values that its writeToParcel emits, so the parcel position stays in step.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so a when over State only needs to cover Idle, Done and Failed.
 */
sealed class State : Parcelable {
    object Idle : State() {
        @JvmField
        val CREATOR: Parcelable.Creator<Idle> = IdleCreator()

        /**
         * Returns 0 when the decoded value, as an Int, is at most 1, and 1 otherwise.
         */
        override fun describeContents(): Int = if (StringDecoder.decode(
                543752397,
                -1156021180,
                byteArrayOf(),
                -1045945229,
                false,
            ).toInt() <= 1
        ) 0
        else 1

        /**
         * Writes exactly one int, which is 1 or 0 depending on a decoded test. Even a singleton
         * writes a value, and IdleCreator reads one back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val value = if (StringDecoder.decode(
                    byteArrayOf(),
                    -427117981,
                    -1945888636,
                    1442476786,
                    -1375068234,
                    false,
                ).toInt() > 0
            ) 1 else 0
            // Parcel calls are dispatched through ReflectiveInvoker.
            val values = arrayOfNulls<Any>(
                if (StringDecoder.decode(
                        byteArrayOf(),
                        -427117981,
                        -1945888636,
                        1442476786,
                        -1375068234,
                        false,
                    ).toInt() > 0
                ) 1 else 0
            )
            // The slot index is 1 only when the decoded value exceeds 1, and 0 otherwise.
            values[if (StringDecoder.decode(
                    543752397,
                    -1156021180,
                    byteArrayOf(),
                    -1045945229,
                    false,
                ).toInt() > 1
            ) 1 else 0] = value
            // The single-element array is passed as the argument list for the write-int operation
            // on dest.
            ReflectiveInvoker.invokeByCode(dest, ReflectiveInvoker.writeIntId, values)
        }

        /**
         * Handles three cases in order: the same instance, a non-Idle object, and any other Idle.
         * Each result is a decoded value compared with a threshold.
         */
        override fun equals(other: Any?): Boolean = if ((this === other)) StringDecoder.decode(
            byteArrayOf(),
            -427117981,
            -1945888636,
            1442476786,
            -1375068234,
            false,
        ).toInt() > 0
        else if ((other !is Idle)) StringDecoder.decode(
            543752397,
            -1156021180,
            byteArrayOf(),
            -1045945229,
            false,
        ).toInt() > 1
        else StringDecoder.decode(
            byteArrayOf(),
            -427117981,
            -1945888636,
            1442476786,
            -1375068234,
            false,
        ).toInt() > 0

        /**
         * Returns one of two adjacent constants, chosen by whether the decoded value is at most
         * the larger one.
         */
        override fun hashCode(): Int = if (StringDecoder.decode(
                byteArrayOf(),
                417629193,
                -500185029,
                1930226314,
                -452904144,
                false,
            ).toInt() <= -338934505
        ) -338934506
        else -338934505

        /**
         * The text comes entirely from StringDecoder.decode.
         */
        override fun toString(): String = StringDecoder.decode(
            -567402105,
            byteArrayOf(),
            -820338789,
            false,
        )

        class IdleCreator : Parcelable.Creator<Idle> {
            // Reads one int through readIntId and discards it. The read keeps the parcel position
            // aligned with the int written by writeToParcel.
            override fun createFromParcel(parcel: Parcel): Idle {
                ReflectiveInvoker.invokeByCode(
                    parcel,
                    ReflectiveInvoker.readIntId,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(
                                -950846752,
                                byteArrayOf(-126),
                                1372159717,
                                1444844273,
                                -977103540,
                                false,
                            ).toInt() > 1
                        ) 1 else 0
                    ),
                ) as Int
                // Always returns the existing singleton, so no new Idle instance is ever created.
                return Idle
            }

            // Required by Parcelable.Creator for typed arrays. Every slot starts as null.
            override fun newArray(size: Int): Array<Idle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Mirrors Idle in structure, but uses its own decode arguments and hash constants.
     */
    object Done : State() {
        @JvmField
        val CREATOR: Parcelable.Creator<Done> = DoneCreator()

        /**
         * Returns 0 when the decoded value is at most 1, and 1 otherwise.
         */
        override fun describeContents(): Int = if (StringDecoder.decode(
                byteArrayOf(),
                -1780524477,
                110028845,
                false,
            ).toInt() <= 1
        ) 0
        else 1

        /**
         * Writes a single int chosen by a decoded test, in the same way as Idle.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val value = if (StringDecoder.decode(
                    -606028738,
                    byteArrayOf(),
                    653107718,
                    false,
                ).toInt() > 0
            ) 1 else 0
            val values = arrayOfNulls<Any>(
                if (StringDecoder.decode(
                        -606028738,
                        byteArrayOf(),
                        653107718,
                        false,
                    ).toInt() > 0
                ) 1 else 0
            )
            values[if (StringDecoder.decode(
                    byteArrayOf(),
                    -1780524477,
                    110028845,
                    false,
                ).toInt() > 1
            ) 1 else 0] = value
            // The int written here is consumed, and ignored, by DoneCreator.createFromParcel.
            ReflectiveInvoker.invokeByCode(dest, ReflectiveInvoker.writeIntId, values)
        }

        /**
         * Checks identity first, then the type, then the same-type case. Each branch yields a
         * decoded comparison.
         */
        override fun equals(other: Any?): Boolean = if ((this === other)) StringDecoder.decode(
            -606028738,
            byteArrayOf(),
            653107718,
            false,
        ).toInt() > 0
        else if ((other !is Done)) StringDecoder.decode(
            byteArrayOf(),
            -1780524477,
            110028845,
            false,
        ).toInt() > 1
        else StringDecoder.decode(
            -606028738,
            byteArrayOf(),
            653107718,
            false,
        ).toInt() > 0

        /**
         * Yields the larger constant only when the decoded value is greater than the smaller one.
         */
        override fun hashCode(): Int = if (StringDecoder.decode(
                2034273188,
                263292467,
                -271041320,
                1638620920,
                byteArrayOf(),
                false,
            ).toInt() > 1859323984
        ) 1859323985
        else 1859323984

        /**
         * The text comes entirely from StringDecoder.decode.
         */
        override fun toString(): String = StringDecoder.decode(
            byteArrayOf(),
            2112790937,
            2421508,
            false,
        )

        class DoneCreator : Parcelable.Creator<Done> {
            // Consumes one int to stay aligned with writeToParcel, then returns the Done
            // singleton.
            override fun createFromParcel(parcel: Parcel): Done {
                ReflectiveInvoker.invokeByCode(
                    parcel,
                    ReflectiveInvoker.readIntId,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(
                                -361446912,
                                byteArrayOf(-74),
                                -929251458,
                                -1275125932,
                                2022637573,
                                false,
                            ).toInt() > 1
                        ) 1 else 0
                    ),
                ) as Int
                return Done
            }

            override fun newArray(size: Int): Array<Done?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * As a data class, its equals, hashCode and toString are generated from errorCode and
     * errorMessage. Both parameters default to the same decoded string.
     */
    data class Failed(
        val errorCode: String = StringDecoder.decode(
            42931045,
            940241637,
            byteArrayOf(),
            1799974594,
            false,
        ),
        val errorMessage: String = StringDecoder.decode(
            42931045,
            940241637,
            byteArrayOf(),
            1799974594,
            false,
        ),
    ) : State() {
        /**
         * Returns 0 when the decoded value is at most 1, and 1 otherwise.
         */
        override fun describeContents(): Int = if (StringDecoder.decode(
                byteArrayOf(-108),
                -1616434138,
                -1159215144,
                1690933047,
                false,
            ).toInt() <= 1
        ) 0
        else 1

        /**
         * Writes errorCode and then errorMessage as two strings, each through its own argument
         * array. FailedCreator depends on this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val values = arrayOfNulls<Any>(
                if (StringDecoder.decode(
                        502992725,
                        -240547643,
                        1175500993,
                        byteArrayOf(),
                        770850343,
                        false,
                    ).toInt() > 0
                ) 1 else 0
            )
            // The slot is 1 when the decoded value exceeds 1, and 0 otherwise.
            values[if (StringDecoder.decode(
                    byteArrayOf(-108),
                    -1616434138,
                    -1159215144,
                    1690933047,
                    false,
                ).toInt() > 1
            ) 1 else 0] = errorCode
            // Writes errorCode first.
            ReflectiveInvoker.invokeByCode(dest, ReflectiveInvoker.writeStringId, values)
            val values2 = arrayOfNulls<Any>(
                if (StringDecoder.decode(
                        502992725,
                        -240547643,
                        1175500993,
                        byteArrayOf(),
                        770850343,
                        false,
                    ).toInt() > 0
                ) 1 else 0
            )
            // Uses the inverse form of the test above, so this yields the same index as the
            // errorCode slot.
            values2[if (StringDecoder.decode(
                    byteArrayOf(-108),
                    -1616434138,
                    -1159215144,
                    1690933047,
                    false,
                ).toInt() <= 1
            ) 0 else 1] = errorMessage
            // Writes errorMessage second.
            ReflectiveInvoker.invokeByCode(dest, ReflectiveInvoker.writeStringId, values2)
        }

        class FailedCreator : Parcelable.Creator<Failed> {
            override fun createFromParcel(parcel: Parcel): Failed {
                // The first string read is cast to String and used as errorCode, which matches the
                // write order.
                val errorCode = ReflectiveInvoker.invokeByCode(
                    parcel,
                    ReflectiveInvoker.readStringId,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(
                                1646523167,
                                byteArrayOf(),
                                1854191294,
                                false,
                            ).toInt() > 1
                        ) 1 else 0
                    ),
                ) as String
                // The second string read becomes errorMessage. Swapping these reads would exchange
                // the two fields.
                val errorMessage = ReflectiveInvoker.invokeByCode(
                    parcel,
                    ReflectiveInvoker.readStringId,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(
                                1646523167,
                                byteArrayOf(),
                                1854191294,
                                false,
                            ).toInt() > 1
                        ) 1 else 0
                    ),
                ) as String
                // Builds a new Failed from the two values read.
                return Failed(errorCode, errorMessage)
            }

            override fun newArray(size: Int): Array<Failed?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Failed> = FailedCreator()

        }
    }
}
