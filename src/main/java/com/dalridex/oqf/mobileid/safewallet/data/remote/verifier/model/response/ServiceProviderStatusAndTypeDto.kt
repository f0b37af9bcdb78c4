/*
 * Serializable response holding item rows plus `more` and `nextKey` fields, exposing the rows
 * through ItemsSource.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response

import kotlinx.serialization.Serializable
import unnamed.ItemsSource

@Serializable
data class ServiceProviderStatusAndTypeDto(
    val rows: List<ServiceProviderStatusAndTypeItemDto>,
    val more: Boolean,
    val nextKey: String
) : ItemsSource<ServiceProviderStatusAndTypeItemDto> {
    /**
     * Returns the `rows` reference directly, with no copy or filtering.
     */
    override fun getItems(): List<ServiceProviderStatusAndTypeItemDto> {
        return rows
    }
}
