/*
 * Models signed data as either one string or a list of strings, and both forms can be written to
 * and read from an Android Parcel. Every Parcel read and write, each equality check and each hash
 * goes through a CallDispatcher object, called with a receiver, an operation id and an argument
 * array. Array lengths, slot indices and boolean results come from comparing integers parsed from
 * StringDecoder results against fixed thresholds. Each variant's CREATOR must read back the same
 * form its writeToParcel wrote.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so a when over SignedData2 can be exhaustive with just the two nested variants.
 */
sealed interface SignedData2 : Parcelable {
    data class SingleSignedData(
        val signedData: String,
    ) : SignedData2 {
        /**
         * Returns 0 or 1, depending on whether the parsed StringDecoder value is at most 1.
         */
        override fun describeContents(): Int = if (StringDecoder.decodeStringA(1861563054, 1299195944, byteArrayOf(), false).toInt() <= 1) 0 else 1

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Argument array size and slot are taken from decoded values
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(1465382699, 111104386, 1975991943, byteArrayOf(), false).toInt() > 0) 1 else 0)
            // Reuses the describeContents comparison as the slot index; this store succeeds only
            // when the array has length 1 and the slot is 0, and any other pairing throws
            // ArrayIndexOutOfBoundsException.
            args[if (StringDecoder.decodeStringA(1861563054, 1299195944, byteArrayOf(), false).toInt() > 1) 1 else 0] = signedData
            CallDispatcher2.dispatch(dest, CallDispatcher2.writeStringId, args)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SingleSignedData> = SingleSignedDataCreator()
        }

        class SingleSignedDataCreator : Parcelable.Creator<SingleSignedData> {
            override fun createFromParcel(parcel: Parcel): SingleSignedData {
                // The dispatcher's result is cast to String, so a null or non-string result throws
                // here.
                return SingleSignedData(CallDispatcher2.dispatch(parcel, CallDispatcher2.readStringId,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringC(-449803644, -1071907292, 2131696911, byteArrayOf(), false).toInt() > 1) 1 else 0)) as String)
            }

            override fun newArray(size: Int): Array<SingleSignedData?> {
                return arrayOfNulls<SingleSignedData>(size)
            }
        }

        override fun toString(): String {
            // Overrides the data-class default, so the output is labelled Single rather than with
            // the class name.
            return "Single(signedData=$signedData)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringC(1465382699, 111104386, 1975991943, byteArrayOf(), false).toInt() > 0
            if (other !is SingleSignedData) return StringDecoder.decodeStringA(1861563054, 1299195944, byteArrayOf(), false).toInt() > 1

            // Holds this value and the other one for the dispatched comparison; the two slot
            // expressions below reuse the comparisons that produce the false and true results, so
            // when the true one holds and the false one does not, this value lands in slot 0 and
            // the other's in slot 1.
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringH(1590319238, -1330129602, -153729718, byteArrayOf(-88), -837737701, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decodeStringA(1861563054, 1299195944, byteArrayOf(), false).toInt() > 1) 1 else 0] = signedData
            args[if (StringDecoder.decodeStringC(1465382699, 111104386, 1975991943, byteArrayOf(), false).toInt() > 0) 1 else 0] = other.signedData
            // With a null receiver the comparison sees only the two array slots; a non-Boolean
            // result makes the cast throw.
            if (!(CallDispatcher2.dispatch(null, CallDispatcher2.equalsId, args) as Boolean)) {
                return StringDecoder.decodeStringA(1861563054, 1299195944, byteArrayOf(), false).toInt() > 1
            }
            return StringDecoder.decodeStringC(1465382699, 111104386, 1975991943, byteArrayOf(), false).toInt() > 0
        }

        override fun hashCode(): Int {
            // The receiver is signedData alone, and the argument array has length 0 or 1 with no
            // values in it.
            return CallDispatcher2.dispatch(signedData, CallDispatcher2.stringHashCodeId,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringA(1861563054, 1299195944, byteArrayOf(), false).toInt() <= 1) 0 else 1)) as Int
        }
    }

    data class MultiSignedData(
        val signedDataList: List<String>,
    ) : SignedData2 {
        override fun describeContents(): Int = if (StringDecoder.decodeStringD(1158593994, byteArrayOf(96), 1506413639, false).toInt() <= 1) 0 else 1

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Argument array size and slot are taken from decoded values
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringF(1761774276, -1211775911, byteArrayOf(123), 76655528, 1824529448, false).toInt() > 0) 1 else 0)
            // The slot comes from the describeContents comparison; as in SingleSignedData, only
            // slot 0 fits a length-1 array.
            args[if (StringDecoder.decodeStringD(1158593994, byteArrayOf(96), 1506413639, false).toInt() > 1) 1 else 0] = signedDataList
            // Writes through CallDispatcher3 while createFromParcel reads through CallDispatcher,
            // so the two must agree on the list encoding.
            CallDispatcher3.dispatch(dest, CallDispatcher3.writeStringListId, args)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MultiSignedData> = MultiSignedDataCreator()
        }

        class MultiSignedDataCreator : Parcelable.Creator<MultiSignedData> {
            override fun createFromParcel(parcel: Parcel): MultiSignedData {
                // The cast to ArrayList<String> does not check the element type, so a wrong
                // element type only shows up later on access, while a result that is not an
                // ArrayList throws here.
                return MultiSignedData(CallDispatcher.dispatch(parcel, CallDispatcher.readStringListId,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringB(753875095, -1638988348, byteArrayOf(92), -284255419, false).toInt() > 1) 1 else 0)) as ArrayList<String>)
            }

            override fun newArray(size: Int): Array<MultiSignedData?> {
                return arrayOfNulls<MultiSignedData>(size)
            }
        }

        override fun toString(): String {
            return "Multi(signedDataList=$signedDataList)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return (StringDecoder.decodeStringF(1761774276, -1211775911, byteArrayOf(123), 76655528, 1824529448, false).toInt() > 0)
            if (other !is MultiSignedData) return StringDecoder.decodeStringD(1158593994, byteArrayOf(96), 1506413639, false).toInt() > 1

            // Uses the same slot scheme as SingleSignedData.equals and compares the two lists
            // through CallDispatcher2.
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringG(859489532, 716748041, -947025687, -74317577, byteArrayOf(-35), false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decodeStringD(1158593994, byteArrayOf(96), 1506413639, false).toInt() > 1) 1 else 0] = signedDataList
            args[if (StringDecoder.decodeStringF(1761774276, -1211775911, byteArrayOf(123), 76655528, 1824529448, false).toInt() > 0) 1 else 0] = other.signedDataList
            if (!(CallDispatcher2.dispatch(null, CallDispatcher2.equalsId, args) as Boolean)) {
                return StringDecoder.decodeStringD(1158593994, byteArrayOf(96), 1506413639, false).toInt() > 1
            }
            return StringDecoder.decodeStringF(1761774276, -1211775911, byteArrayOf(123), 76655528, 1824529448, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Hashes with listHashCodeId and the list as receiver, unlike the string hash id used
            // by the single variant.
            return CallDispatcher2.dispatch(signedDataList, CallDispatcher2.listHashCodeId,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringD(1158593994, byteArrayOf(96), 1506413639, false).toInt() <= 1) 0 else 1)) as Int
        }
    }
}
