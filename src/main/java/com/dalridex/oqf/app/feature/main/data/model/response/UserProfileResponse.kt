/*
 * Holds a user profile record, made of five string fields, that kotlinx.serialization decodes.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Every property has a default, so a missing key is not an error and gets the value from the same
 * STLbgcz.STLbgdp call, made with identical arguments for all five fields.
 */
@Serializable
data class UserProfileResponse(
    val admnMainInfoIdNo: String = STLbgcz.STLbgdp(ByteArray(0), -711043289, 76266278, 1587777933, false),
    val fileGrpNo: String = STLbgcz.STLbgdp(ByteArray(0), -711043289, 76266278, 1587777933, false),
    val apnxFileNm: String = STLbgcz.STLbgdp(ByteArray(0), -711043289, 76266278, 1587777933, false),
    val otxtFileNm: String = STLbgcz.STLbgdp(ByteArray(0), -711043289, 76266278, 1587777933, false),
    val mvblBasePath: String = STLbgcz.STLbgdp(ByteArray(0), -711043289, 76266278, 1587777933, false),
)
