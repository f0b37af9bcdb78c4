/*
 * Holds the header of an app authentication response as a serializable data class; each field has
 * a default, so decoding still succeeds when that field is missing.
 */
package com.dalridex.oqf.core.data.remote.model.reponse

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Every default comes from the same STLbgcz.STLbgdw call with identical arguments.
 */
@Serializable
data class AppAuthResponseHeader(
    val keySaveStatus: String = STLbgcz.STLbgdw(-364082788, 171369603, 256912020, ByteArray(0), -964552188, false),
    val nonce: String = STLbgcz.STLbgdw(-364082788, 171369603, 256912020, ByteArray(0), -964552188, false),
    val accessToken: String = STLbgcz.STLbgdw(-364082788, 171369603, 256912020, ByteArray(0), -964552188, false),
    val oneAccessToken: String = STLbgcz.STLbgdw(-364082788, 171369603, 256912020, ByteArray(0), -964552188, false)
)
