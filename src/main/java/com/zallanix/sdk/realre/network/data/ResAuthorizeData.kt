/*
 * Authorization response payload holding a single nullable successYn string.
 */
package com.zallanix.sdk.realre.network.data

data class ResAuthorizeData(
    val successYn: String?
)
