/*
 * Attaches an error message to an AppLog by picking a string from the thrown exception's type and
 * storing it in the log's dstSystemId field. translateError hands off to withErrorMessage. That
 * function checks the exception against a fixed list of types. Two of those types are resolved by
 * their ExceptionLocation through locationMessage. The verbose flag only affects paths that reach
 * defaultMessage.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation

internal object ErrorTranslator {
    fun translateError(log: AppLog, e: Throwable, verbose: Boolean): AppLog {
        return withErrorMessage(log = log, e = e, verbose = verbose)
    }

    private fun withErrorMessage(
        log: AppLog,
        e: Throwable,
        verbose: Boolean,
    ): AppLog {
        // Branches are tested top to bottom, so an exception that matches several listed types
        // takes the first matching branch.
        val message =
            when (e) {
                is ExceptionDetails -> authMessage(e, verbose)
                is LocatedException -> failureMessage(e, verbose)
                is UnknownException -> defaultMessage(verbose)
                is ServerException -> STLbgcz.STLbgdx(1987062893, -51037670, 1914444514, -1840557700, byteArrayOf(), false)
                is CancelledException -> STLbgcz.STLbgdt(byteArrayOf(), 1622266348, -194876355, 538462143, -1319018790, false)
                is ErrorDetails -> STLbgcz.STLbgdw(-616878859, -904306657, 956460916, byteArrayOf(), -787693574, false)
                is TimeoutException -> STLbgcz.STLbgdv(747553341, 1285737416, byteArrayOf(), -1773833054, 283718951, false)
                is ExceptionInfo -> STLbgcz.STLbgdq(-286415781, byteArrayOf(), -2063044654, -1853212049, false)
                is ErrorInfo -> STLbgcz.STLbgdo(-331242147, -659897342, byteArrayOf(), false)
                else ->
                    if (log.dstSystemId.isBlank()) {
                        // Reached only for unlisted exception types when the log's dstSystemId is
                        // blank. A non-blank value is kept unchanged.
                        STLbgcz.STLbgdx(1855446497, -1688929215, 1334520818, 1425317027, byteArrayOf(), false)
                    } else {
                        log.dstSystemId
                    }
            }
        // Reuse the original entry when the message does not change.
        return log.takeIf { it.dstSystemId == message } ?: log.copy(dstSystemId = message)
    }

    private fun authMessage(
        exception: ExceptionDetails,
        verbose: Boolean
    ) = locationMessage(exception.location, verbose)

    private fun failureMessage(
        exception: LocatedException,
        verbose: Boolean
    ) = locationMessage(exception.location, verbose)

    /**
     * Shared by the ExceptionDetails and LocatedException branches. A WALLET location therefore
     * behaves like UnknownException and honors verbose.
     */
    private fun locationMessage(
        location: ExceptionLocation,
        verbose: Boolean
    ): String =
        when (location) {
            ExceptionLocation.WALLET -> defaultMessage(verbose)
            // CAS and GOVERNMENT make the same calls as the ExceptionInfo and ErrorInfo branches.
            // Unlisted locations make the same call as the blank-log fallback.
            ExceptionLocation.CAS -> STLbgcz.STLbgdq(-286415781, byteArrayOf(), -2063044654, -1853212049, false)
            ExceptionLocation.GOVERNMENT -> STLbgcz.STLbgdo(-331242147, -659897342, byteArrayOf(), false)
            else -> STLbgcz.STLbgdx(1855446497, -1688929215, 1334520818, 1425317027, byteArrayOf(), false)
        }

    /**
     * Used by UnknownException and by the WALLET location.
     */
    private fun defaultMessage(verbose: Boolean): String =
        if (verbose) {
            STLbgcz.STLbgdw(-1851229628, -1605959176, -478288549, byteArrayOf(), 2015252945, false)
        } else {
            STLbgcz.STLbgdp(byteArrayOf(), 1955808682, 1260204386, 207510627, false)
        }
}
