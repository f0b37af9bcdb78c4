/*
 * Holds an image file content string and an error message read from a serialized response.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * When a field is missing from the serialized input, kotlinx.serialization uses its default, which
 * comes from StringDecoder.decode.
 */
@Serializable
class MyHanaPBImageResponse(
    val imgFileCtt: String = StringDecoder.decode(984595976, -1934668540, ByteArray(0), -310752391, -149786773, false),
    val errMsg: String = StringDecoder.decode(984595976, -1934668540, ByteArray(0), -310752391, -149786773, false)
)
