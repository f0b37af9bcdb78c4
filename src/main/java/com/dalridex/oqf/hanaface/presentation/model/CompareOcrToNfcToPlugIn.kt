package com.dalridex.oqf.hanaface.presentation.model

import kotlinx.serialization.Serializable

/**
 * The generated kotlinx serializer treats every property as required, since none has a default, so
 * decoding fails when any key is missing.
 */
@Serializable
data class CompareOcrToNfcToPlugIn (
    val ipAddress: String,
    val port: Int,
    val timeOut: Int,
    val code: String,
    val errorCode: String,
    val message: String,
    val score: String,
    val uuid: String,
    val customerNumber: String,
    val result: String
)
