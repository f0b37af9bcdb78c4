/*
 * Holds one offer banner's fields as read from a serialized response: a template type, an image
 * address, two text values, link data with a parameter map, and several campaign identifiers. It
 * has no logic of its own beyond the generated data-class members.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * kotlinx.serialization treats every field here as optional because each has a default. A missing
 * key falls back to that default: each string to the result of the same STLbgcz.STLbgdw call,
 * evaluated when the object is built, and lnkParam to an empty map.
 */
@Serializable
data class OfferBannerResponse(
    val templateType: String = STLbgcz.STLbgdw(981501858, 116270946, -1544563550, ByteArray(0), 1020341206, false),
    val imgUrl: String = STLbgcz.STLbgdw(981501858, 116270946, -1544563550, ByteArray(0), 1020341206, false),
    val text1: String = STLbgcz.STLbgdw(981501858, 116270946, -1544563550, ByteArray(0), 1020341206, false),
    val text2: String = STLbgcz.STLbgdw(981501858, 116270946, -1544563550, ByteArray(0), 1020341206, false),
    val lnkDvCd: String = STLbgcz.STLbgdw(981501858, 116270946, -1544563550, ByteArray(0), 1020341206, false),
    val lnkUrl: String = STLbgcz.STLbgdw(981501858, 116270946, -1544563550, ByteArray(0), 1020341206, false),
    val lnkParam: Map<String, String> = emptyMap(),
    val cmpId: String = STLbgcz.STLbgdw(981501858, 116270946, -1544563550, ByteArray(0), 1020341206, false),
    val cmpExeId: String = STLbgcz.STLbgdw(981501858, 116270946, -1544563550, ByteArray(0), 1020341206, false),
    val cmpCh: String = STLbgcz.STLbgdw(981501858, 116270946, -1544563550, ByteArray(0), 1020341206, false),
    val cmpSurIdKey: String = STLbgcz.STLbgdw(981501858, 116270946, -1544563550, ByteArray(0), 1020341206, false),
)
