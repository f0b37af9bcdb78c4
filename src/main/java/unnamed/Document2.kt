/*
 * Holds a named, coded document with a list of image strings and a maxCount, and carries it
 * between Android components through Parcel. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order: name, code, the image list, then maxCount. hashCode combines all four
 * fields, while toString shows only name and code.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Document2(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("")
    var base64Img: List<String> = ArrayList(),
    @SerializedName("maxCount")
    val maxCount: Int,
) : Parcelable {

    override fun describeContents(): Int =
        if (StringDecoder.decodeStringI(-490602575, -785115702, byteArrayOf(-31), -880431289, 191416828, false).toInt() <= 1) 0 else 1

    override fun equals(other: Any?): Boolean {
        // Most results here are derived from decoded strings at runtime
        if (this === other) return StringDecoder.decodeStringA(-1366914039, -933395002, byteArrayOf(-49), false).toInt() > 0
        if (other !is Document2) return StringDecoder.decodeStringI(-490602575, -785115702, byteArrayOf(-31), -880431289, 191416828, false).toInt() > 1
        if (name != other.name) return StringDecoder.decodeStringI(-490602575, -785115702, byteArrayOf(-31), -880431289, 191416828, false).toInt() > 1
        if (code != other.code) return StringDecoder.decodeStringI(-490602575, -785115702, byteArrayOf(-31), -880431289, 191416828, false).toInt() > 1
        // The image lists are compared element by element, so two documents with the same strings
        // in the same order match here.
        if (base64Img != other.base64Img) return false

        return maxCount == other.maxCount
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31: for field hashes a, b, c and d the result is
        // ((a*31+b)*31+c)*31+d, and Int overflow wraps silently.
        var result = name.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + base64Img.hashCode()
        result = 31 * result + maxCount
        return result
    }

    override fun toString(): String {
        // Leaves out base64Img and maxCount.
        return "Document(name='$name', code='$code',)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeStringList(base64Img)
        dest.writeInt(maxCount)
    }

    companion object CREATOR : Parcelable.Creator<Document2> {
        /**
         * Reads fields in the exact order writeToParcel wrote them; a null name, code or list
         * throws NullPointerException at the !! checks.
         */
        override fun createFromParcel(parcel: Parcel): Document2 {
            val name = parcel.readString()!!
            val code = parcel.readString()!!
            val base64Img = parcel.createStringArrayList()!!
            val maxCount = parcel.readInt()
            return Document2(name, code, base64Img, maxCount)
        }

        override fun newArray(size: Int): Array<Document2?> = arrayOfNulls(size)
    }
}
