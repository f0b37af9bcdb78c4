/*
 * Lists the error kinds that a SecureDataException carries in its error field.
 */
package com.dalridex.oqf.core.domain.model

enum class SecureDataError {
    UNSUPPORTED,
    INVALID_STATE,
    INVALID_DATA,
    UNKNOWN
}
