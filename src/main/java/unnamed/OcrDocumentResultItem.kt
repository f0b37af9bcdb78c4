/*
 * Holds one OCR document result, a name, a code and a list of strings, with Gson field names and a
 * hand-written Parcelable implementation.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OcrDocumentResultItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("")
    val base64imgFilePath: List<String> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeStringList(base64imgFilePath)
    }

    override fun toString(): String {
        return "OcrDocumentResultItem(name=" + name + ", code=" + code + "" + base64imgFilePath + ")"
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<OcrDocumentResultItem> {
        /**
         * Reads in the order writeToParcel writes: name, code, then the list; a null string or
         * list in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): OcrDocumentResultItem {
            return OcrDocumentResultItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<OcrDocumentResultItem?> {
            return Array<OcrDocumentResultItem?>(size) { null }
        }
    }
}
