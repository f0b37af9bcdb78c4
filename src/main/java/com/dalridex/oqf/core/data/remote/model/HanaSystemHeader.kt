/*
 * Wraps one HanaSystemHeaderPart for serialization.
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes the part under the key chnlSysHdpt.
 */
@Serializable
data class HanaSystemHeader(val chnlSysHdpt: HanaSystemHeaderPart)
