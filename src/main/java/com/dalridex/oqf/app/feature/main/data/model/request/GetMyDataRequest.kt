/*
 * Serializable request holding mbrNo and iqryCnt; iqryCnt is 0 when not given.
 */
package com.dalridex.oqf.app.feature.main.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class GetMyDataRequest (
    val mbrNo: String,
    val iqryCnt: Int = 0,
)
