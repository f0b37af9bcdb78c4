/*
 * Models the outcome of an upload as a sealed family of three Parcelable cases: a plain success
 * singleton, a failure singleton, and a success that carries an error code string and a UiText
 * message. Each case sends its Parcel writes and reads, and most of its equality and hashing
 * steps, through code-indexed helpers (ConstantTable, CodeDispatch, Dispatcher) that take an
 * argument array. The sizes of those arrays, their slot indices and several boolean results are
 * picked by comparing StringDecoder results against small thresholds. Each case's writeToParcel
 * and its creator's createFromParcel must touch the Parcel in the same order, so that every read
 * lines up with a write.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the interface is sealed, a when over UploadResult can cover SuccessWithUploadFail,
 * Success and Failure without an else branch, and all three are also BaseResult values.
 */
sealed interface UploadResult : BaseResult {
    /**
     * As a data class it gets generated copy and component functions for the two properties. Its
     * equals and hashCode are written out below, so the compiler does not generate them, while
     * toString is still generated.
     */
    data class SuccessWithUploadFail(
        val uploadErrorCode: String,
        val uploadErrorMessage: UiText
    ) : Parcelable, UploadResult {

        // Parcel calls go through the code-indexed dispatchers; sizes and indices come from encoded strings.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val stringArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeLongBytesThird(-2091346765, 225411498, byteArrayOf(), -765768989, 1340602909, false).toInt() > 0) 1 else 0
            )
            stringArgs[if (StringDecoder.decodeLongBytesFourth(-1970801396, -886774991, 1034209017, byteArrayOf(), -515839761, false).toInt() > 1) 1 else 0] =
                uploadErrorCode
            // The code string is written first because createFromParcel reads the string before
            // the message. Moving this call after the parcelable write would misalign every field
            // that is read back.
            ConstantTable.invokeByCode(
                dest,
                ConstantTable.writeStringCode,
                stringArgs
            )
            // The cast throws ClassCastException if the UiText instance does not implement
            // Parcelable, so any message stored here must be parcelable.
            val parcelable = uploadErrorMessage as Parcelable
            // Two slots are filled here: the message, and the flags passed into writeToParcel,
            // which are forwarded to the nested parcelable write.
            val parcelableArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeMediumBytesSecond(345512867, byteArrayOf(), -197870186, 2058086742, false).toInt() <= 1) 1 else 2
            )
            parcelableArgs[if (StringDecoder.decodeLongBytesFourth(-1970801396, -886774991, 1034209017, byteArrayOf(), -515839761, false).toInt() > 1) 1 else 0] =
                parcelable
            parcelableArgs[if (StringDecoder.decodeLongBytesThird(-2091346765, 225411498, byteArrayOf(), -765768989, 1340602909, false).toInt() <= 0) 0 else 1] =
                flags
            // The message written here is read back in createFromParcel with this class's loader.
            CodeDispatch.dispatchByCode(
                dest,
                CodeDispatch.writeParcelableCode,
                parcelableArgs
            )
        }

        /**
         * Returns 0 or 1 depending on one decoded value; Android reads a result of 1 as a sign
         * that the contents hold file descriptors.
         */
        override fun describeContents(): Int {
            return if (StringDecoder.decodeLongBytesFourth(-1970801396, -886774991, 1034209017, byteArrayOf(), -515839761, false).toInt() <= 1) 0 else 1
        }

        /**
         * Compares by identity first, then by type, then field by field: the error codes through
         * ConstantTable's equality code with a two-slot array, then the messages the same way.
         * Each early return takes its boolean from a decoded comparison, while a full match
         * returns true directly.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeLongBytesThird(-2091346765, 225411498, byteArrayOf(), -765768989, 1340602909, false).toInt() > 0
            }
            if (other !is SuccessWithUploadFail) {
                return StringDecoder.decodeLongBytesFourth(-1970801396, -886774991, 1034209017, byteArrayOf(), -515839761, false).toInt() > 1
            }
            val codeArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeMediumBytesSecond(345512867, byteArrayOf(), -197870186, 2058086742, false).toInt() <= 3) 2 else 3
            )
            codeArgs[if (StringDecoder.decodeLongBytesFourth(-1970801396, -886774991, 1034209017, byteArrayOf(), -515839761, false).toInt() > 1) 1 else 0] =
                uploadErrorCode
            codeArgs[if (StringDecoder.decodeLongBytesThird(-2091346765, 225411498, byteArrayOf(), -765768989, 1340602909, false).toInt() > 0) 1 else 0] =
                other.uploadErrorCode
            // The result is cast to Boolean, so the equality code must yield a boolean or the cast
            // throws.
            if (!(ConstantTable.invokeByCode(null, ConstantTable.areEqualCode, codeArgs) as Boolean)) {
                return StringDecoder.decodeLongBytesFourth(-1970801396, -886774991, 1034209017, byteArrayOf(), -515839761, false).toInt() > 1
            }
            val messageArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeMediumBytesSecond(345512867, byteArrayOf(), -197870186, 2058086742, false).toInt() <= 1) 1 else 2
            )
            messageArgs[if (StringDecoder.decodeLongBytesFourth(-1970801396, -886774991, 1034209017, byteArrayOf(), -515839761, false).toInt() > 1) 1 else 0] =
                uploadErrorMessage
            messageArgs[if (StringDecoder.decodeLongBytesThird(-2091346765, 225411498, byteArrayOf(), -765768989, 1340602909, false).toInt() > 0) 1 else 0] =
                other.uploadErrorMessage
            // The messages are compared only after the codes match, so a code mismatch skips the
            // UiText comparison entirely.
            if (!(ConstantTable.invokeByCode(null, ConstantTable.areEqualCode, messageArgs) as Boolean)) {
                return StringDecoder.decodeLongBytesFourth(-1970801396, -886774991, 1034209017, byteArrayOf(), -515839761, false).toInt() > 1
            }
            return true
        }

        /**
         * Combines the two fields with a 31 multiplier: the code's hash comes from ConstantTable,
         * the message's from its own hashCode. For example, a code hash of 10 and a message hash
         * of 5 give 10 * 31 + 5 = 315. Large values wrap on Int overflow. Objects that are equal
         * under equals above must still produce the same result here.
         */
        override fun hashCode(): Int {
            return (ConstantTable.invokeByCode(
                uploadErrorCode,
                ConstantTable.stringHashCode,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeLongBytesFourth(-1970801396, -886774991, 1034209017, byteArrayOf(), -515839761, false).toInt() <= 1) 0 else 1
                )
            ) as Int) * 31 + uploadErrorMessage.hashCode()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SuccessWithUploadFail> = UploadFailCreator()


            class UploadFailCreator : Parcelable.Creator<SuccessWithUploadFail> {
                override fun newArray(size: Int): Array<SuccessWithUploadFail?> {
                    return arrayOfNulls(size)
                }

                // Reads in the order writeToParcel wrote: the code string first, then the
                // parcelable message.
                override fun createFromParcel(parcel: Parcel): SuccessWithUploadFail {
                    val asInterface: String = ConstantTable.invokeByCode(
                        parcel,
                        ConstantTable.readStringCode,
                        arrayOfNulls<Any>(
                            if (StringDecoder.decodeMediumBytesFirst(byteArrayOf(), -1955085166, -159371156, -320935173, false).toInt() > 1) 1 else 0
                        )
                    ) as String
                    // The loader of SuccessWithUploadFail's own class is fetched through
                    // Dispatcher and passed to the parcelable read, so that the stored UiText
                    // class can be resolved.
                    val loader: ClassLoader = Dispatcher.dispatch(
                        UploadResult.SuccessWithUploadFail::class.java,
                        Dispatcher.getClassLoaderCode,
                        arrayOfNulls<Any>(
                            if (StringDecoder.decodeMediumBytesFirst(byteArrayOf(), -1955085166, -159371156, -320935173, false).toInt() > 1) 1 else 0
                        )
                    ) as ClassLoader
                    val readArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decodeLongBytesSecond(-682610080, byteArrayOf(), -1643853791, 1447355744, 461407023, false).toInt() > 0) 1 else 0
                    )
                    readArgs[if (StringDecoder.decodeMediumBytesFirst(byteArrayOf(), -1955085166, -159371156, -320935173, false).toInt() > 1) 1 else 0] =
                        loader
                    // The cast throws if the parcel holds some other type at this position, for
                    // instance when writes and reads fall out of step.
                    val invockedItem = Dispatcher.dispatch(
                        parcel,
                        Dispatcher.readParcelableCode,
                        readArgs
                    ) as UiText
                    // Each read builds a new instance, so it equals the written one only through
                    // the equals override above.
                    return UploadResult.SuccessWithUploadFail(
                        uploadErrorCode = asInterface,
                        uploadErrorMessage = invockedItem
                    )
                }
            }
        }
    }

    /**
     * As a singleton there is one Success per process, and unparceling returns this same object
     * instead of building a copy.
     */
    object Success : UploadResult, Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Success> = SuccessCreator()

        override fun describeContents(): Int {
            return if (StringDecoder.decodeLongBytesSecond(-2107238589, byteArrayOf(), 1408144614, -1471064454, -593904834, false).toInt() <= 1) 0 else 1
        }

        /**
         * Both the identity check and the type check resolve to decoded comparisons. The final
         * return covers another reference that is still a Success, which for a singleton is the
         * same object.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeLongBytesFirst(byteArrayOf(), -2081621891, 329106056, -1953166962, -1339629861, false).toInt() > 0
            }
            if (other !is Success) {
                return StringDecoder.decodeLongBytesSecond(-2107238589, byteArrayOf(), 1408144614, -1471064454, -593904834, false).toInt() > 1
            }
            return StringDecoder.decodeLongBytesFirst(byteArrayOf(), -2081621891, 329106056, -1953166962, -1339629861, false).toInt() > 0
        }

        /**
         * Returns one of two adjacent constants depending on a decoded comparison, so the hash is
         * fixed for a given decoded value.
         */
        override fun hashCode(): Int {
            return if (StringDecoder.decodeShortBytesSecond(1884232330, byteArrayOf(), 160011831, false).toInt() > 1478821790) 1478821791 else 1478821790
        }

        /**
         * The text comes from a decoded string rather than a literal.
         */
        override fun toString(): String {
            return StringDecoder.decodeMediumBytesFirst(byteArrayOf(), -1011737978, 1599467338, 1525810716, false)
        }

        /**
         * Writes a single int marker, 1 or 0 by a decoded comparison. Success has no fields, so
         * the marker carries no state, but it gives the creator a value to consume.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val value =
                if (StringDecoder.decodeLongBytesFirst(byteArrayOf(), -2081621891, 329106056, -1953166962, -1339629861, false).toInt() > 0) 1 else 0
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeLongBytesFirst(byteArrayOf(), -2081621891, 329106056, -1953166962, -1339629861, false).toInt() > 0) 1 else 0
            )
            args[if (StringDecoder.decodeLongBytesSecond(-2107238589, byteArrayOf(), 1408144614, -1471064454, -593904834, false).toInt() > 1) 1 else 0] =
                value
            ConstantTable.invokeByCode(
                dest,
                ConstantTable.writeIntCode,
                args
            )
        }

        class SuccessCreator : Parcelable.Creator<Success> {
            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Success {
                // The int is read and cast but then discarded. Reading it still moves the parcel
                // past the marker written in writeToParcel, which keeps any data that follows
                // aligned.
                ConstantTable.invokeByCode(
                    parcel,
                    ConstantTable.readIntCode,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeMediumBytesThird(91463226, 1674106736, byteArrayOf(), -181147811, false).toInt() > 1) 1 else 0
                    )
                ) as Int
                // Returning the singleton keeps reference equality across a parcel round trip.
                return Success
            }
        }
    }

    /**
     * Follows the same pattern as Success with its own constants and decoder calls; it has no
     * fields, so only the int marker crosses the parcel.
     */
    object Failure : UploadResult, Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Failure> = FailureCreator()

        override fun describeContents(): Int {
            return if (StringDecoder.decodeShortBytesFirst(byteArrayOf(), -747463379, -1202963285, false).toInt() <= 1) 0 else 1
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeShortBytesThird(1795263536, -513729681, byteArrayOf(-82), false).toInt() > 0
            }
            if (other !is Failure) {
                return StringDecoder.decodeShortBytesFirst(byteArrayOf(), -747463379, -1202963285, false).toInt() > 1
            }
            return StringDecoder.decodeShortBytesThird(1795263536, -513729681, byteArrayOf(-82), false).toInt() > 0
        }

        /**
         * Its two candidate constants differ from both of Success's, so the two singletons never
         * share a hash code.
         */
        override fun hashCode(): Int {
            return if (StringDecoder.decodeLongBytesThird(1437211409, -1316077252, byteArrayOf(), 926611962, -270152622, false).toInt() > 1371096124) 1371096125 else 1371096124
        }

        override fun toString(): String {
            return StringDecoder.decodeLongBytesFourth(1137270369, 978336608, -344198282, byteArrayOf(), -431023127, false)
        }

        /**
         * Writes the same single int marker as Success; createFromParcel reads one int back before
         * returning the singleton.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val value =
                if (StringDecoder.decodeShortBytesThird(1795263536, -513729681, byteArrayOf(-82), false).toInt() > 0) 1 else 0
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeShortBytesThird(1795263536, -513729681, byteArrayOf(-82), false).toInt() > 0) 1 else 0
            )
            args[if (StringDecoder.decodeShortBytesFirst(byteArrayOf(), -747463379, -1202963285, false).toInt() <= 1) 0 else 1] =
                value
            ConstantTable.invokeByCode(
                dest,
                ConstantTable.writeIntCode,
                args
            )
        }

        class FailureCreator : Parcelable.Creator<Failure> {
            override fun newArray(size: Int): Array<Failure?> {
                return arrayOfNulls(size)
            }

            /**
             * Consumes the marker int and returns the shared Failure instance, whatever value was
             * read.
             */
            override fun createFromParcel(parcel: Parcel): Failure {
                ConstantTable.invokeByCode(
                    parcel,
                    ConstantTable.readIntCode,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeShortBytesSecond(225032965, byteArrayOf(), 1444896824, false).toInt() <= 1) 0 else 1
                    )
                ) as Int
                return Failure
            }
        }
    }
}
