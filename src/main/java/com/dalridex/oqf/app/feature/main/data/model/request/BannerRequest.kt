/*
 * Request payload that selects banners by a group and a sub key.
 */
package com.dalridex.oqf.app.feature.main.data.model.request

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized field names, so renaming them changes the payload.
 */
@Serializable
data class BannerRequest(
    val groupKey: BannerGroup,
    val subKey: String,
)
