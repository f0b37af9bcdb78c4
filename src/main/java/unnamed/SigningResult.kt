/*
 * Represents a signing outcome that can travel in a Parcel. Success writes its signed data as a
 * nested Parcelable, and Canceled writes its cancel reason as the enum name. Each subclass's
 * CREATOR reads back exactly what its writeToParcel wrote.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.pinsign.presentation.OneSignSigningCancelReason

interface SigningResult<out T : Any?> : ParcelableResult {
    data class Success<T : SignedData>(val data: T) : SigningResult<T> {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Throws ClassCastException if data does not also implement Parcelable.
            dest.writeParcelable(data as Parcelable, flags)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Success<*>> = SuccessCreator()
        }

        class SuccessCreator : Parcelable.Creator<Success<*>> {
            override fun createFromParcel(parcel: Parcel): Success<*> {
                // Reads using this class's loader. The cast throws if the stored object is not a
                // SignedData.
                val data = parcel.readParcelable<Parcelable>(Success::class.java.classLoader) as SignedData
                return Success(data)
            }

            override fun newArray(size: Int): Array<Success<*>?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Canceled(val reason: OneSignSigningCancelReason) : SigningResult<Nothing> {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the constant's name is stored, so reading it back needs that constant to still
            // exist.
            dest.writeString(reason.name)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Canceled> = CanceledCreator()
        }

        class CanceledCreator : Parcelable.Creator<Canceled> {
            override fun createFromParcel(parcel: Parcel): Canceled {
                // valueOf throws if no constant has that name, and the !! throws if the string
                // read is null.
                return Canceled(OneSignSigningCancelReason.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Canceled?> {
                return arrayOfNulls(size)
            }
        }
    }
}
