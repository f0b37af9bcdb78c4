/*
 * Defines a serializable data class with a required message, code and result, plus nullable fields
 * such as score, port, timeout and hash.
 */
package com.dalridex.oqf.hanaface.data.remote.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key must be present when decoding, with null allowed only for
 * the nullable ones.
 */
@Serializable
data class Other(
    val message: String,
    val code: String,
    val gender: String?,
    val ipAddress: String?,
    val uuid: String?,
    val timeOut: Int?,
    val result: String,
    val score: String?,
    val port: Int?,
    val customerNumber: String?,
    val unlockScore: String?,
    val age: String?,
    val hash: String?,
    val errorCount: String?,
)
