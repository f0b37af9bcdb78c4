/*
 * An exception holding an integer code and an ErrorType: the primary constructor derives the type
 * from the code, while the secondary constructors take a type and use its id as the code.
 */
package com.samsung.android.ssiframework.sdk.exception

class SsiException(private val errorCode: Int, override val message: String? = null) : Exception(message) {
    var code: Int = errorCode
    var errorType: ErrorType = ErrorType.from(errorCode)

    /**
     * Reassigning errorType keeps the given instance rather than the one ErrorType.from maps its
     * id to.
     */
    constructor(errorType: ErrorType, message: String?) : this(errorType.getId(), message) {
        this.code = errorType.getId()
        this.errorType = errorType
    }
    constructor(errorType: ErrorType) : this(errorType.getId(), null){
        this.code = errorType.getId()
        this.errorType = errorType
    }

    /**
     * The message part is left out when message is null.
     */
    override fun toString(): String {
        return "type: $errorType" + (if (message != null) ", message: $message" else "")
    }
}
