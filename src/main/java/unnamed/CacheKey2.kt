/*
 * Defines two parcelable cache-key variants that share the useAutoSwitchToPin flag and a Token,
 * one keyed by tbsDataListCacheKey and the other by tbsDataCacheKey. Each variant's writeToParcel
 * writes the int key, then the Token as a parcelable, then the flag as 1 or 0. Its matching
 * creator reads those three values back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

sealed interface CacheKey2 : Parcelable {
    val useAutoSwitchToPin: Boolean

    data class MultiCacheKey(val tbsDataListCacheKey: Int, val nonceOption: Token, override val useAutoSwitchToPin: Boolean) : CacheKey2 {
        companion object {
            @JvmField
            val CREATOR = MultiCacheKeyCreator()
        }

        override fun describeContents() = 0

        override fun toString() =
            "Multi(tbsDataListCacheKey=$tbsDataListCacheKey, nonceOption=$nonceOption, useAutoSwitchToPin=$useAutoSwitchToPin)"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(tbsDataListCacheKey)
            // The cast throws ClassCastException at runtime if the Token instance is not
            // Parcelable.
            parcel.writeParcelable(nonceOption as Parcelable, flags)
            parcel.writeInt(if (useAutoSwitchToPin) 1 else 0)
        }
    }

    class MultiCacheKeyCreator : Parcelable.Creator<MultiCacheKey> {
        override fun createFromParcel(parcel: Parcel): MultiCacheKey {
            val readInt = parcel.readInt()
            // Reads must follow the write order of writeToParcel exactly; MultiCacheKey's class
            // loader resolves the Token's concrete class.
            val readParcelable = parcel.readParcelable<Parcelable>(MultiCacheKey::class.java.classLoader) as Token
            // Any nonzero int reads as true, so the 1 or 0 written by writeToParcel round-trips.
            val flag = if (parcel.readInt() != 0) true else false
            return MultiCacheKey(readInt, readParcelable, flag)
        }

        /**
         * The new array's entries all start as null.
         */
        override fun newArray(size: Int): Array<MultiCacheKey?> = arrayOfNulls(size)
    }

    class SingleCacheKeyCreator : Parcelable.Creator<SingleCacheKey> {
        override fun createFromParcel(parcel: Parcel): SingleCacheKey {
            val readInt = parcel.readInt()
            // Uses the same layout as MultiCacheKey: the int key, then the Token, then the flag as
            // an int.
            val readParcelable = parcel.readParcelable<Parcelable>(SingleCacheKey::class.java.classLoader) as Token
            val flag = if (parcel.readInt() != 0) true else false
            return SingleCacheKey(readInt, readParcelable, flag)
        }

        override fun newArray(size: Int) = arrayOfNulls<SingleCacheKey>(size)
    }

    data class SingleCacheKey(
        val tbsDataCacheKey: Int,
        val nonceOption: Token,
        override val useAutoSwitchToPin: Boolean,
    ) : CacheKey2 {
        companion object {
            @JvmField
            val CREATOR = SingleCacheKeyCreator()
        }

        override fun describeContents() = 0

        override fun toString() =
            "Single(tbsDataCacheKey=$tbsDataCacheKey, nonceOption=$nonceOption, useAutoSwitchToPin=$useAutoSwitchToPin)"

        /**
         * Keep this field order in step with SingleCacheKeyCreator.createFromParcel, or fields
         * will be read into the wrong slots.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(tbsDataCacheKey)
            parcel.writeParcelable(nonceOption as Parcelable, flags)
            parcel.writeInt(if (useAutoSwitchToPin) 1 else 0)
        }
    }
}
