/*
 * Base exception that wraps a cause, with a message built by StringDecoder.
 */
package unnamed

open class PassportException(cause: Throwable) : Exception(
    StringDecoder.decodeStringH(byteArrayOf(), -177799059, 1664964924, -1881336878, false),
    cause
)
