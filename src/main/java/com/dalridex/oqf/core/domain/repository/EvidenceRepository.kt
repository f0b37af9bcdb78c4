/*
 * Sets an evidence URL synchronously; getEvidence suspends and returns a String.
 */
package com.dalridex.oqf.core.domain.repository

interface EvidenceRepository {
    fun setEvidence(url: String)

    suspend fun getEvidence(): String
}
