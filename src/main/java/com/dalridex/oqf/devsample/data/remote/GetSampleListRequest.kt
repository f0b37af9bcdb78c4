/*
 * Holds the serializable fields for a paged list request, with count defaulting to ten when
 * omitted.
 */
package com.dalridex.oqf.devsample.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class GetSampleListRequest(
    val categoryId: String,
    val page: Int,
    val count: Int = 10,

    val transactionId: String
)
