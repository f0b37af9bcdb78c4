/*
 * Holds one app's package id, installer, version code and name, plus whether its package info
 * could be read, and moves them through an Android Parcel. The toRemoteAppResult extension copies
 * every field except the accessibility flag into a RemoteAppResult.
 */
package com.evvatec.android.sdk.base.model.remote_app

import android.os.Parcel
import android.os.Parcelable

class RemoteAppResultV2: Parcelable {

    var packageId: String = ""
    var installer: String? = null
    var versionCode: Long = 0
    var versionName: String = ""
    /**
     * Defaults to true, also in the five-argument constructor, so callers only pass false when the
     * package info could not be read.
     */
    var isPackageInfoAccessible: Boolean = true

    constructor()

    private constructor(inParcel: Parcel): this() {
        readFromParcel(inParcel)
    }

    constructor(packageId: String,
                installer: String?,
                versionCode: Long,
                versionName: String,
                isPackageInfoAccessible: Boolean = true): this() {
        this.packageId = packageId
        this.installer = installer
        this.versionCode = versionCode
        this.versionName = versionName
        this.isPackageInfoAccessible = isPackageInfoAccessible
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here must match readFromParcel exactly. The boolean is written as a single byte,
     * 1 or 0.
     */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(packageId)
        outParcel.writeString(installer)
        outParcel.writeLong(versionCode)
        outParcel.writeString(versionName)
        outParcel.writeByte(if(isPackageInfoAccessible) 1 else 0)
    }

    private fun readFromParcel(inParcel: Parcel) {
        // A null string read back for a non-null field falls back to that field's default, while
        // installer keeps null.
        packageId = inParcel.readString() ?: ""
        installer = inParcel.readString()
        versionCode = inParcel.readLong()
        versionName = inParcel.readString() ?: ""
        isPackageInfoAccessible = inParcel.readByte().toInt() != 0
    }

    companion object CREATOR: Parcelable.Creator<RemoteAppResultV2> {
        override fun createFromParcel(parcel: Parcel): RemoteAppResultV2 {
            return RemoteAppResultV2(parcel)
        }

        override fun newArray(size: Int): Array<RemoteAppResultV2?> {
            // Slots are filled with empty instances rather than left null.
            return Array(size) { RemoteAppResultV2() }
        }
    }
}

fun RemoteAppResultV2.toRemoteAppResult(): RemoteAppResult {
    return RemoteAppResult(packageId, installer, versionCode, versionName)
}
