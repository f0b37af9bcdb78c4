/*
 * Holds one certificate's issuer, subject, validity window, policy, serial and status fields as an
 * immutable value that kotlinx.serialization encodes and decodes as a unit.
 */
package com.dalridex.oqf.app.feature.webview.plugin.service

import kotlinx.serialization.Serializable

/**
 * The generated serializer covers every property, so the nested status type must be serializable
 * too.
 */
@Serializable
data class JointCertificatePluginData(
    val issuer: String,
    val issuerCN: String,
    val issuerName: String,
    val issueDate: Long,
    val expireDate: Long,
    val policyOID: String,
    val policyOIDs: List<String>,
    val policyName: String,
    val serialNumber: String,
    val signatureAlgorithmName: String,
    val subject: String,
    val subjectCN: String,
    val subjectOU: String,
    val status: JointCertificateStatusPluginData,
    val version: Int,
)
