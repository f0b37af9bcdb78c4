/*
 * Defines State as a StateBase with two singleton Parcelable cases, Ready and Cancelled, which are
 * built the same way from different decoder arguments. In each case, toString, hashCode, equals
 * and describeContents are derived from StringDecoder results compared against thresholds. Writing
 * to a parcel dispatches a writeIntId call through ConstantTable.invokeByCode. The matching
 * ParcelCreator dispatches a readIntId call, discards the result and returns the singleton, so the
 * write and the read stay paired.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public interface State : StateBase {
    public object Ready : State {
        @JvmField
        public val CREATOR: Parcelable.Creator<Ready> = ParcelCreator()

        /**
         * The string is whatever decodeStringB returns for an empty byte array and these two ints.
         */
        override fun toString(): String = StringDecoder.decodeStringB(
            byteArrayOf(),
            -1157229167,
            -618276826,
            false
        )

        override fun hashCode(): Int {
            val decodeStringB = StringDecoder.decodeStringB(
                byteArrayOf(),
                -1975891217,
                952129643,
                false
            ).toInt()
            // Only two hash values are possible: 1977449547 when the decoded Int exceeds
            // 1977449546, and 1977449546 otherwise.
            return if (decodeStringB > 1977449546) 1977449547 else 1977449546
        }

        override fun equals(other: Any?): Boolean {
            // z is true, and each branch below returns false only when its decoded value is at or
            // below its threshold.
            val z = true
            if (this === other) {
                return if (StringDecoder.decodeStringA(
                        904152394,
                        -1677540715,
                        byteArrayOf(-54),
                        false
                    ).toInt() <= 0
                ) false else z
            }
            // A non-Ready argument returns true only when the decodeStringF result exceeds 1.
            if (other !is Ready) {
                return if (StringDecoder.decodeStringF(
                        1425817806,
                        1096167735,
                        byteArrayOf(90),
                        1202939446,
                        false
                    ).toInt() <= 1
                ) false else z
            }
            // This uses the same decodeStringA check as the identity branch, so both paths that
            // reach a Ready instance give the same answer.
            return if (StringDecoder.decodeStringA(
                    904152394,
                    -1677540715,
                    byteArrayOf(-54),
                    false
                ).toInt() <= 0
            ) false else z
        }

        public class ParcelCreator : Parcelable.Creator<Ready> {
            override fun createFromParcel(source: Parcel): Ready {
                // reads back the int that writeToParcel stores, through the dispatch table
                ConstantTable.invokeByCode(
                    source,
                    ConstantTable.readIntId,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeStringA(
                                264879901,
                                -1022490842,
                                byteArrayOf(97),
                                false
                            ).toInt() > 1
                        ) 1 else 0
                    )
                ) as Int
                // The int that was read is dropped. Returning the existing object keeps Ready a
                // single instance after unparceling.
                return Ready
            }

            override fun newArray(size: Int): Array<Ready?> {
                // Parcelable.Creator expects an array of the requested size, which here is filled
                // with nulls.
                return arrayOfNulls<Ready>(size)
            }
        }

        override fun describeContents(): Int {
            val decodeStringF = StringDecoder.decodeStringF(
                1425817806,
                1096167735,
                byteArrayOf(90),
                1202939446,
                false
            ).toInt()
            // The result is 0 when the decoded value is 1 or less, and 1 otherwise. Under the
            // Parcelable contract, bit 1 flags file-descriptor contents.
            return if (decodeStringF <= 1) 0 else 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // array sizes and indices come from decoded constants
            val marker = if (StringDecoder.decodeStringA(
                    904152394,
                    -1677540715,
                    byteArrayOf(-54),
                    false
                ).toInt() > 0
            ) 1 else 0
            val writeCode = ConstantTable.writeIntId
            // The array has length 1 when the check passes, and length 0 otherwise.
            val writeArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeStringA(
                        904152394,
                        -1677540715,
                        byteArrayOf(-54),
                        false
                    ).toInt() > 0
                ) 1 else 0
            )
            // The store succeeds only when the array has length 1 and the index is 0. Any other
            // combination throws ArrayIndexOutOfBoundsException before the write is dispatched.
            writeArgs[if (StringDecoder.decodeStringF(
                    1425817806,
                    1096167735,
                    byteArrayOf(90),
                    1202939446,
                    false
                ).toInt() <= 1
            ) 0 else 1] = marker
            // dest is passed as the receiver, so the int goes into the parcel that Android
            // supplied.
            ConstantTable.invokeByCode(dest, writeCode, writeArgs)
        }
    }

    /**
     * Cancelled mirrors Ready field for field, with its own decoder arguments.
     */
    public object Cancelled : State {
        @JvmField
        public val CREATOR: Parcelable.Creator<Cancelled> = ParcelCreator()

        override fun toString(): String = StringDecoder.decodeStringB(
            byteArrayOf(),
            2109331751,
            756099850,
            false
        )

        override fun hashCode(): Int {
            val decodeStringB = StringDecoder.decodeStringB(
                byteArrayOf(),
                -470784755,
                -784889808,
                false
            ).toInt()
            // The hash is -1199058607 when the decoded Int is at or below -1199058606, and
            // -1199058606 otherwise.
            return if (decodeStringB <= -1199058606) -1199058607 else -1199058606
        }

        override fun equals(other: Any?): Boolean {
            val z = true
            if (this === other) {
                return if (StringDecoder.decodeStringB(
                        byteArrayOf(),
                        1288718918,
                        -128888563,
                        false
                    ).toInt() <= 0
                ) false else z
            }
            // A non-Cancelled argument returns true only when the decodeStringL result exceeds 1.
            if (other !is Cancelled) {
                return if (StringDecoder.decodeStringL(
                        -83214705,
                        1900833217,
                        -2143238421,
                        -570641592,
                        byteArrayOf(-90),
                        false
                    ).toInt() <= 1
                ) false else z
            }
            // This repeats the identity branch's decodeStringB check, so both paths that reach a
            // Cancelled instance agree.
            return if (StringDecoder.decodeStringB(
                    byteArrayOf(),
                    1288718918,
                    -128888563,
                    false
                ).toInt() <= 0
            ) false else z
        }

        public class ParcelCreator : Parcelable.Creator<Cancelled> {
            override fun createFromParcel(source: Parcel): Cancelled {
                // reads back the int that writeToParcel stores, through the dispatch table
                ConstantTable.invokeByCode(
                    source,
                    ConstantTable.readIntId,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeStringB(
                                byteArrayOf(),
                                1395088718,
                                850130617,
                                false
                            ).toInt() > 1
                        ) 1 else 0
                    )
                ) as Int
                // The read int is ignored, and the existing Cancelled object is returned so the
                // case stays a single instance.
                return Cancelled
            }

            override fun newArray(size: Int): Array<Cancelled?> {
                return arrayOfNulls<Cancelled>(size)
            }
        }

        override fun describeContents(): Int {
            val decodeStringL = StringDecoder.decodeStringL(
                -83214705,
                1900833217,
                -2143238421,
                -570641592,
                byteArrayOf(-90),
                false
            ).toInt()
            // The decodeStringL call here also picks the write slot below, so describeContents and
            // writeToParcel use the same condition.
            return if (decodeStringL <= 1) 0 else 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // array sizes and indices come from decoded constants
            val marker = if (StringDecoder.decodeStringB(
                    byteArrayOf(),
                    1288718918,
                    -128888563,
                    false
                ).toInt() > 0
            ) 1 else 0
            val writeCode = ConstantTable.writeIntId
            val writeArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeStringB(
                        byteArrayOf(),
                        1288718918,
                        -128888563,
                        false
                    ).toInt() > 0
                ) 1 else 0
            )
            // As with Ready, the store succeeds only when the array length is 1 and the index is
            // 0.
            writeArgs[if (StringDecoder.decodeStringL(
                    -83214705,
                    1900833217,
                    -2143238421,
                    -570641592,
                    byteArrayOf(-90),
                    false
                ).toInt() <= 1
            ) 0 else 1] = marker
            // The write goes to dest, and createFromParcel reads it back with the readIntId code.
            ConstantTable.invokeByCode(dest, writeCode, writeArgs)
        }
    }
}
