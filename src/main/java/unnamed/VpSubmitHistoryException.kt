/*
 * Passes an optional error code and message, both null by default, to ServiceException and also
 * implements Labeled.
 */
package unnamed

data class VpSubmitHistoryException(override val errorCode: String? = null, override val errorMessage: String? = null) : ServiceException(errorCode, errorMessage),
    Labeled
