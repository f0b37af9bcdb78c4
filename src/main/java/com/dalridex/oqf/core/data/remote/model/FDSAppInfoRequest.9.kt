/*
 * Serializable request payload with version defaulting to "0.1.0" and lgovPostinf defaulting to
 * null.
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class FDSAppInfoRequest(
    val version: String = "0.1.0",
    val mData: FDSMData,
    val fdsEncParam: AppFDSEncParam,
    val lgovPostinf: LGOVPostinf? = null,
)
