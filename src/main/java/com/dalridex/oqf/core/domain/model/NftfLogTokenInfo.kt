/*
 * Holds a marketing platform token and two flags; defaults give an empty token with both flags
 * false.
 */
package com.dalridex.oqf.core.domain.model

data class NftfLogTokenInfo(
    val marketingPlatformToken: String = "",
    val isMarketingPlatformLogGather: Boolean = false,
    val isMarketingPlatformUse: Boolean = false,
)
