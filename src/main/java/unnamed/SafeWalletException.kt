/*
 * Base exception for safe-wallet errors that also keeps its message and cause in open properties.
 */
package unnamed

open class SafeWalletException : Exception {
    open val errorMessage: String?
    open val causeValue: Throwable?

    constructor(errorMessage: String? = null, throwable: Throwable? = null) : super(errorMessage, throwable) {
        this.errorMessage = errorMessage
        causeValue = throwable
    }

    override fun toString(): String {
        // Uses the runtime class's simple name, so subclasses print their own name.
        return "[${javaClass.simpleName}] $errorMessage $causeValue"
    }
}
