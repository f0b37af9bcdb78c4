/*
 * Carries a certificate transaction id and a screen path URL between Android components as a
 * Parcelable. writeToParcel writes both strings through ConstantTable.invokeByCode with the
 * write-string opcode. PopupInputCreator reads them back with the read-string opcode in the same
 * order, so the two sequences must stay matched or the fields swap. Argument array sizes and slot
 * indexes come from comparisons on decoded values.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class PopupInput(
    val certTransactionId: String,
    val oneSignIssueScreenPathUrl: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupInput> = PopupInputCreator()
    }

    /**
     * Returns 0 or 1 from a decoded comparison; Parcelable treats this value as a bitmask of
     * special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return if (decodeStringC(
                byteArrayOf(
                    112
                ), 1120069866, -1271104493, 1178292353, 1706052648, false
            )
                .toInt() <= 1
        ) {
            0
        } else {
            1
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The length is 0 or 1 from a decoded comparison, and the index chosen below must fall
        // within it.
        val idArgs = arrayOfNulls<Any>(
            if (decodeStringD(
                    -891706491, 302633529, byteArrayOf(93), 503711935, -106112709, false
                )
                    .toInt() > 0
            ) {
                1
            } else {
                0
            }
        )
        idArgs[if (decodeStringC(
                byteArrayOf(
                    112
                ), 1120069866, -1271104493, 1178292353, 1706052648, false
            )
                .toInt() > 1
        ) {
            1
        } else {
            0
        }] = certTransactionId
        // Written first, so createFromParcel's first read turns it back into certTransactionId.
        ConstantTable.invokeByCode(
            dest,
            ConstantTable.opcodeWriteString,
            idArgs
        )
        val urlArgs = arrayOfNulls<Any>(
            if (decodeStringD(
                    -891706491, 302633529, byteArrayOf(93), 503711935, -106112709, false
                )
                    .toInt() > 0
            ) {
                1
            } else {
                0
            }
        )
        urlArgs[if (decodeStringC(
                byteArrayOf(
                    112
                ), 1120069866, -1271104493, 1178292353, 1706052648, false
            )
                .toInt() > 1
        ) {
            1
        } else {
            0
        }] = oneSignIssueScreenPathUrl
        // Written second and read back second as oneSignIssueScreenPathUrl.
        ConstantTable.invokeByCode(
            dest,
            ConstantTable.opcodeWriteString,
            urlArgs
        )
    }

    /**
     * Builds the text by concatenation, so both field values appear in it as plain text.
     */
    override fun toString(): String {
        return "ZallanixPopupInput(certTransactionId=" + certTransactionId +
            ", oneSignIssueScreenPathUrl=" + oneSignIssueScreenPathUrl + ")"
    }

    /**
     * Exposed through CREATOR; Android calls it to rebuild single instances and typed arrays from
     * a Parcel.
     */
    class PopupInputCreator : Parcelable.Creator<PopupInput> {
        override fun createFromParcel(parcel: Parcel): PopupInput {
            // The argument array is empty or holds one null slot, chosen by a decoded comparison;
            // the result is cast to String, so a null read throws.
            val invokeResult = ConstantTable.invokeByCode(
                parcel,
                ConstantTable.opcodeReadString,
                arrayOfNulls<Any>(
                    if (decodeStringG(
                            byteArrayOf(
                                -95
                            ), 709064874, -580943760, false
                        )
                            .toInt() > 1
                    ) {
                        1
                    } else {
                        0
                    }
                )
            ) as String
            // Must come after the first read to follow the write order.
            val returnCheck1 = ConstantTable.invokeByCode(
                parcel,
                ConstantTable.opcodeReadString,
                arrayOfNulls<Any>(
                    if (decodeStringG(
                            byteArrayOf(
                                -95
                            ), 709064874, -580943760, false
                        )
                            .toInt() > 1
                    ) {
                        1
                    } else {
                        0
                    }
                )
            ) as String
            return PopupInput(invokeResult, returnCheck1)
        }

        override fun newArray(size: Int): Array<PopupInput?> {
            // Returns an all-null array of the requested size, which Parcelable.Creator then
            // fills.
            return arrayOfNulls(size)
        }
    }
}
