/*
 * Models an image as one of three variants: an integer resource value, a single URL string, or a
 * pair of light and dark URL strings. Each variant can be written to and read from an Android
 * Parcel. Every Parcel read and write, and every string length check, goes through
 * Dispatcher.invokeByCode with an operation code and an argument array instead of calling Parcel
 * or String directly. Each variant's CREATOR must read its fields in the same order its
 * writeToParcel writes them. isValid inspects the payload of whichever variant it is called on.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so the when in isValid can cover every variant without an else branch.
 */
sealed class ImageSource : Parcelable {

    /**
     * The default of -1 matters because the Res case of isValid compares value against a sentinel
     * that is either -1 or -2.
     */
    data class Res(val value: Int = -1) : ImageSource() {

        /**
         * Each decoded value is reduced to 0 or 1 by the let before use. So describeContents only
         * returns 0 or 1, and the same reduction sets the argument array sizes and the index
         * filled below.
         */
        override fun describeContents(): Int = StringDecoder.decode(byteArrayOf(), 846583911, 2067358355, 178837192, false).toInt().let { if (it > 1) 1 else 0 }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes value as the variant's only field, using writeIntCode. createFromParcel reads
            // it back with readIntCode, so the two must stay paired.
            Dispatcher.invokeByCode(dest, Dispatcher.writeIntCode, arrayOfNulls<Any>(StringDecoder.decode(byteArrayOf(), 723556137, 1547680527, false).toInt().let { if (it > 0) 1 else 0 }).apply {
                value.let { this[StringDecoder.decode(byteArrayOf(), 846583911, 2067358355, 178837192, false).toInt().let { if (it > 1) 1 else 0 }] = it }
            })
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Res> {
                // The dispatcher's result is cast to Int. A null or non-Int result makes the cast
                // throw instead of producing a Res.
                override fun createFromParcel(parcel: Parcel): Res = Res(Dispatcher.invokeByCode(parcel, Dispatcher.readIntCode, arrayOfNulls<Any>(StringDecoder.decode(-776554827, byteArrayOf(-2), -1363085047, -506239341, -1786506582, false).toInt().let { if (it > 1) 1 else 0 }))
                        as Int)

                // Returns an all-null array of the requested size, as the Parcelable.Creator
                // contract expects.
                override fun newArray(size: Int): Array<Res?> = arrayOfNulls(size)
            }
        }
    }

    data class Url(val value: String) : ImageSource() {

        override fun describeContents(): Int = StringDecoder.decode(1059823701, -301022094, byteArrayOf(-89), false).toInt().let { if (it > 1) 1 else 0 }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same pattern as Res, but with writeStringCode, and readStringCode on the read side.
            Dispatcher.invokeByCode(dest, Dispatcher.writeStringCode, arrayOfNulls<Any>(StringDecoder.decode(byteArrayOf(), 325399314, 1179645289, false).toInt().let { if (it > 0) 1 else 0 }).apply {
                value.let { this[StringDecoder.decode(1059823701, -301022094, byteArrayOf(-89), false).toInt().let { if (it > 1) 1 else 0 }] = it }
            })
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Url> {
                // A null or non-String dispatcher result makes the cast throw before any Url is
                // built.
                override fun createFromParcel(parcel: Parcel): Url = Url(Dispatcher.invokeByCode(parcel, Dispatcher.readStringCode, arrayOfNulls<Any>(StringDecoder.decode(byteArrayOf(-103), 1240222316, -506294497, 1565886681, -1823408653, false).toInt().let { if (it > 1) 1 else 0 }))
                        as String)

                override fun newArray(size: Int): Array<Url?> = arrayOfNulls(size)
            }
        }
    }

    data class ThemeImageUrl(val lightUrl: String, val darkUrl: String) : ImageSource() {

        override fun describeContents(): Int = StringDecoder.decode(-1839107506, byteArrayOf(-9), -644097315, -1393368495, false).toInt().let { if (it > 1) 1 else 0 }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // lightUrl is written before darkUrl, and createFromParcel depends on that order.
            Dispatcher.invokeByCode(dest, Dispatcher.writeStringCode, arrayOfNulls<Any>(StringDecoder.decode(-1769820654, byteArrayOf(-79), -20959375, 1965437447, -1290402149, false).toInt().let { if (it > 0) 1 else 0 }).apply {
                lightUrl.let { this[StringDecoder.decode(-1839107506, byteArrayOf(-9), -644097315, -1393368495, false).toInt().let { if (it > 1) 1 else 0 }] = it }
            })
            Dispatcher.invokeByCode(dest, Dispatcher.writeStringCode, arrayOfNulls<Any>(StringDecoder.decode(-1769820654, byteArrayOf(-79), -20959375, 1965437447, -1290402149, false).toInt().let { if (it > 0) 1 else 0 }).apply {
                darkUrl.let { this[StringDecoder.decode(-1839107506, byteArrayOf(-9), -644097315, -1393368495, false).toInt().let { if (it > 1) 1 else 0 }] = it }
            })
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ThemeImageUrl> {
                // Kotlin evaluates constructor arguments left to right. The first string read
                // therefore becomes lightUrl and the second becomes darkUrl, matching the write
                // order.
                override fun createFromParcel(parcel: Parcel): ThemeImageUrl = ThemeImageUrl(Dispatcher.invokeByCode(parcel, Dispatcher.readStringCode, arrayOfNulls<Any>(StringDecoder.decode(byteArrayOf(), -2142850864, 1171578788, false).toInt().let { if (it > 1) 1 else 0 }))
                        as String, Dispatcher.invokeByCode(parcel, Dispatcher.readStringCode, arrayOfNulls<Any>(StringDecoder.decode(byteArrayOf(), -2142850864, 1171578788, false).toInt().let { if (it > 1) 1 else 0 }))
                        as String)

                override fun newArray(size: Int): Array<ThemeImageUrl?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * For Res, the value is compared with a sentinel reduced to -1 or -2. Each outcome selects one
     * of two decoded comparisons, and that result is negated. Url follows the same pattern, keyed
     * on whether the string's length, fetched via lengthCode, is zero. For ThemeImageUrl, the
     * lightUrl branch is ANDed with darkUrl having a nonzero length, and the whole conjunction is
     * negated.
     */
    val isValid: Boolean
        get() = when (this) {
            is Res -> !(if (this.value == StringDecoder.decode(-1845682513, -564357330, 744619565, byteArrayOf(-64, 16), false).toInt().let { if (it > -2) -1 else -2 })
                StringDecoder.decode(-355711444, 266071300, byteArrayOf(), -1700034026, false).toInt() <= 0
            else
                StringDecoder.decode(1135235390, 1487297048, 1166658790, byteArrayOf(), -1607340961, false).toInt() <= 1)
            is Url -> !(if ((Dispatcher.invokeByCode(this.value, Dispatcher.lengthCode, arrayOfNulls<Any>(StringDecoder.decode(1135235390, 1487297048, 1166658790, byteArrayOf(), -1607340961, false).toInt().let { if (it > 1) 1 else 0 })) as Int) == 0)
                StringDecoder.decode(-355711444, 266071300, byteArrayOf(), -1700034026, false).toInt() <= 0
            else
                StringDecoder.decode(1135235390, 1487297048, 1166658790, byteArrayOf(), -1607340961, false).toInt() <= 1)
            is ThemeImageUrl -> !((if ((Dispatcher.invokeByCode(this.lightUrl, Dispatcher.lengthCode, arrayOfNulls<Any>(StringDecoder.decode(1135235390, 1487297048, 1166658790, byteArrayOf(), -1607340961, false).toInt().let { if (it > 1) 1 else 0 })) as Int) == 0)
                StringDecoder.decode(-355711444, 266071300, byteArrayOf(), -1700034026, false).toInt() <= 0
            else
                StringDecoder.decode(1135235390, 1487297048, 1166658790, byteArrayOf(), -1607340961, false).toInt() <= 1) &&
                    (Dispatcher.invokeByCode(this.darkUrl, Dispatcher.lengthCode, arrayOfNulls<Any>(StringDecoder.decode(1135235390, 1487297048, 1166658790, byteArrayOf(), -1607340961, false).toInt().let { if (it > 1) 1 else 0 })) as Int) != 0)
        }
}
