/*
 * Immutable value holder for seven text fields of a face-identification request.
 */
package unnamed

data class FaceIdentifyRequest(val deviceUuid: String, val transactionNumber: String, val customerNumber: String, val isAgreed: String, val transactionType: String, val userAgent: String, val languageCode: String)
