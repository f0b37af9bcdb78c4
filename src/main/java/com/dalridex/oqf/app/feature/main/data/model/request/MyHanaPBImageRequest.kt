/*
 * Serializable value holding the strings empNo and svcImgDvCd.
 */
package com.dalridex.oqf.app.feature.main.data.model.request

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized field keys.
 */
@Serializable
class MyHanaPBImageRequest (
    val empNo: String,
    val svcImgDvCd: String,
) {
}
