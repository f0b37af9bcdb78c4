/*
 * Holds the codes and PIN retry counters from a failed PinSign25 call and derives a single code
 * string for display.
 */
package com.dalridex.oqf.core.domain.error

data class PinSign25Error(
    val resultCode: Int,
    val errorCode: Int,
    val storeErrorCode: String,
    val errorMessage: String,
    val pinFailCount: Int,
    val pinMaxRetryCount: Int,
    val isStoreBroken: Boolean,
) : DomainError {
    // First non-zero / non-empty code, falling back to -9999.
    val rawCode: String
        get() = if (resultCode != 0) {
            resultCode.toString()
        } else if (errorCode != 0) {
            errorCode.toString()
        } else if (storeErrorCode.isNotEmpty()) {
            storeErrorCode
        } else {
            "-9999"
        }

    /**
     * With resultCode 0, errorCode 12 and an empty storeErrorCode, rawCode is "12" and this gives
     * "PinSign25(12)".
     */
    val displayCode: String
        get() = "PinSign25(${rawCode})"
}
