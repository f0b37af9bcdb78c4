/*
 * Defines a Parcelable result that is either the singleton Empty or Success carrying a
 * string-to-string map. Success writes its entry count and then each key and value, and its
 * CREATOR reads them back in the same order. The booleans, flags and strings returned by
 * describeContents, equals, hashCode and toString come from comparisons on StringDecoder results
 * rather than from literals.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

sealed interface Result : Parcelable {
    object Empty : Result {
        override fun describeContents() = if (StringDecoder.decodeStringB(-885503693, 474182132, byteArrayOf(), -1455565791, -1333401551, false).toInt() <= 1) 0 else 1
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(if (StringDecoder.decodeStringC(-1913886521, byteArrayOf(), -1712939465, false).toInt() > 0) 1 else 0) }

        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringC(-1913886521, byteArrayOf(), -1712939465, false).toInt() > 0
            if (other !is Empty) return StringDecoder.decodeStringB(-885503693, 474182132, byteArrayOf(), -1455565791, -1333401551, false).toInt() > 1
            return StringDecoder.decodeStringC(-1913886521, byteArrayOf(), -1712939465, false).toInt() > 0
        }
        override fun hashCode(): Int { return if (StringDecoder.decodeStringC(96488239, byteArrayOf(), -439558307, false).toInt() > 1612802872) 1612802873 else 1612802872 }
        override fun toString() = StringDecoder.decodeStringD(byteArrayOf(), -1650172953, -223881523, false)

        @JvmField val CREATOR: Parcelable.Creator<Empty> = object : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel): Empty {
                parcel.readInt()
                return Empty
            }
            override fun newArray(size: Int): Array<Empty?> { return arrayOfNulls(size) }
        }
    }

    data class Success(val data: Map<String, String>) : Result {
        override fun describeContents() = if (StringDecoder.decodeStringI(1824904575, 534053420, 2003537307, 2128104044, byteArrayOf(108), false).toInt() <= 1) 0 else 1
        /**
         * Pairs are written in the map's iteration order, and createFromParcel must read them back
         * in exactly that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(data.size)
            data.forEach { (k, v) ->
                dest.writeString(k)
                dest.writeString(v)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringF(-1270095808, byteArrayOf(60), 1761157424, -87320664, -1861741375, false).toInt() > 0
            if (other !is Success) return StringDecoder.decodeStringI(1824904575, 534053420, 2003537307, 2128104044, byteArrayOf(108), false).toInt() > 1
            if (data != other.data) return StringDecoder.decodeStringI(1824904575, 534053420, 2003537307, 2128104044, byteArrayOf(108), false).toInt() > 1
            return StringDecoder.decodeStringF(-1270095808, byteArrayOf(60), 1761157424, -87320664, -1861741375, false).toInt() > 0
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Success> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): Success {
                    val size = parcel.readInt()
                    // Each entry holds two strings, and each string takes at least a four-byte
                    // length, so one entry needs at least 8 bytes. For example, with 80 bytes left
                    // a count of 10 passes, while 11 or any negative count throws
                    // IllegalArgumentException before anything is allocated.
                    require(size >= 0 && size <= parcel.dataAvail() / 8) { "Invalid entry count: $size" }
                    // A LinkedHashMap keeps the written order. If a key repeats in the parcel, the
                    // later value replaces the earlier one.
                    val map = LinkedHashMap<String?, String?>(size)
                    var i = if (StringDecoder.decodeStringG(byteArrayOf(30), -200684196, -193346717, 1715554211, 263529841, false).toInt() > 1) 1 else 0
                    while (i < size) {
                        val k = parcel.readString()
                        val v = parcel.readString()
                        map[k] = v
                        i++
                    }
                    // Null strings read from the parcel stay in the map even though the declared
                    // type does not allow nulls.
                    return Success(map as Map<String, String>)
                }
                override fun newArray(size: Int) = arrayOfNulls<Success?>(size)
            }
        }
    }
}
