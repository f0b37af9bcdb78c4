package com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response

import kotlinx.serialization.Serializable
import unnamed.StatusReporter

@Serializable
data class ProfileDto(
    val result: Boolean,
    val base64Data: String,
) : StatusReporter {
    override fun isAvailable(): Boolean = result

    override fun encodedData(): String = base64Data

    // The base64Data label is left out of the text form.
    override fun toString(): String = "ProfileDto(result=" + result + "" + base64Data + ")"
}
