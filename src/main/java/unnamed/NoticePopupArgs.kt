/*
 * Carries a notice popup's data between Android components by flattening it into a Parcel and
 * rebuilding it through CREATOR. writeToParcel and createFromParcel must handle the fields in the
 * same order, and the description list travels as a count followed by each item.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupType

data class NoticePopupArgs(
    val id: String, //팝업 ID
    val type: NoticePopupType, //팝업 타입
    val title: String, //타이틀
    val imageUrl: String?, //이미지 URL
    val mainContent: String,
    val descItemList: List<DescItem> = emptyList(),
    val buttonTitle: String = STLbgcz.STLbgdx(-1940252706, 61124768, 1281297930, 1270288771, ByteArray(0), false)
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The enum goes in by name, so reading uses valueOf, which throws if a written name no
        // longer exists.
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeString(mainContent)
        // The count comes first so the reader knows how many DescItem entries follow; two items
        // write 2, then each item.
        dest.writeInt(descItemList.size)
        descItemList.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(buttonTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticePopupArgs> = NoticePopupArgsCreator()
    }

    class NoticePopupArgsCreator : Parcelable.Creator<NoticePopupArgs> {
        override fun createFromParcel(parcel: Parcel): NoticePopupArgs {
            // Only imageUrl may be null; the other strings are asserted non-null and throw if they
            // are absent.
            return NoticePopupArgs(
                id = parcel.readString()!!,
                type = NoticePopupType.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                imageUrl = parcel.readString(),
                mainContent = parcel.readString()!!,
                descItemList = List(parcel.readInt()) { DescItem.CREATOR.createFromParcel(parcel) },
                buttonTitle = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NoticePopupArgs?> {
            return arrayOfNulls(size)
        }
    }
}
