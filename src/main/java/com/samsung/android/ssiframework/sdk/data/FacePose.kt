/*
 * Head-pose enum that is parcelled as its constant name rather than its index; from turns an
 * integer index back into a constant.
 */
package com.samsung.android.ssiframework.sdk.data

import android.os.Parcel
import android.os.Parcelable

enum class FacePose (val index: Int) : Parcelable {
    FACE_POSE_NONE(0),
    FACE_POSE_FRONT(1),
    FACE_POSE_LEFT(2),
    FACE_POSE_RIGHT(3),
    FACE_POSE_UP(4),
    FACE_POSE_DOWN(5);

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FacePose> = object : Parcelable.Creator<FacePose> {
            override fun createFromParcel(source: Parcel): FacePose {
                val name = source.readString()
                // A null or unknown name throws here rather than falling back to a default.
                return FacePose.valueOf(name!!)
            }

            override fun newArray(size: Int): Array<FacePose?> {
                return arrayOfNulls(size)
            }
        }

        fun from(id: Int): FacePose {
            // Any index outside 0..5 yields FACE_POSE_NONE, so from(9) gives the same result as
            // from(0).
            return values().firstOrNull { it.index == id } ?: FACE_POSE_NONE
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so renaming a constant breaks reading by a peer that still
        // uses the old name.
        dest.writeString(name)
    }
}
