/*
 * Models the three outcomes of a capture as a sealed Parcelable hierarchy, so a result can be
 * passed through a Parcel. The two singleton cases write one marker int, and their Creators read
 * that int back and return the same object. The success case hands both writing and reading to the
 * wrapped CapturedImages and its CREATOR. Parcel access goes through ReflectiveCalls.dispatch or
 * CreatorCalls.call rather than direct calls, so each Creator must read exactly what the matching
 * writeToParcel wrote, in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so a when over CaptureResult can cover CaptureOutcome, CaptureSuccess and
 * CapturePermissionDenied without an else branch.
 */
sealed class CaptureResult : Parcelable {

    object CaptureOutcome : CaptureResult() {
        @JvmField
        val CREATOR: Parcelable.Creator<CaptureOutcome> = ClosedCreator()
        override fun toString(): String {
            // The returned text comes from StringDecoder with these fixed arguments, so it is the
            // same text on every call.
            return StringDecoder.decodeText4(-917040046, byteArrayOf(), -114448333, -579602084, -1556271203, false)
        }
        override fun equals(other: Any?): Boolean {
            // Each branch returns a comparison of an integer parsed from decoded text against a
            // threshold, and Integer.parseInt throws NumberFormatException if that text is not a
            // valid integer.
            if (this === other) return Integer.parseInt(StringDecoder.decodeText5(-1823885539, -1003326289, -978983505, byteArrayOf(61), false)) > 0
            if (other !is CaptureOutcome) return Integer.parseInt(StringDecoder.decodeText6(byteArrayOf(), 801737850, -1110964446, 1797591109, false)) > 1
            return Integer.parseInt(StringDecoder.decodeText5(-1823885539, -1003326289, -978983505, byteArrayOf(61), false)) > 0
        }
        override fun hashCode(): Int {
            // Picks one of two adjacent hash values by comparing a parsed integer with
            // -1868037505. The arguments never change, so every call yields the same hash.
            return if (Integer.parseInt(StringDecoder.decodeText2(-1923243475, -1405025331, byteArrayOf(), -1107988997, 1903249495, false)) <= -1868037505) {
                -1868037506
            } else {
                -1868037505
            }
        }
        override fun describeContents(): Int {
            return if (Integer.parseInt(StringDecoder.decodeText6(byteArrayOf(), 801737850, -1110964446, 1797591109, false)) <= 1) {
                0
            } else {
                1
            }
        }
        /**
         * The marker value, the argument array length and the slot index are each chosen by a
         * parsed comparison. The index must fall inside the array length, or the assignment throws
         * ArrayIndexOutOfBoundsException.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val marker = if (Integer.parseInt(StringDecoder.decodeText5(-1823885539, -1003326289, -978983505, byteArrayOf(61), false)) > 0) 1 else 0
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText5(-1823885539, -1003326289, -978983505, byteArrayOf(61), false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeText6(byteArrayOf(), 801737850, -1110964446, 1797591109, false)) <= 1) 0 else 1] = marker
            // Writes the marker int through the reflective call table
            ReflectiveCalls.dispatch(dest, ReflectiveCalls.WRITE_INT, args)
        }
        class ClosedCreator : Parcelable.Creator<CaptureOutcome> {
            /**
             * The int that is read is cast to Int and then dropped. Any marker value gives back
             * the singleton.
             */
            override fun createFromParcel(parcel: Parcel): CaptureOutcome {
                // Consumes the marker int written by writeToParcel
                ReflectiveCalls.dispatch(
                    parcel,
                    ReflectiveCalls.READ_INT,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText10(155976983, byteArrayOf(34), -440982987, false)) <= 1) 0 else 1)
                ) as Int
                // Returning the object itself, not a new instance, keeps the identity check in
                // equals true after a Parcel round trip.
                return CaptureOutcome
            }
            /**
             * The slots stay null until the caller fills them.
             */
            override fun newArray(size: Int): Array<CaptureOutcome?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Data class wrapping CapturedImages. equals, hashCode and toString are written out here, so
     * they replace the generated ones.
     */
    data class CaptureSuccess(val response: CapturedImages) : CaptureResult() {
        override fun describeContents(): Int {
            return if (Integer.parseInt(StringDecoder.decodeText2(57002119, -2042844481, byteArrayOf(), 1587476002, -522799910, false)) <= 1) {
                0
            } else {
                1
            }
        }
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes no header of its own, so SuccessCreator reads only the response, using the
            // CapturedImages format.
            response.writeToParcel(dest, flags)
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeText4(-254429177, byteArrayOf(), -1752276904, 1388592706, -1954357257, false)) > 0
            if (other !is CaptureSuccess) return Integer.parseInt(StringDecoder.decodeText2(57002119, -2042844481, byteArrayOf(), 1587476002, -522799910, false)) > 1

            // Builds the argument array for ARE_EQUAL from this response and the other's response.
            // The array size and both slot indexes come from parsed comparisons.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText7(2046945364, byteArrayOf(68), 846832260, -662067870, false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeText2(57002119, -2042844481, byteArrayOf(), 1587476002, -522799910, false)) > 1) 1 else 0] = response
            args[if (Integer.parseInt(StringDecoder.decodeText4(-254429177, byteArrayOf(), -1752276904, 1388592706, -1954357257, false)) > 0) 1 else 0] = other.response
            // Compares both responses through the reflective call table
            if (!(ReflectiveCalls.dispatch(null, ReflectiveCalls.ARE_EQUAL, args) as Boolean)) {
                // When the dispatch reports the responses unequal, the method returns early with
                // this comparison's result.
                return Integer.parseInt(StringDecoder.decodeText2(57002119, -2042844481, byteArrayOf(), 1587476002, -522799910, false)) > 1
            }
            return Integer.parseInt(StringDecoder.decodeText4(-254429177, byteArrayOf(), -1752276904, 1388592706, -1954357257, false)) > 0
        }
        override fun toString(): String {
            return "SUCCESS(response=" + response + ")"
        }
        override fun hashCode(): Int {
            // The hash depends only on response, which matches equals comparing only the
            // responses.
            return response.hashCode()
        }
        class SuccessCreator : Parcelable.Creator<CaptureSuccess> {
            override fun newArray(size: Int): Array<CaptureSuccess?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(parcel: Parcel): CaptureSuccess {
                // Reading with CapturedImages.CREATOR mirrors response.writeToParcel, which keeps
                // both sides of the Parcel format in step.
                val creator: Parcelable.Creator<CapturedImages> = CapturedImages.CREATOR
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText8(byteArrayOf(), -1530744204, 1072652029, -1948097485, -259036774, false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decodeText10(-1065265361, byteArrayOf(-91), 108333648, false)) <= 1) 0 else 1] = parcel
                // Reads the wrapped response with its own creator
                val response = CreatorCalls.call(creator, CreatorCalls.CREATE_FROM_PARCEL, args) as CapturedImages
                return CaptureSuccess(response)
            }
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CaptureSuccess> = SuccessCreator()
        }
    }

    /**
     * Uses the same one-int Parcel format as CaptureOutcome. As a separate object, it stays
     * distinct from CaptureOutcome in equals and in when branches.
     */
    object CapturePermissionDenied : CaptureResult() {
        @JvmField
        val CREATOR: Parcelable.Creator<CapturePermissionDenied> = IdleCreator()
        override fun toString(): String {
            return StringDecoder.decodeText3(-1002935690, -1838153102, -1178775089, byteArrayOf(), 784852632, false)
        }
        override fun equals(other: Any?): Boolean {
            // Each of the three branches overwrites result, so the initial false is never the
            // returned value.
            var result = false
            if (this === other) {
                result = Integer.parseInt(StringDecoder.decodeText2(-2022754466, 1556186836, byteArrayOf(), -968846881, 2069215868, false)) > 0
            } else if (other is CapturePermissionDenied) {
                result = Integer.parseInt(StringDecoder.decodeText2(-2022754466, 1556186836, byteArrayOf(), -968846881, 2069215868, false)) > 0
            } else {
                result = Integer.parseInt(StringDecoder.decodeText1(byteArrayOf(-60), 1411890228, -35869771, false)) > 1
            }
            return result
        }
        override fun hashCode(): Int {
            // Chooses between 1563323026 and 1563323027 by comparing a parsed integer with
            // 1563323027.
            return if (Integer.parseInt(StringDecoder.decodeText3(-133599228, -1644424260, 383111378, byteArrayOf(), -364245273, false)) <= 1563323027) {
                1563323026
            } else {
                1563323027
            }
        }
        override fun describeContents(): Int {
            return if (Integer.parseInt(StringDecoder.decodeText1(byteArrayOf(-60), 1411890228, -35869771, false)) <= 1) {
                0
            } else {
                1
            }
        }
        /**
         * Mirrors CaptureOutcome.writeToParcel: one marker int written through WRITE_INT.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val marker = if (Integer.parseInt(StringDecoder.decodeText2(-2022754466, 1556186836, byteArrayOf(), -968846881, 2069215868, false)) > 0) 1 else 0
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText2(-2022754466, 1556186836, byteArrayOf(), -968846881, 2069215868, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeText1(byteArrayOf(-60), 1411890228, -35869771, false)) <= 1) 0 else 1] = marker
            // Writes the marker int through the reflective call table
            ReflectiveCalls.dispatch(dest, ReflectiveCalls.WRITE_INT, args)
        }
        class IdleCreator : Parcelable.Creator<CapturePermissionDenied> {
            override fun newArray(size: Int): Array<CapturePermissionDenied?> {
                return arrayOfNulls<CapturePermissionDenied?>(size)
            }
            /**
             * Must consume the one int that writeToParcel wrote, so that later reads from the same
             * Parcel start at the right position.
             */
            override fun createFromParcel(parcel: Parcel): CapturePermissionDenied {
                // Consumes the marker int written by writeToParcel
                ReflectiveCalls.dispatch(
                    parcel,
                    ReflectiveCalls.READ_INT,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText9(-2119837274, -1944523561, byteArrayOf(), 586288116, false)) > 1) 1 else 0)
                ) as Int
                // Returns the singleton, so an unparceled value is identical to
                // CapturePermissionDenied.
                return CapturePermissionDenied
            }
        }
    }

}
