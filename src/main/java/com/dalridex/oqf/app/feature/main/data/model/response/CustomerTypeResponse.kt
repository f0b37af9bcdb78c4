/*
 * Holds one customer's type record decoded by kotlinx.serialization: required identity fields,
 * four optional text fields, and lists of home components and custom menu entries.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Input missing a field that has no default fails to decode; the four text fields fall back to the
 * STLbgcz.STLbgdm result when absent.
 */
@Serializable
data class CustomerTypeResponse(
    val customerNo: String,
    val customerName: String,
    val customerTypeCode: String,

    val analDate: String = STLbgcz.STLbgdm(byteArrayOf(), 898335332, -292020750, false),
    val analRenewDate: String = STLbgcz.STLbgdm(byteArrayOf(), 898335332, -292020750, false),
    val customerTypeTitle: String = STLbgcz.STLbgdm(byteArrayOf(), 898335332, -292020750, false),
    val detailsDescription: String = STLbgcz.STLbgdm(byteArrayOf(), 898335332, -292020750, false),

    val homeComponentResponse: List<HomeComponentResponse>,
    val customMenuResponse: List<CustomMenuResponse>
)
