/*
 * Holds the SDK's detector statuses, timing settings, filter level and client parameters, and
 * passes them between Android components as a Parcelable. CREATOR rebuilds an instance through the
 * private parcel constructor, which calls readFromParcel. That method must read fields in exactly
 * the order writeToParcel writes them, including the size-prefixed client parameter map. The two
 * check methods compare the config's update times with values kept in FakeFinderPreference to
 * decide whether the remote app list or the whitelist needs refetching.
 */
package com.evvatec.android.sdk.base.model.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import java.util.HashMap

class SystemConfig() : Parcelable {
    var fakeAppStatus = 0
    var remoteAppStatus = 0
    var mstServiceStatus = 0
    var realtimeServiceStatus = 0
    var vpnDetectorStatus = 0
    var recordingDetectorStatus = 0
    var callDetectorStatus = 0
    var fetchTimeout = 0
    /**
     * Defaults to 3000, and the full constructor also uses 3000 when given null.
     */
    var requestPeriod: Long = 3 * 1000L
    var lastUpdateTime: Long = 0
    var lastRemoteUpdateTime: Long = 0
    var lastWhitelistUpdateTime: Long = 0

    var filterLevel: FakeAppResultStatus = FakeAppResultStatus.VALID
    var clientParam: Map<String, String> = mapOf()

    @SerializedName("repackProbeStatus")
    var repackDetectionStatus: Int = 0

    private constructor(inParcel: Parcel) : this() {
       this.readFromParcel(inParcel)
    }

    /**
     * Null optional arguments fall back to defaults. Here fetchTimeout becomes 500, while the
     * no-argument constructor leaves it at 0. repackDetectionStatus and lastWhitelistUpdateTime
     * are not set and keep their defaults.
     */
    constructor(
        fakeAppStatus: Int,
        remoteAppStatus: Int,
        mstServiceStatus: Int,
        realtimeServiceStatus: Int,
        lastUpdateTime: Long,
        requestPeriod: Long?,
        lastRemoteUpdateTime: Long?,
        filterLevel: FakeAppResultStatus?,
        clientParam: Map<String, String>?,
        vpnDetectorStatus: Int?,
        recordingDetectorStatus: Int?,
        callDetectorStatus: Int?,
        fetchTimeout: Int?,
    ) : this() {
        this.fakeAppStatus = fakeAppStatus
        this.remoteAppStatus = remoteAppStatus
        this.mstServiceStatus = mstServiceStatus
        this.realtimeServiceStatus = realtimeServiceStatus
        this.vpnDetectorStatus = vpnDetectorStatus ?: 0
        this.recordingDetectorStatus = recordingDetectorStatus ?: 0
        this.callDetectorStatus = callDetectorStatus ?: 0
        this.lastUpdateTime = lastUpdateTime
        this.requestPeriod = requestPeriod ?: (3 * 1000L)
        this.fetchTimeout = fetchTimeout ?: 500
        this.lastRemoteUpdateTime = lastRemoteUpdateTime ?: 0
        this.filterLevel = filterLevel ?: FakeAppResultStatus.VALID
        this.clientParam = clientParam.orEmpty()
    }

    /**
     * Call status is written before recording status, and readFromParcel mirrors this order
     * exactly. A new field must be appended at the same position in both methods.
     */
    override fun writeToParcel(outParcel: Parcel, flags: Int) =
        outParcel.run {
            writeInt(fakeAppStatus)
            writeInt(remoteAppStatus)
            writeInt(mstServiceStatus)
            writeInt(realtimeServiceStatus)
            writeInt(vpnDetectorStatus)
            writeInt(callDetectorStatus)
            writeInt(recordingDetectorStatus)
            writeInt(fetchTimeout)
            writeLong(lastUpdateTime)
            writeLong(requestPeriod)
            writeLong(lastRemoteUpdateTime)
            writeString(filterLevel.name)
            writeToMap(this)
            writeInt(repackDetectionStatus)
            writeLong(lastWhitelistUpdateTime)
        }

    override fun describeContents(): Int = 0

    /**
     * Reads the count written by writeToMap, then that many key/value pairs, and skips any pair
     * whose value is null.
     */
    private fun buildTheMap(parcel: Parcel): HashMap<String, String> {
        val t = parcel.readInt()
        val map = HashMap<String, String>(t)
        if (t > 0) {
            for (i in 1..t) {
                val key = parcel.readString()
                // the value is only read when a key was present
                if (key != null) {
                    val value = parcel.readString()
                    if (value != null) {
                        map[key] = value
                    }
                }
            }
        }
        return map
    }

    private fun writeToMap(parcel: Parcel) {
        parcel.writeInt(clientParam.size)
        clientParam.forEach {
            val key = it.key
            val value = it.value
            parcel.writeString(key)
            parcel.writeString(value)

        }
    }

    private fun readFromParcel(inParcel: Parcel) = inParcel.run {
        fakeAppStatus = readInt()
        remoteAppStatus = readInt()
        mstServiceStatus = readInt()
        realtimeServiceStatus = readInt()
        vpnDetectorStatus = readInt()
        callDetectorStatus = readInt()
        recordingDetectorStatus = readInt()
        fetchTimeout = readInt()
        lastUpdateTime = readLong()
        requestPeriod = readLong()
        lastRemoteUpdateTime = readLong()
        // The filter level is stored by enum name. A null name falls back to VALID, and a name
        // missing from FakeAppResultStatus makes valueOf throw IllegalArgumentException.
        filterLevel = readString()?.let {
            FakeAppResultStatus.valueOf(it)
        } ?: FakeAppResultStatus.VALID
        clientParam = buildTheMap(this)
        repackDetectionStatus = readInt()
        lastWhitelistUpdateTime = readLong()
    }

    /**
     * Returns true when the remote app list should be refetched, and records what it saw. A new
     * non-null siteId is saved together with the current lastRemoteUpdateTime. Example: with
     * stored remoteUpdateTime 100 and lastRemoteUpdateTime 200, it stores 200 and returns true, so
     * the next call for the same site returns false.
     */
    fun checkRemoteAppListExpired(siteId: String?): Boolean =
        if (siteId != null && FakeFinderPreference.lastSiteId != siteId) {
            FakeFinderPreference.setSiteId(siteId)
            FakeFinderPreference.remoteUpdateTime = lastRemoteUpdateTime
            true
        } else if (this.lastRemoteUpdateTime <= 0) {
            true
        } else if (FakeFinderPreference.remoteUpdateTime < this.lastRemoteUpdateTime) {
            FakeFinderPreference.remoteUpdateTime = this.lastRemoteUpdateTime
            true
        } else {
            false
        }

    /**
     * Unlike the remote check, this writes nothing to FakeFinderPreference, so repeated calls give
     * the same answer while those preferences are unchanged. A null siteId differs from any stored
     * non-null site.
     */
    fun checkWhitelistExpired(siteId: String?): Boolean =
        if (FakeFinderPreference.whitelistSiteId != siteId) {
            true
        } else if (this.lastWhitelistUpdateTime <= 0) {
            true
        } else FakeFinderPreference.whitelistUpdateTime < this.lastWhitelistUpdateTime

    companion object CREATOR : Parcelable.Creator<SystemConfig> {
        /**
         * Fills the array with default instances rather than nulls.
         */
        override fun newArray(size: Int): Array<SystemConfig> = Array(size) { SystemConfig() }

        override fun createFromParcel(inParcel: Parcel): SystemConfig = SystemConfig(inParcel)
    }
}
