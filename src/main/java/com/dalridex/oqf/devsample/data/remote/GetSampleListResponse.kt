/*
 * Holds a serializable list of items, each an id and name, plus a hasNext flag.
 */
package com.dalridex.oqf.devsample.data.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class GetSampleListResponse(
    val items: List<Item>,
    val hasNext: Boolean = false,
) {
    @Serializable
    data class Item(
        val id: String,
        val name: String,
    )
}
