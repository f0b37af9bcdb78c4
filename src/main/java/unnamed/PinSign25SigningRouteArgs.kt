/*
 * Packs a signing type and a CacheKey payload into a Parcel and rebuilds them from one.
 * writeToParcel and the CREATOR must read and write the same fields in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.pinsign.presentation.PinSign25SingingType

data class PinSign25SigningRouteArgs<T : CacheKey>(
    val type: PinSign25SingingType,
    val data: T,
) : ParcelableValue {

    /**
     * Returns 1 when the decoded text parses to more than 1, otherwise 0. Text that is not an
     * integer makes toInt throw NumberFormatException.
     */
    override fun describeContents(): Int {
        return if (
            StringDecoder.decodeStringC(-1699647994, byteArrayOf(-55), -322716173, false).toInt() > 1
        ) 1 else 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum name is written first, then the payload, and createFromParcel reads them back
        // in that order.
        dest.writeString(type.name)
        // The payload must also implement Parcelable, or this cast throws ClassCastException.
        dest.writeParcelable(
            data as Parcelable,
            flags
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinSign25SigningRouteArgs<*>> = PinSign25SigningRouteArgsCreator()
    }

    internal class PinSign25SigningRouteArgsCreator :
        Parcelable.Creator<PinSign25SigningRouteArgs<*>> {

        override fun createFromParcel(source: Parcel): PinSign25SigningRouteArgs<*> {
            // The result is typed as CacheKey whatever T was written. valueOf throws on a name the
            // enum lacks.
            return PinSign25SigningRouteArgs<CacheKey>(
                type = PinSign25SingingType.valueOf(
                    source.readString() as String
                ),
                data = source.readParcelable<Parcelable>(
                    PinSign25SigningRouteArgs::class.java.classLoader
                ) as CacheKey
            )
        }

        override fun newArray(size: Int): Array<PinSign25SigningRouteArgs<*>?> {
            return arrayOfNulls(size)
        }
    }
}
