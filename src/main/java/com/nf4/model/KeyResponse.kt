/*
 * Models a serializable reply that carries a key and an ip and port, plus the timestamp and code
 * required by Response.
 */
package com.nf4.model

import kotlinx.serialization.Serializable

/**
 * Decoding needs every field that lacks a default; the four timestamps and sticky may be missing
 * and then become null.
 */
@Serializable
data class KeyResponse(
    override val timestamp: Long?,
    override val code: Int,
    val key: String,
    val nwait: Int,
    val nnext: Int,
    val tps: Double,
    val ttl: Int,
    val ip: String,
    val port: Int,
    val preBeginTs: Long? = null,
    val preEndTs: Long? = null,
    val postBeginTs: Long? = null,
    val postEndTs: Long? = null,
    val sticky: String? = null
) : Response
