/*
 * Models a two-way outcome as a sealed Parcelable hierarchy with one singleton object for success
 * and one for failure. Each object writes a single int into a Parcel. Its nested creator reads
 * that int back and returns the same singleton, so an outcome sent through a Parcel comes back as
 * the identical object. Every overridden member gets its return value from a decoded string, which
 * is parsed as an int wherever a number or boolean is needed.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

sealed class ResultState : Parcelable {

    object SuccessState : ResultState() {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessState> = SuccessCreator()

        /**
         * Yields 0 when the decoded number is at most 1 and 1 otherwise. A value of 1 matches the
         * CONTENTS_FILE_DESCRIPTOR flag.
         */
        override fun describeContents(): Int =
            if (Integer.parseInt(
                    StringCipher.decodeBytesSecondThreeKeys(433300662, byteArrayOf(), 2094247990, 800758698, false)
                ) <= 1
            ) 0 else 1

        // Every branch result is decided by an encoded constant.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(
                    StringCipher.decodeBytesSecondThreeKeys(500433736, byteArrayOf(), 1264311173, 1504087183, false)
                ) > 0
            }
            if (other !is SuccessState) {
                return Integer.parseInt(
                    StringCipher.decodeBytesSecondThreeKeys(433300662, byteArrayOf(), 2094247990, 800758698, false)
                ) > 1
            }
            return Integer.parseInt(
                StringCipher.decodeBytesSecondThreeKeys(500433736, byteArrayOf(), 1264311173, 1504087183, false)
            ) > 0
        }

        /**
         * Returns one of two adjacent constants: -664172364 when the decoded number is at or below
         * -664172363, and -664172363 otherwise.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(
                    StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(), -2056057568, 2043956480, false)
                ) <= -664172363
            ) -664172364 else -664172363

        override fun toString(): String = StringCipher.decodeBytesSecondFourKeys(
            1935047545, byteArrayOf(), -1481585450, 143042858, 642992497, false
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The reader does not use the value of this int. The other side reads it only to keep
            // the parcel position aligned.
            dest.writeInt(
                if (Integer.parseInt(
                        StringCipher.decodeBytesSecondThreeKeys(500433736, byteArrayOf(), 1264311173, 1504087183, false)
                    ) > 0
                ) 1 else 0
            )
        }

        class SuccessCreator : Parcelable.Creator<SuccessState> {
            override fun newArray(size: Int): Array<SuccessState?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): SuccessState {
                // Reads and discards the int written by writeToParcel, then hands back the
                // singleton rather than a new instance.
                parcel.readInt()
                return SuccessState
            }
        }
    }

    object FailureState : ResultState() {
        @JvmField
        val CREATOR: Parcelable.Creator<FailureState> = FailureCreator()

        override fun describeContents(): Int =
            if (Integer.parseInt(
                    StringCipher.decodeBytesAfterTwoKeys(-2139925390, 1299813595, byteArrayOf(-36), false)
                ) <= 1
            ) 0 else 1

        // Every branch result is decided by an encoded constant.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(
                    StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(), 1230854429, 379722492, false)
                ) > 0
            }
            if (other !is FailureState) {
                return Integer.parseInt(
                    StringCipher.decodeBytesAfterTwoKeys(-2139925390, 1299813595, byteArrayOf(-36), false)
                ) > 1
            }
            return Integer.parseInt(
                StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(), 1230854429, 379722492, false)
            ) > 0
        }

        /**
         * Works like the success hashCode: it returns 507046444 when the decoded number exceeds
         * 507046443, and 507046443 otherwise.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(
                    StringCipher.decodeBytesSecondThreeKeys(546737764, byteArrayOf(), -2116950154, 1444128656, false)
                ) > 507046443
            ) 507046444 else 507046443

        override fun toString(): String {
            return StringCipher.decodeBytesFourthFourKeys(
                -1916200170, -466118221, 1715902521, byteArrayOf(), -848714504, false
            )
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(
                if (Integer.parseInt(
                        StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(), 1230854429, 379722492, false)
                    ) > 0
                ) 1 else 0
            )
        }

        class FailureCreator : Parcelable.Creator<FailureState> {
            /**
             * Parcel calls this when unmarshalling arrays of this type, and every slot starts as
             * null.
             */
            override fun newArray(size: Int): Array<FailureState?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): FailureState {
                parcel.readInt()
                return FailureState
            }
        }
    }

}
