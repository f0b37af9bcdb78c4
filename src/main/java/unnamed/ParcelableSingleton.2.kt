/*
 * Provides two Parcelable singleton objects under one sealed parent. Each object has a Creator
 * that reads a single int and hands back the existing object, so unparcelling never makes a new
 * instance. Each object's overrides of describeContents, writeToParcel, hashCode and equals derive
 * their results from decoded strings parsed with toInt, so a string that is not numeric throws
 * NumberFormatException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

sealed class ParcelableSingleton : Parcelable {
    object ParcelableDefault : ParcelableSingleton() {
        class DefaultCreator : Parcelable.Creator<ParcelableDefault> {
            override fun createFromParcel(parcel: Parcel): ParcelableDefault {
                // The int is read only to consume what writeToParcel wrote, so the parcel stays
                // aligned for later reads. Its value is ignored.
                parcel.readInt()
                return ParcelableDefault
            }

            override fun newArray(size: Int): Array<ParcelableDefault?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableDefault> = DefaultCreator()

        /**
         * The result is 0 when the decoded number is at most 1, and 1 otherwise.
         */
        override fun describeContents(): Int = if (StringDecoder.decodeStringC(-1509490366, 222694013, -1109723343, -1673302518, byteArrayOf(-81), false).toInt() <= 1) 0 else 1

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flag written here is 1 or 0, and it is exactly the int that DefaultCreator later
            // reads and discards.
            dest.writeInt(if (StringDecoder.decodeStringD(673618427, -1631420282, 1775531124, byteArrayOf(-112), false).toInt() > 0) 1 else 0)
        }

        override fun toString(): String = StringDecoder.decodeStringA(1179283955, 691245344, byteArrayOf(), false)

        /**
         * The result is one of two adjacent constants, picked by whether the decoded number is
         * above the lower one.
         */
        override fun hashCode(): Int = if (StringDecoder.decodeStringG(-1226401005, byteArrayOf(), -1059997068, 282488063, false).toInt() > -1468154602) -1468154601 else -1468154602

        /**
         * Because ParcelableDefault is an object, any other ParcelableDefault is this same
         * instance, so the identity branch handles every match.
         */
        override fun equals(other: Any?): Boolean = if (this === other) StringDecoder.decodeStringD(673618427, -1631420282, 1775531124, byteArrayOf(-112), false).toInt() > 0
        else if (other !is ParcelableDefault) StringDecoder.decodeStringC(-1509490366, 222694013, -1109723343, -1673302518, byteArrayOf(-81), false).toInt() > 1
        else StringDecoder.decodeStringD(673618427, -1631420282, 1775531124, byteArrayOf(-112), false).toInt() > 0
    }

    object ParcelableNone : ParcelableSingleton() {
        class NoneCreator : Parcelable.Creator<ParcelableNone> {
            override fun createFromParcel(parcel: Parcel): ParcelableNone {
                // This consumes the flag from ParcelableNone.writeToParcel without using it, just
                // as in DefaultCreator.
                parcel.readInt()
                return ParcelableNone
            }

            override fun newArray(size: Int): Array<ParcelableNone?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableNone> = NoneCreator()

        override fun describeContents(): Int = if (StringDecoder.decodeStringF(byteArrayOf(), 109954250, 1045491247, -1056215186, false).toInt() <= 1) 0 else 1

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (StringDecoder.decodeStringK(1140637535, -1381715661, byteArrayOf(), -301213128, 995906594, false).toInt() > 0) 1 else 0)
        }

        override fun toString(): String = StringDecoder.decodeStringK(-782190260, 165186626, byteArrayOf(), -1245015492, -105808312, false)

        /**
         * The result is one of two adjacent constants: the decoded number being at most the higher
         * one picks the lower constant.
         */
        override fun hashCode(): Int = if (StringDecoder.decodeStringJ(byteArrayOf(), 516055641, 1759712538, -157602778, -302033519, false).toInt() <= -1028091883) -1028091884 else -1028091883

        override fun equals(other: Any?): Boolean = if (this === other) StringDecoder.decodeStringK(1140637535, -1381715661, byteArrayOf(), -301213128, 995906594, false).toInt() > 0
        else if (other !is ParcelableNone) StringDecoder.decodeStringF(byteArrayOf(), 109954250, 1045491247, -1056215186, false).toInt() > 1
        else StringDecoder.decodeStringK(1140637535, -1381715661, byteArrayOf(), -301213128, 995906594, false).toInt() > 0
    }
}
