/*
 * The message is the error name in brackets plus the cause's message, or "null" with no cause.
 */
package com.dalridex.oqf.core.domain.model

class SecureDataException(
    val error: SecureDataError,
    cause: Throwable? = null
) : Exception("[${error.name}] ${cause?.message}", cause)
