package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * FDS request body describing up to three dangerous apps by name, source, result code and package name.
 */
@Serializable
data class FDSDangerAppDeleteInfoRequest(

    val rskAppIstId: String = STLbgcz.STLbgds(497678781, -550680573, 1252965557, byteArrayOf(), false),

    val rskAppAppNm1: String = STLbgcz.STLbgds(497678781, -550680573, 1252965557, byteArrayOf(), false),

    val rskAppSorc1: String = STLbgcz.STLbgds(497678781, -550680573, 1252965557, byteArrayOf(), false),

    val rskAppRsltCd1: String = STLbgcz.STLbgds(497678781, -550680573, 1252965557, byteArrayOf(), false),

    val rskAppPkgNm1: String = STLbgcz.STLbgds(497678781, -550680573, 1252965557, byteArrayOf(), false),

    val rskAppAppNm2: String = STLbgcz.STLbgds(497678781, -550680573, 1252965557, byteArrayOf(), false),

    val rskAppSorc2: String = STLbgcz.STLbgds(497678781, -550680573, 1252965557, byteArrayOf(), false),

    val rskAppRsltCd2: String = STLbgcz.STLbgds(497678781, -550680573, 1252965557, byteArrayOf(), false),

    val rskAppPkgNm2: String = STLbgcz.STLbgds(497678781, -550680573, 1252965557, byteArrayOf(), false),

    val rskAppAppNm3: String = STLbgcz.STLbgds(497678781, -550680573, 1252965557, byteArrayOf(), false),

    val rskAppSorc3: String = STLbgcz.STLbgds(497678781, -550680573, 1252965557, byteArrayOf(), false),

    val rskAppRsltCd3: String = STLbgcz.STLbgds(497678781, -550680573, 1252965557, byteArrayOf(), false),

    val rskAppPkgNm3: String = STLbgcz.STLbgds(497678781, -550680573, 1252965557, byteArrayOf(), false)
)
