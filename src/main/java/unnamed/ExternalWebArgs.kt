/*
 * Carries an external web screen's page URL, title and optional logo URL between Android
 * components by writing them to a Parcel and reading them back.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * 외부 WebView 화면 진입 args
 */
data class ExternalWebArgs(
    val pageUrl: String,
    val title: String,
    val logoImageUrl: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageUrl)
        dest.writeString(title)
        dest.writeString(logoImageUrl)
    }

    companion object CREATOR : Parcelable.Creator<ExternalWebArgs> {
        /**
         * Reads strings in the order writeToParcel wrote them; a null page URL or title throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): ExternalWebArgs =
            ExternalWebArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        override fun newArray(size: Int): Array<ExternalWebArgs?> = arrayOfNulls(size)
    }
}
