/*
 * Defines a kotlinx.serialization request body of twenty-one string properties: package, name and
 * result fields for an app, plus three numbered risk-app entries. Each property has a default that
 * comes from a StringDecoder call, so callers can build a request from only the fields they know.
 * Eighteen defaults use decodeWithTwoKeys with one fixed argument set. appRsltCd, altrnYn and
 * rskAppYn use decodeWithThreeKeys with a different set.
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Kotlin evaluates a default expression again on each construction that omits that argument. The
 * generated serializer does the same for keys missing from decoded input. Whether a property still
 * equal to its default is written out depends on the encodeDefaults setting of the format used.
 * Entries 1 to 3 each carry an app name, source, result code and package name.
 */
@Serializable
data class FDSSecInfoRequest(
    val rskAppPkgNm: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppNm: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppDv: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val appRsltCd: String = StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1547540148, 1223515623, 908801035, false),
    val rmtChckPkgNm: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rmtChckAppNm: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val altrnYn: String = StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1547540148, 1223515623, 908801035, false),
    val rskAppIstId: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppYn: String = StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1547540148, 1223515623, 908801035, false),
    val rskAppAppNm1: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppSorc1: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppRsltCd1: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppPkgNm1: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppAppNm2: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppSorc2: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppRsltCd2: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppPkgNm2: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppAppNm3: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppSorc3: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppRsltCd3: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
    val rskAppPkgNm3: String = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 2019843712, 2094972569, false),
)
