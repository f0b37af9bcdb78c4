/*
 * Declares RSA signing of raw bytes, an init check, and public key bytes.
 */
package com.dalridex.oqf.core.domain.repository

interface ApiHeaderRSARepository {

    suspend fun checkInitCompleted(): Boolean

    suspend fun signatureRsaRawBytes(rawDataByteArray: ByteArray): ByteArray?

    fun getPublicKeyPKCS8(): ByteArray?
}
