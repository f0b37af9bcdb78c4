/*
 * Passport exception subtype that adds only its own type, so callers can catch it separately.
 */
package unnamed

class PassportFailureException(cause: Throwable) : PassportException(cause)
