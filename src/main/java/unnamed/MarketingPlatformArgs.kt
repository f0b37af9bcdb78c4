/*
 * Carries the arguments for a marketing popup across Android parcels. writeToParcel writes every
 * field in a fixed order and ArgsCreator reads them back in that same order. Each nullable
 * TextInfo is preceded by a presence marker.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingTemplateType

data class MarketingPlatformArgs(
    val templateType: MarketingTemplateType,
    val lightBgColor: String,
    val darkBgColor: String,
    val imageUrl: String,
    val textInfo1: TextInfo?,
    val textInfo2: TextInfo?,
    val textInfo3: TextInfo?,
    val buttonText: String,
) : Parcelable {

    /**
     * Reads must match writeToParcel's order exactly; moving a field on either side shifts every
     * later read onto the wrong data.
     */
    class ArgsCreator : Parcelable.Creator<MarketingPlatformArgs> {
        /**
         * The non-null assertions throw if the parcel was not produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MarketingPlatformArgs =
            MarketingPlatformArgs(
                templateType = MarketingTemplateType.CREATOR.createFromParcel(parcel),
                lightBgColor = parcel.readString()!!,
                darkBgColor = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                textInfo1 = parcel.readTextInfo(),
                textInfo2 = parcel.readTextInfo(),
                textInfo3 = parcel.readTextInfo(),
                buttonText = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<MarketingPlatformArgs?> =
            arrayOfNulls(size)

        /**
         * Reads the presence marker first, so the TextInfo payload is parsed only after a nonzero
         * marker.
         */
        private fun Parcel.readTextInfo(): TextInfo? =
            if (readInt() == 0) {
                null
            } else {
                TextInfo.CREATOR.createFromParcel(this)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No class name is written, so the creator reads templateType straight through
        // MarketingTemplateType.CREATOR.
        templateType.writeToParcel(parcel, flags)
        parcel.writeString(lightBgColor)
        parcel.writeString(darkBgColor)
        parcel.writeString(imageUrl)
        parcel.writeTextInfo(flags, textInfo1)
        parcel.writeTextInfo(flags, textInfo2)
        parcel.writeTextInfo(flags, textInfo3)
        parcel.writeString(buttonText)
    }

    // A leading 0 marks an absent TextInfo; 1 is followed by its parcelled data.
    private fun Parcel.writeTextInfo(flags: Int, textInfo: TextInfo?) {
        if (textInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            textInfo.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketingPlatformArgs> = ArgsCreator()
    }
}
