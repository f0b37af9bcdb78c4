/*
 * Value holder for a certificate's identifiers, validity dates, issuer and subject, with
 * data-class equality and copy.
 */
package unnamed

import java.util.Date

data class PinSign25CertInfo(
    val uid: String,
    val profile: String,
    val alias: String,
    val expirationTime: Date,
    val issuedAt: Date,
    val issuer: String,
    val notBefore: Date,
    val serialNumber: String,
    val subject: String
)
