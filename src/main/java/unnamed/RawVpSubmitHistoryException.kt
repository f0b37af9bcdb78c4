/*
 * Data-class exception whose optional message overrides the inherited one and is passed up to
 * VpBaseException.
 */
package unnamed

data class RawVpSubmitHistoryException(
    override val message: String? = null
) : VpBaseException(message)
