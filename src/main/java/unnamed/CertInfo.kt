/*
 * Immutable certificate record holding identity, alias, validity dates, issuer, subject and
 * serial, compared by value.
 */
package unnamed

import java.util.Date

data class CertInfo(
	val uid: String,
	val profile: String,
	val alias: String,
	val expirationTime: Date,
	val issuedAt: Date,
	val issuer: String,
	val notBefore: Date,
	val serialNumber: String,
	val subject: String,
) {
	/**
	 * Replaces the generated form with a fixed label, listing all nine fields in declaration
	 * order.
	 */
	override fun toString(): String {
		return "OneSignCertInfo(uid=" + uid + ", profile=" + profile + ", alias=" + alias +
			", expirationTime=" + expirationTime + ", issuedAt=" + issuedAt + ", issuer=" + issuer +
			", notBefore=" + notBefore + ", serialNumber=" + serialNumber + ", subject=" + subject + ")"
	}
}
