/*
 * Sealed hierarchy of cloud upload failures, where both PIN cases keep the underlying OneSignError
 * and missing customer or certificate is a single case keyed by an enum. Each phase and state enum
 * carries an uppercase display code.
 */
package com.dalridex.oqf.core.domain.error

sealed interface OneSignCloudUploadError : DomainError {
    data class WrongPin(
        val failCount: Int,
        val maxRetryCount: Int,
        val cause: OneSignError,
    ) : OneSignCloudUploadError

    data class WrongPinOver5times(
        val cause: OneSignError,
    ) : OneSignCloudUploadError

    /**
     * Each displayCode is the constant's name in upper snake case, for example NotFoundCert maps
     * to NOT_FOUND_CERT.
     */
    enum class InvalidStateType(val displayCode: String) {
        NotFoundRegisteredCustomer(displayCode = "NOT_FOUND_REGISTERED_CUSTOMER"),
        NotFoundCert(displayCode = "NOT_FOUND_CERT"),
    }

    data class InvalidStateException(val type: InvalidStateType) : OneSignCloudUploadError

    enum class OneSignPhase(val displayCode: String) {
        CloudConnect(displayCode = "CLOUD_CONNECT"),
        CloudRegisterDevice(displayCode = "CLOUD_REGISTER_DEVICE"),
        CloudUpload(displayCode = "CLOUD_UPLOAD"),
    }

    data class OneSignException(
        val phase: OneSignPhase,
        val cause: OneSignError,
    ) : OneSignCloudUploadError

    enum class NetworkPhase(val displayCode: String) {
        GetCloudRegisterCode(displayCode = "GET_CLOUD_REGISTER_CODE"),
    }

    data class NetworkException(
        val phase: NetworkPhase,
        val cause: NetworkError,
    ) : OneSignCloudUploadError
}
