/*
 * Packs a list of PDF items with viewer type, doc type, header and CTA texts and an auto-download
 * flag into an Android Parcelable. writeToParcel writes the fields in a fixed order, and
 * PdfArgsCreator reads them back in that same order, handing items and both types to their own
 * creators, so the two sides must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.pdf.presentation.PdfDocType
import com.dalridex.oqf.pdf.presentation.PdfViewerType

data class PdfArgs(
    val pdfList: List<PdfItem>,
    val viewerType: PdfViewerType,
    val docType: PdfDocType,
    val headerText: String,
    val ctaText: String,
    val isAutoDownload: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdfArgs> = PdfArgsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Layout: item count, items, viewer type, doc type, header, CTA, auto-download flag as int.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items follow; an empty list writes 0
        // and no items.
        dest.writeInt(pdfList.size)
        for (item in pdfList) {
            item.writeToParcel(dest, flags)
        }
        viewerType.writeToParcel(dest, flags)
        docType.writeToParcel(dest, flags)
        dest.writeString(headerText)
        dest.writeString(ctaText)
        // The creator reads back any nonzero value as true.
        dest.writeInt(if (isAutoDownload) 1 else 0)
    }

    public class PdfArgsCreator : Parcelable.Creator<PdfArgs> {
        override fun createFromParcel(parcel: Parcel): PdfArgs {
            val size = parcel.readInt()
            val pdfList = ArrayList<PdfItem>(size)
            var index = 0
            while (index != size) {
                pdfList.add(PdfItem.CREATOR.createFromParcel(parcel))
                index++
            }
            val viewerType = PdfViewerType.CREATOR.createFromParcel(parcel)
            val docType = PdfDocType.CREATOR.createFromParcel(parcel)
            // Both strings were written from non-null properties, so the reads are asserted
            // non-null.
            val headerText = parcel.readString()!!
            val ctaText = parcel.readString()!!
            val isAutoDownload = parcel.readInt() != 0
            return PdfArgs(pdfList, viewerType, docType, headerText, ctaText, isAutoDownload)
        }

        override fun newArray(size: Int): Array<PdfArgs?> {
            return arrayOfNulls(size)
        }
    }
}
