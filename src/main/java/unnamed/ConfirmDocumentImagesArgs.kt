/*
 * Carries a title and an ordered list of cached image file paths between Android components as a
 * Parcelable. writeToParcel writes the title and then the list, and CREATOR reads them back in
 * that same order, so the two methods must change together. Equality and hashing cover both
 * fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ConfirmDocumentImagesArgs(
    val title: String,
    val cacheImageFilePathList: List<String>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(cacheImageFilePathList)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // ~9 & 9 is 0, so this returns false for any argument that is not a
        // ConfirmDocumentImagesArgs.
        if (other !is ConfirmDocumentImagesArgs) return 9.inv().and(9) != 0

        if (!(title == other.title)) return false
        if (!(cacheImageFilePathList == other.cacheImageFilePathList)) return 6.shr(6).xor(35).xor(35) != 0
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + cacheImageFilePathList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfirmDocumentImagesArgs(title=$title, cacheImageFilePathList=$cacheImageFilePathList)"
    }

    companion object CREATOR : Parcelable.Creator<ConfirmDocumentImagesArgs> {
        override fun createFromParcel(parcel: Parcel): ConfirmDocumentImagesArgs {
            // A null title or list in the parcel fails the cast here and throws an exception.
            return ConfirmDocumentImagesArgs(
                title = parcel.readString() as String,
                cacheImageFilePathList = parcel.createStringArrayList() as ArrayList<String>
            )
        }

        override fun newArray(size: Int): Array<ConfirmDocumentImagesArgs?> {
            return arrayOfNulls(size)
        }

    }

}
