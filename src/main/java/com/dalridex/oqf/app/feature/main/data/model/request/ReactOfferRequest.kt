/*
 * Bundles four strings and a nested field-id group for kotlinx.serialization encoding.
 */
package com.dalridex.oqf.app.feature.main.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class ReactOfferRequest(
    val mktgPlfmTkn: String,
    val fldId: OfferFieldIdGroup,
    val unqId: String,
    val custNo: String,
    val campActId: String,
)
