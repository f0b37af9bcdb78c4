/*
 * Holds a serializable success flag and base64 text, and exposes both through StatusReporter's
 * accessor methods.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response

import kotlinx.serialization.Serializable
import unnamed.StatusReporter

@Serializable
data class BiImageDto(
    val result: Boolean,
    val base64Data: String
) : StatusReporter {

    /**
     * Availability is exactly the deserialized result flag, with no check on base64Data.
     */
    override fun isAvailable(): Boolean = result
    override fun base64DataValue(): String = base64Data

    override fun toString(): String = "BiImageDto(result=" + result + "" + base64Data + ")"
}
