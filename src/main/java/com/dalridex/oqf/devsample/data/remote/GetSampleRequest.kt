/*
 * Holds the sample id that getSample sends as its serializable POST body.
 */
package com.dalridex.oqf.devsample.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class GetSampleRequest(
    val sampleId: String
)
