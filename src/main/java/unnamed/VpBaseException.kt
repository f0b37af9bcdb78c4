/*
 * Open exception that forwards an optional message to Exception, giving subclasses one common
 * catch type.
 */
package unnamed

open class VpBaseException(message: String? = null) : Exception(message)
