/*
 * Represents a deep link target that holds only its handling type and can pass through a Parcel.
 * The destination is not stored; DeepLinkTarget.DeepLinkDefaults resolves it from this instance.
 * Writing puts the handling type's name into the parcel through ConstantTable.invokeByCode, and
 * BringCreator reads a string back the same way and maps it to the enum with valueOf, so both
 * sides must agree on that name.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.app.feature.deeplink.presentation.DeepLinkHandlingType

/**
 * When no handling type is passed, WhenAppReady is used.
 */
data class BringDeepLink(
    override val handlingType: DeepLinkHandlingType = DeepLinkHandlingType.WhenAppReady,
) : Parcelable, DeepLinkTarget {

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BringDeepLink> = BringCreator()
    }

    override val destination: SignState
        get() = DeepLinkTarget.DeepLinkDefaults.resolveDestination(this)

    override fun describeContents(): Int {
        // Returns 0 when the decoded string parses to an integer of at most 1, and 1 otherwise; a
        // non-numeric string makes parseInt throw NumberFormatException.
        return if (Integer.parseInt(
                EncodedStrings.decodeAfterFourKeys(
                    -224434659, -1216395882, 1521100479, 1141262657, byteArrayOf(-27), false,
                ),
            ) <= 1
        ) 0 else 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the handling type's name through the dispatch table
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    EncodedStrings.decodeAfterThreeKeys(
                        1306509387, -1159337854, -334726590, byteArrayOf(-45), -1222549177, false,
                    ),
                ) > 0
            ) 1 else 0,
        )
        // The slot is chosen by the same decoded test that describeContents uses.
        args[
            if (Integer.parseInt(
                    EncodedStrings.decodeAfterFourKeys(
                        -224434659, -1216395882, 1521100479, 1141262657, byteArrayOf(-27), false,
                    ),
                ) <= 1
            ) 0 else 1
        ] = handlingType.name
        ConstantTable.invokeByCode(dest, ConstantTable.codeName, args)
    }

    class BringCreator : Parcelable.Creator<BringDeepLink> {
        override fun createFromParcel(parcel: Parcel): BringDeepLink {
            // valueOf throws IllegalArgumentException if the string read back names no
            // DeepLinkHandlingType.
            return BringDeepLink(
                DeepLinkHandlingType.valueOf(
                    ConstantTable.invokeByCode(
                        parcel,
                        ConstantTable.codeValueOf,
                        arrayOfNulls<Any>(
                            if (Integer.parseInt(
                                    EncodedStrings.decodeBeforeKeys(
                                        byteArrayOf(-92), -837856256, -673975740, 1613197317, false,
                                    ),
                                ) > 1
                            ) 1 else 0,
                        ),
                    ) as String
                ),
            )
        }

        override fun newArray(size: Int): Array<BringDeepLink?> {
            return arrayOfNulls(size)
        }
    }
}
