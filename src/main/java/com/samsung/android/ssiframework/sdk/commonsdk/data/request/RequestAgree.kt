/*
 * Carries a code, an AgreeState and an app id through a Parcel, in that order, for the paired
 * creator to read back.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.data.AgreeState

data class RequestAgree(
    val code: String,
    val agreeYn: AgreeState,
    val appId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        // The state is written as its constant name, so renaming an AgreeState constant changes
        // the value a reader receives.
        out.writeString(agreeYn.name)
        out.writeString(appId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestAgree> = RequestAgreeCreator()
    }
}
