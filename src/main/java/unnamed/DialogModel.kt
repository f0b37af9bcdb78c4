/*
 * Holds the title, message, two button labels, button ratio and an optional cancel flag for a
 * dialog, and lets Android pass it between components as a Parcelable. writeToParcel flattens the
 * fields in a fixed sequence: four strings, the ratio's enum name, then an int marker and, when
 * cancelable is set, a second int. DialogModelCreator.createFromParcel reads them back in exactly
 * that sequence, so the two must change together. Every parcel read and write goes through
 * ConstantTable.invokeByCode with an id constant instead of a direct Parcel call, and equals and
 * hashCode are written out by hand over the same six fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.uicomponent.model.DialogButtonRatio

/**
 * The four strings share one decoded default, and buttonRatio defaults to WEIGHT_5_5. cancelable
 * defaults to null, a third state apart from true and false that the parcel format keeps. All
 * fields are var, so changing one while the object sits in a hash-based collection changes its
 * hashCode under that collection.
 */
data class DialogModel(
    var title: String = StringDecoder.decodeStringF(byteArrayOf(), -1521577095, 630955690, false),
    var message: String = StringDecoder.decodeStringF(byteArrayOf(), -1521577095, 630955690, false),
    var positiveBtnText: String = StringDecoder.decodeStringF(byteArrayOf(), -1521577095, 630955690, false),
    var negativeBtnText: String = StringDecoder.decodeStringF(byteArrayOf(), -1521577095, 630955690, false),
    var buttonRatio: DialogButtonRatio = DialogButtonRatio.WEIGHT_5_5,
    var cancelable: Boolean? = null
) : Parcelable {
    /**
     * The Parcelable contract reads this as a bit mask of special contents; here it is computed
     * from a runtime comparison that yields either 0 or 1.
     */
    override fun describeContents(): Int {
        return if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() <= 1) 0 else 1
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogModel> = DialogModelCreator()
    }

    class DialogModelCreator : Parcelable.Creator<DialogModel> {
        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<DialogModel?> = arrayOfNulls(size)

        /**
         * Reads the fields in the order writeToParcel writes them; a mismatch in order or count
         * would shift every later read onto the wrong value.
         */
        override fun createFromParcel(parcel: Parcel): DialogModel {
            var cancelable: Boolean? = null
            val title = ConstantTable.invokeByCode(
                parcel,
                ConstantTable.parcelReadStringId,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringE(1335423257, -1723436377, 604010958, byteArrayOf(62), false).toInt() > 1) 1 else 0)
            ) as String
            val message = ConstantTable.invokeByCode(
                parcel,
                ConstantTable.parcelReadStringId,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringE(1335423257, -1723436377, 604010958, byteArrayOf(62), false).toInt() > 1) 1 else 0)
            ) as String
            val positiveBtnText = ConstantTable.invokeByCode(
                parcel,
                ConstantTable.parcelReadStringId,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringE(1335423257, -1723436377, 604010958, byteArrayOf(62), false).toInt() > 1) 1 else 0)
            ) as String
            val negativeBtnText = ConstantTable.invokeByCode(
                parcel,
                ConstantTable.parcelReadStringId,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringE(1335423257, -1723436377, 604010958, byteArrayOf(62), false).toInt() > 1) 1 else 0)
            ) as String
            // The ratio travels as its enum name, so valueOf throws IllegalArgumentException if
            // the string matches no DialogButtonRatio constant.
            val buttonRatio = DialogButtonRatio.valueOf(
                ConstantTable.invokeByCode(
                    parcel,
                    ConstantTable.parcelReadStringId,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringE(1335423257, -1723436377, 604010958, byteArrayOf(62), false).toInt() > 1) 1 else 0)
                ) as String
            )
            // A leading non-zero int marks a present cancelable flag
            if ((ConstantTable.invokeByCode(
                    parcel,
                    ConstantTable.parcelReadIntId,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringE(1335423257, -1723436377, 604010958, byteArrayOf(62), false).toInt() > 1) 1 else 0)
                ) as Int) != 0
            ) {
                // The second int is read only when the marker is non-zero, matching the writer,
                // which emits it only for a non-null cancelable. For example, the pair 1, 0
                // restores false, while a lone 0 leaves cancelable null.
                val flag = (ConstantTable.invokeByCode(
                    parcel,
                    ConstantTable.parcelReadIntId,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringE(1335423257, -1723436377, 604010958, byteArrayOf(62), false).toInt() > 1) 1 else 0)
                ) as Int) != 0
                // The read flag is boxed through BoxingTable.dispatch so it fits the nullable
                // Boolean local.
                cancelable = BoxingTable.dispatch(null, BoxingTable.booleanValueOfId, arrayOf(flag)) as Boolean?
            }
            // When the marker was 0, cancelable is still the null it started as.
            return DialogModel(title, message, positiveBtnText, negativeBtnText, buttonRatio, cancelable)
        }
    }

    /**
     * Writes four strings, then buttonRatio.name, then the cancelable marker and flag, in the
     * sequence createFromParcel expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Argument slots and counts are chosen through decoded constants
        val titleArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(-1366631834, byteArrayOf(), 154142372, false).toInt() > 0) 1 else 0)
        titleArgs[if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() > 1) 1 else 0] = title
        ConstantTable.invokeByCode(dest, ConstantTable.parcelWriteStringId, titleArgs)
        val messageArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(-1366631834, byteArrayOf(), 154142372, false).toInt() > 0) 1 else 0)
        messageArgs[if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() > 1) 1 else 0] = message
        ConstantTable.invokeByCode(dest, ConstantTable.parcelWriteStringId, messageArgs)
        val positiveArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(-1366631834, byteArrayOf(), 154142372, false).toInt() > 0) 1 else 0)
        positiveArgs[if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() > 1) 1 else 0] = positiveBtnText
        ConstantTable.invokeByCode(dest, ConstantTable.parcelWriteStringId, positiveArgs)
        val negativeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(-1366631834, byteArrayOf(), 154142372, false).toInt() > 0) 1 else 0)
        negativeArgs[0] = negativeBtnText
        ConstantTable.invokeByCode(dest, ConstantTable.parcelWriteStringId, negativeArgs)
        // Stores the enum by name, not ordinal, so reordering DialogButtonRatio constants does not
        // change what is read back.
        ConstantTable.invokeByCode(dest, ConstantTable.parcelWriteStringId, arrayOf(buttonRatio.name))
        // Copying the var property into a local lets Kotlin smart-cast it after the null check,
        // which it cannot do on a mutable property.
        val cancelableValue = cancelable
        if (cancelableValue == null) {
            // A 0 marker alone encodes null; no flag int follows.
            ConstantTable.invokeByCode(dest, ConstantTable.parcelWriteIntId, arrayOf(0))
        } else {
            // A 1 marker says a flag int follows.
            ConstantTable.invokeByCode(dest, ConstantTable.parcelWriteIntId, arrayOf(1))
            // The Boolean is unwrapped through booleanValueId and written as 1 for true and 0 for
            // false.
            val flag = if (ConstantTable.invokeByCode(cancelableValue, ConstantTable.booleanValueId, arrayOfNulls<Any>(0)) as Boolean) 1 else 0
            ConstantTable.invokeByCode(dest, ConstantTable.parcelWriteIntId, arrayOf(flag))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return if (StringDecoder.decodeStringD(-1366631834, byteArrayOf(), 154142372, false).toInt() <= 0) false else true
        if (other !is DialogModel) return if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() <= 1) false else true
        val otherModel: DialogModel = other

        // Argument slots and counts are chosen through decoded constants
        val titleArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringThreeKeys(byteArrayOf(), -1655812427, 387111809, 995433129, false).toInt() <= 3) 2 else 3)
        titleArgs[if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() > 1) 1 else 0] = title
        titleArgs[if (StringDecoder.decodeStringD(-1366631834, byteArrayOf(), 154142372, false).toInt() > 0) 1 else 0] = otherModel.title
        // Each field is compared in constructor order, and the method returns at the first
        // mismatch without checking the rest.
        if (!(ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065, titleArgs)
                    as Boolean)
        ) return if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() <= 1) false else true
        val messageArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringThreeKeys(byteArrayOf(), -1655812427, 387111809, 995433129, false).toInt() > 1) 2 else 1)
        messageArgs[if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() > 1) 1 else 0] = message
        messageArgs[if (StringDecoder.decodeStringD(-1366631834, byteArrayOf(), 154142372, false).toInt() > 0) 1 else 0] = otherModel.message
        if (!(ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065, messageArgs)
                    as Boolean)
        ) return if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() <= 1) false else true
        if (!(ConstantTable.invokeByCode(
                null,
                ConstantTable.decodedIntConstant065,
                arrayOf(positiveBtnText, otherModel.positiveBtnText)
            ) as Boolean)
        ) return false
        if (!(ConstantTable.invokeByCode(
                null,
                ConstantTable.decodedIntConstant065,
                arrayOf(negativeBtnText, otherModel.negativeBtnText)
            ) as Boolean)
        ) return false
        // buttonRatio is an enum, so != here compares constants directly rather than through the
        // dispatcher.
        if (buttonRatio != otherModel.buttonRatio) return false
        // Both cancelable values may be null, and they go to the same comparison id used for the
        // strings.
        if (!(ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065, arrayOf(cancelable, otherModel.cancelable)) as Boolean)) return false
        return true
    }

    /**
     * Folds the fields with the usual multiply-by-31 scheme; with string hashes 1, 2, 3 and 4 the
     * first four steps give 1, 33, 1026 and 31810. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = ConstantTable.invokeByCode(
            title,
            ConstantTable.stringHashCodeId,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() > 1) 1 else 0)
        ) as Int
        result = result * 31 + (ConstantTable.invokeByCode(
            message,
            ConstantTable.stringHashCodeId,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() > 1) 1 else 0)
        ) as Int)
        result = result * 31 + (ConstantTable.invokeByCode(
            positiveBtnText,
            ConstantTable.stringHashCodeId,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() > 1) 1 else 0)
        ) as Int)
        result = result * 31 + (ConstantTable.invokeByCode(
            negativeBtnText,
            ConstantTable.stringHashCodeId,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() > 1) 1 else 0)
        ) as Int)
        result = result * 31 + buttonRatio.hashCode()
        // This extra multiply keeps cancelable in its own position, so the last step adds
        // cancelableHash to the running total times 31.
        result *= 31
        val cancelableValue = cancelable
        // cancelableHash starts at 1, and the null branch may lower it to 0 depending on the
        // runtime check.
        var cancelableHash = 1
        if (cancelableValue == null) {
            if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() <= 1) {
                cancelableHash = 0
            }
        } else {
            val booleanHashCodeId = ConstantTable.booleanHashCodeId
            if (StringDecoder.decodeStringE(-124766324, -1583026888, 1785043260, byteArrayOf(116), false).toInt() <= 1) {
                cancelableHash = 0
            }
            // For a non-null flag, the value's own hash replaces the starting value, computed
            // through booleanHashCodeId.
            cancelableHash = ConstantTable.invokeByCode(cancelableValue, booleanHashCodeId, arrayOfNulls<Any>(cancelableHash)) as Int
        }
        // Two models that are equal by equals take the same path through every step above, so they
        // produce the same hash.
        return result + cancelableHash
    }

    /**
     * Lists all six fields, printing cancelable as null when it is unset.
     */
    override fun toString(): String {
        return "Hana1QDialogModel(title=$title, message=$message, positiveBtnText=$positiveBtnText, negativeBtnText=$negativeBtnText, buttonRatio=$buttonRatio, cancelable=$cancelable)"
    }

}
