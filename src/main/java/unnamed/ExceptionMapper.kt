/*
 * Translates any throwable into one of two domain error shapes: an ErrorResult for presentation or
 * a BlockChainException for wallet calls. Both functions classify by runtime type in a when
 * expression. Each branch fills the location and type enums and, where the source has one, a code.
 * The object holds no state, so the functions can be called in any order from any caller.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType
import java.io.IOException
import java.net.SocketTimeoutException
import java.security.GeneralSecurityException
import retrofit2.HttpException

object ExceptionMapper {
    /**
     * Only M900Exception carries a code and an optional converted m900 payload. Every other
     * throwable keeps just its message, is passed with no code, and is tagged UNKNOWN for both
     * location and type.
     */
    fun toErrorResult(error: Throwable): ErrorResult =
        when (error) {
            is M900Exception ->
                ErrorResult(
                    code = error.errorCode,
                    message = error.errorMessage,
                    location = ExceptionLocation.REMOTE,
                    type = ExceptionType.COMMON,
                    m900Message = error.m900Data?.let { VpMessageMapper.toM900Message(it) },
                )

            else ->
                ErrorResult(
                    message = error.message,
                    location = ExceptionLocation.UNKNOWN,
                    type = ExceptionType.UNKNOWN,
                )
        }

    /**
     * Branches are tested top to bottom, so SocketTimeoutException must stay above its superclass
     * IOException, or timeouts would be reported as NETWORK. An existing BlockChainException is
     * returned unchanged rather than rewrapped. An HTTP error keeps its status as a string code,
     * so status 404 becomes "404".
     */
    fun toWalletException(throwable: Throwable): BlockChainException =
        when (throwable) {
            is BlockChainException -> throwable
            is SocketTimeoutException ->
                BlockChainException(
                    message = throwable.message,
                    location = ExceptionLocation.REMOTE,
                    type = ExceptionType.TIMEOUT,
                )
            is IOException ->
                BlockChainException(
                    message = throwable.message,
                    location = ExceptionLocation.REMOTE,
                    type = ExceptionType.NETWORK,
                )

            is HttpException ->
                BlockChainException(
                    code = throwable.code().toString(),
                    message = throwable.message,
                    location = ExceptionLocation.REMOTE,
                    type = ExceptionType.COMMON,
                )

            is GeneralSecurityException ->
                BlockChainException(
                    message = throwable.message,
                    location = ExceptionLocation.SECURE,
                    type = ExceptionType.COMMON,
                )
            is IllegalStateException ->
                BlockChainException(
                    message = throwable.message,
                    location = ExceptionLocation.REMOTE,
                    type = ExceptionType.COMMON,
                )

            else ->
                BlockChainException(
                    message = throwable.message,
                    location = ExceptionLocation.UNKNOWN,
                    type = ExceptionType.UNKNOWN,
                )
        }
}
