/*
 * Carries a screen id, string parameters and a handling type as a Parcelable deep link target.
 * writeToParcel writes the screen id, the entry count, each key and value, then the handling
 * type's name. DeepLinkCreator reads them back in that same order, so both sides must change
 * together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.app.feature.deeplink.presentation.DeepLinkHandlingType
import java.util.LinkedHashMap

/** 딥링크를 통해 전달되는 데이터를 담는 객체. */
data class TossDeepLink(
    // 화면 id.
    val screenId: String,

    // 파라미터.
    val params: Map<String, String>,

    // 처리 방식.
    override val handlingType: DeepLinkHandlingType = DeepLinkHandlingType.Immediate,

) : DeepLinkTarget{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(screenId)
            writeInt(params.size)
            // The count written just before lets the reader know how many pairs follow.
            params.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
            // Stored by enum name, and read back with valueOf, so renaming a constant breaks
            // parcels already written.
            writeString(handlingType.name)
        }
    }

    class DeepLinkCreator : Parcelable.Creator<TossDeepLink> {

        override fun createFromParcel(parcel: Parcel): TossDeepLink {
            return with(parcel) {
                TossDeepLink(
                    screenId = readString()!!,
                    params = readInt().let { size ->
                        val map = LinkedHashMap<String, String>(size)
                        // For a size of 2, this reads four strings, and the LinkedHashMap keeps
                        // the written order.
                        for (i in 0 until size) {
                            map[readString()!!] = readString()!!
                        }
                        map
                    },
                    handlingType = DeepLinkHandlingType.valueOf(readString()!!),
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<TossDeepLink>(size)

    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android finds by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TossDeepLink> = DeepLinkCreator()

    }

}
