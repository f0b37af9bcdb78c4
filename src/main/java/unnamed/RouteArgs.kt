/*
 * Pairs a signing type with a CacheKey2 payload so that both can travel through an Android Parcel.
 * writeToParcel writes the enum name and then the payload, and RouteArgsCreator reads them back in
 * that same order, so the two must stay in step. Equality and hashing use both fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.pinsign.presentation.OneSignSingingType

data class RouteArgs<T: CacheKey2>(
    val type: OneSignSingingType,
    val data: T
): ParcelableArgs {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RouteArgs<*>> = RouteArgsCreator()
    }

    class RouteArgsCreator : Parcelable.Creator<RouteArgs<*>> {
        override fun newArray(size: Int): Array<RouteArgs<*>?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): RouteArgs<*> {
            parcel.apply {
                return RouteArgs(
                    type = OneSignSingingType.valueOf(readString()!!),
                    data = readParcelable<Parcelable>(RouteArgs::class.java.classLoader) as CacheKey2
                )
            }
        }

    }

    override fun describeContents(): Int {
        return if (ConstantTable.getDecodedIntConstant(-777344600, -1238686461, byteArrayOf(-4), false).toInt() <= 1) 0 else 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(type.name)
            // The data must implement Parcelable for this cast to succeed.
            writeParcelable(data as Parcelable, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteArgs<*>) return false
        
        if (type != other.type) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "OneSignSigningRouteArgs(type=$type, data=$data)"
    }
}
