/*
 * Carries an error message, a screen id and an optional availability setting between Android
 * components by flattening them into a Parcel. The outer constructor and writeToParcel keep the
 * same order: the two strings, then the setting through writeParcelable. writeParcelable records
 * the setting's concrete class, so readParcelable can find that class's CREATOR using this class's
 * loader. Each Availability kind writes its own layout: AvailableTime puts a presence flag before
 * each Time, PeriodBlock writes two DateTimes back to back, and UnspecifiedAvailability writes a
 * single int. Each reader must consume fields in exactly the order its writer produced them.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class DisableServiceErrorArgs(val message: String?, val screenId: String?, val setting: Availability?): Parcelable {

    /**
     * Declares no creator of its own, so each implementation supplies a CREATOR that
     * readParcelable finds through the recorded concrete class.
     */
    interface Availability : Parcelable {
    }

    /**
     * Reads the five ints back in declaration order, with no range checks on any of them.
     */
    data class DateTime(val year: Int, val month: Int, val day: Int, val hour: Int, val minute: Int) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        /**
         * The order here must match the Parcel constructor above; swapping any two writes would
         * silently shift values, for example turning hour into minute.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(year)
            parcel.writeInt(month)
            parcel.writeInt(day)
            parcel.writeInt(hour)
            parcel.writeInt(minute)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DateTime> {
            override fun createFromParcel(parcel: Parcel): DateTime {
                return DateTime(parcel)
            }

            override fun newArray(size: Int): Array<DateTime?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads hour, then minute; the values are not validated.
     */
    data class Time(val hour: Int, val minute: Int) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(hour)
            parcel.writeInt(minute)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Time> {
            override fun createFromParcel(parcel: Parcel): Time {
                return Time(parcel)
            }

            override fun newArray(size: Int): Array<Time?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AvailableTime(
        val businessStartTime: Time?,
        val businessEndTime: Time?,
        val holidayStartTime: Time?,
        val holidayEndTime: Time?
    ) : Availability {

        /**
         * Each optional Time is preceded by 1 when present and 0 when null, so
         * AvailableTime(Time(9, 0), null, null, null) writes 1, 9, 0, 0, 0, 0, six ints in all.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            businessStartTime?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            businessEndTime?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            holidayStartTime?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            holidayEndTime?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AvailableTime> {
            override fun createFromParcel(parcel: Parcel): AvailableTime {
                // Reads the flag first; on 0 nothing more is read, so the next flag lines up with
                // the next field.
                val businessStartTime = if (parcel.readInt() == 0) null else Time.CREATOR.createFromParcel(parcel)
                val businessEndTime = if (parcel.readInt() == 0) null else Time.CREATOR.createFromParcel(parcel)
                val holidayStartTime = if (parcel.readInt() == 0) null else Time.CREATOR.createFromParcel(parcel)
                val holidayEndTime = if (parcel.readInt() == 0) null else Time.CREATOR.createFromParcel(parcel)
                return AvailableTime(businessStartTime, businessEndTime, holidayStartTime, holidayEndTime)
            }

            override fun newArray(size: Int): Array<AvailableTime?> {
                return arrayOfNulls(size)
            }
        }
    }

    object UnspecifiedAvailability : Availability {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes one int even though the object has no data; the creator reads and discards it
            // so the parcel stays in step.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Matches any UnspecifiedAvailability reference, which for a single object instance
         * amounts to identity.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is UnspecifiedAvailability
        }

        override fun hashCode(): Int {
            return if (STLbgcz.STLbgdt(byteArrayOf(), -1604235922, 1093578051, -924557806, -287020992, false)
                    .toInt() > 243545914) 243545915 else 243545914
        }

        override fun toString(): String {
            return STLbgcz.STLbgdw(1222196222, 1873490704, 1400006484, byteArrayOf(), 945029630, false)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UnspecifiedAvailability> =
            object : Parcelable.Creator<UnspecifiedAvailability> {
                override fun createFromParcel(parcel: Parcel): UnspecifiedAvailability {
                    // Consumes the int written above; every read returns the same singleton
                    // instance.
                    parcel.readInt()
                    return UnspecifiedAvailability
                }

                override fun newArray(size: Int): Array<UnspecifiedAvailability?> {
                    return arrayOfNulls(size)
                }
            }
    }

    data class PeriodBlock(
        val startDateTime: DateTime,
        val endDateTime: DateTime
    ) : Availability {

        /**
         * No presence flags are needed because both DateTimes are non-null, so the layout is
         * always ten ints, start before end.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            startDateTime.writeToParcel(parcel, flags)
            endDateTime.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PeriodBlock> {
            override fun createFromParcel(parcel: Parcel): PeriodBlock {
                val startDateTime = DateTime.CREATOR.createFromParcel(parcel)
                val endDateTime = DateTime.CREATOR.createFromParcel(parcel)
                return PeriodBlock(startDateTime, endDateTime)
            }

            override fun newArray(size: Int): Array<PeriodBlock?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in writeToParcel's order; a string written as null reads back as null, and a null
     * setting reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<Availability>(DisableServiceErrorArgs::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(screenId)
        // The class name written ahead of the payload tells the reader which kind follows, so the
        // nested kinds need no type tag of their own.
        parcel.writeParcelable(setting, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android's Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<DisableServiceErrorArgs> {
        override fun createFromParcel(parcel: Parcel): DisableServiceErrorArgs {
            return DisableServiceErrorArgs(parcel)
        }

        override fun newArray(size: Int): Array<DisableServiceErrorArgs?> {
            return arrayOfNulls(size)
        }
    }

}
