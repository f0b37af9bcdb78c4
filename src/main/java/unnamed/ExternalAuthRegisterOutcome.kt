/*
 * Describes how an external registration ends: Success holds an encrypted pattern string and
 * Canceled holds a cancel reason. Both are Parcelable so they can be passed between Android
 * components. Each one writes exactly one string to the parcel, and its CREATOR reads exactly one
 * back, so the write and read steps must stay in step. Equality, hashing and parceling go through
 * MethodDispatcher ids and branches chosen by StringDecoder, not direct calls.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.pinsign.presentation.OneSignExternalAuthRegisterCancelReason

sealed interface ExternalAuthRegisterOutcome : AuthResultBase {
    data class Success(
        val encryptedPattern: String,
    ) : ExternalAuthRegisterOutcome, Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = SuccessCreator()
        }

        /**
         * Returns 0 or 1 depending on a decoded value, not a fixed flag.
         */
        override fun describeContents(): Int = if (StringDecoder.decodeIntIntBytesIntInt(1383895081, 1463317455, byteArrayOf(9), 1391063860, -1599263633, false).toInt() <= 1) 0 else 1

        override fun equals(other: Any?): Boolean {
            val fallback = false
            if (this === other) {
                return if (StringDecoder.decodeBytesIntIntInt(byteArrayOf(-49), 1763788541, -1919802187, -41062750, false).toInt() > 0) true else fallback
            }
            if (other !is Success) {
                return if (StringDecoder.decodeIntIntBytesIntInt(1383895081, 1463317455, byteArrayOf(9), 1391063860, -1599263633, false).toInt() > 1) true else fallback
            }
            val first = encryptedPattern
            val second = other.encryptedPattern
            // String comparison goes through the dispatcher by id
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesInt(-55894790, -655116119, byteArrayOf(), -1278661133, false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decodeIntIntBytesIntInt(1383895081, 1463317455, byteArrayOf(9), 1391063860, -1599263633, false).toInt() > 1) 1 else 0] = first
            args[if (StringDecoder.decodeBytesIntIntInt(byteArrayOf(-49), 1763788541, -1919802187, -41062750, false).toInt() > 0) 1 else 0] = second
            if (!(MethodDispatcher.invoke(null, MethodDispatcher.ARE_EQUAL, args) as Boolean)) {
                return if (StringDecoder.decodeIntIntBytesIntInt(1383895081, 1463317455, byteArrayOf(9), 1391063860, -1599263633, false).toInt() > 1) true else fallback
            }
            return if (StringDecoder.decodeBytesIntIntInt(byteArrayOf(-49), 1763788541, -1919802187, -41062750, false).toInt() > 0) true else fallback
        }

        override fun hashCode(): Int =
            MethodDispatcher.invoke(
                encryptedPattern,
                MethodDispatcher.HASH_CODE,
                arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(1383895081, 1463317455, byteArrayOf(9), 1391063860, -1599263633, false).toInt() <= 1) 0 else 1),
            ) as Int

        /**
         * Writes only encryptedPattern, through the WRITE_STRING id, so createFromParcel must read
         * exactly one string back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val pattern = encryptedPattern
            val writeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesIntIntInt(byteArrayOf(-49), 1763788541, -1919802187, -41062750, false).toInt() > 0) 1 else 0)
            writeArgs[if (StringDecoder.decodeIntIntBytesIntInt(1383895081, 1463317455, byteArrayOf(9), 1391063860, -1599263633, false).toInt() > 1) 1 else 0] = pattern
            MethodDispatcher.invoke(dest, MethodDispatcher.WRITE_STRING, writeArgs)
        }

        class SuccessCreator : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                // Reads the single string that writeToParcel stored. The cast to String throws if
                // the dispatcher returns null or another type.
                return Success(
                    encryptedPattern = MethodDispatcher.invoke(
                        parcel,
                        MethodDispatcher.READ_STRING,
                        arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1680270122, -1565131918, byteArrayOf(-32), 1261943346, -634766337, false).toInt() > 1) 1 else 0),
                    ) as String
                )
            }

            /**
             * Returns a null-filled array of the requested size, as Parcelable.Creator expects.
             */
            override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
        }
    }

    /**
     * Keeps only the reason, which is parceled by its constant name and rebuilt with valueOf.
     */
    data class Canceled(
        val reason: OneSignExternalAuthRegisterCancelReason,
    ) : ExternalAuthRegisterOutcome, Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Canceled> = CanceledCreator()
        }

        override fun describeContents(): Int = if (StringDecoder.decodeBytesIntInt(byteArrayOf(121), -1165557788, -1158147235, false).toInt() <= 1) 0 else 1

        override fun equals(other: Any?): Boolean {
            val fallback = false
            if (this === other) {
                return if (StringDecoder.decodeIntIntIntIntBytes(38784506, 1704141210, -989077640, -683533683, byteArrayOf(23), false).toInt() > 0) true else fallback
            }
            if (other !is Canceled) {
                return if (StringDecoder.decodeBytesIntInt(byteArrayOf(121), -1165557788, -1158147235, false).toInt() > 1) true else fallback
            }
            // A reference comparison is enough because reason is an enum constant, and each
            // constant is a single instance.
            if (reason !== other.reason) {
                return if (StringDecoder.decodeBytesIntInt(byteArrayOf(121), -1165557788, -1158147235, false).toInt() > 1) true else fallback
            }
            return if (StringDecoder.decodeIntIntIntIntBytes(38784506, 1704141210, -989077640, -683533683, byteArrayOf(23), false).toInt() > 0) true else fallback
        }

        /**
         * Unlike Success, this hashes directly with reason.hashCode() and does not use the
         * dispatcher, so equal reasons give equal hashes.
         */
        override fun hashCode(): Int = reason.hashCode()

        /**
         * Stores the reason as its name string, so renaming a constant changes what is written and
         * what valueOf accepts when reading.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val name = reason.name
            val writeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntIntIntBytes(38784506, 1704141210, -989077640, -683533683, byteArrayOf(23), false).toInt() > 0) 1 else 0)
            writeArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(121), -1165557788, -1158147235, false).toInt() > 1) 1 else 0] = name
            MethodDispatcher.invoke(dest, MethodDispatcher.WRITE_STRING, writeArgs)
        }

        class CanceledCreator : Parcelable.Creator<Canceled> {
            override fun createFromParcel(parcel: Parcel): Canceled {
                // valueOf throws IllegalArgumentException if the name read from the parcel matches
                // no constant.
                return Canceled(
                    reason = OneSignExternalAuthRegisterCancelReason.valueOf(
                        MethodDispatcher.invoke(
                            parcel,
                            MethodDispatcher.READ_STRING,
                            arrayOfNulls<Any>(if (StringDecoder.decodeIntBytesInt(1440853535, byteArrayOf(), -191541994, false).toInt() <= 1) 0 else 1),
                        ) as String
                    )
                )
            }

            /**
             * Returns a null-filled array of the requested size, in the same way as
             * SuccessCreator.
             */
            override fun newArray(size: Int): Array<Canceled?> = arrayOfNulls(size)
        }
    }
}
