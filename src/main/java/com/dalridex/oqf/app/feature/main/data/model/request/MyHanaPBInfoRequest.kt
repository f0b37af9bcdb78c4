/*
 * Holds two required string values that kotlinx.serialization can encode and decode.
 */
package com.dalridex.oqf.app.feature.main.data.model.request

import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails if either is missing.
 */
@Serializable
class MyHanaPBInfoRequest(
    val trscDvCd: String,
    val  custInqNo: String
) {
}
