/*
 * A serializable page of one category's items, with its page number and whether another page
 * follows.
 */
package com.dalridex.oqf.devsample.data.local

import kotlinx.serialization.Serializable

/**
 * When hasNext is missing from decoded data, it defaults to false, meaning no later page.
 */
@Serializable
data class DevSamplesLocalData(
    val categoryId: String,
    val items: List<Item>,
    val page: Int,
    val hasNext: Boolean = false,
) {
    @Serializable
    data class Item(
        val id: String,
        val name: String,
    )
}
