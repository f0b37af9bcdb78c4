/*
 * Sends an HttpRequest over HTTP and turns the outcome into a DomainResult holding either the
 * response string or a NetworkError. When the request needs app info, it first suspends on a
 * repository lookup and adds the returned string under a decoded key to a map built from the
 * request parameters; otherwise the parameters are used as given. The request type chooses
 * sendGet, sendPost or sendPut on the HttpClient, and a failed Result is mapped to a NetworkError
 * by exception type.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.repository.LegacyAppInfoRepository
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException

/**
 * apiService performs the HTTP calls; repository is used only for requests whose needsAppInfo
 * returns true.
 */
class LegacyRequestExecutor @Inject constructor(
    @JvmField val apiService: HttpClient,
    @JvmField val repository: LegacyAppInfoRepository
) : DataFetcher {

    /**
     * IOException becomes Connection and HttpException becomes Http with its status code and
     * message; any other throwable becomes Unknown, carrying its message or, when that is null, a
     * decoded fallback string.
     */
    private fun Throwable.toNetworkError(): NetworkError {
        return when (this) {
            is IOException -> NetworkError.Connection(this)
            is HttpException -> {
                // The status code for Http is read from the exception through a DispatchTable
                // slot.
                val errorCode = DispatchTable.dispatchCall(
                    this,
                    DispatchTable.responseCodeSlot,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-2081073313, -1549629813, byteArrayOf(), false)) > 1) 1 else 0)
                ) as Int
                var errorMessage = ConstantTable.invokeByCode(
                    this,
                    ConstantTable.messageCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-2081073313, -1549629813, byteArrayOf(), false)) > 1) 1 else 0)
                ) as String?
                if (errorMessage == null) {
                    // When the first message lookup returns null, a second lookup through
                    // DispatchTable's messageSlot is tried; the result can still be null and is
                    // passed to Http as it is.
                    errorMessage = DispatchTable.dispatchCall(
                        this,
                        DispatchTable.messageSlot,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-2081073313, -1549629813, byteArrayOf(), false)) > 1) 1 else 0)
                    ) as String?
                }
                val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringG(-911069097, byteArrayOf(117), -2080684718, false)) > 0) 1 else 0)
                checkArgs[if (Integer.parseInt(StringDecoder.decodeStringA(-2081073313, -1549629813, byteArrayOf(), false)) <= 1) 0 else 1] = errorMessage
                // The message is passed to ConstantTable's errorLogCode before the Http error is
                // built.
                ConstantTable.invokeByCode(null, ConstantTable.errorLogCode, checkArgs)
                NetworkError.Http(errorCode, errorMessage)
            }
            else -> NetworkError.Unknown(
                ConstantTable.invokeByCode(
                    this,
                    ConstantTable.messageCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-2081073313, -1549629813, byteArrayOf(), false)) <= 1) 0 else 1)
                ) as String?
                    ?: StringDecoder.decodeStringA(1881820266, -242840254, byteArrayOf(), false),
                this
            )
        }
    }

    override suspend fun fetchResult(request: HttpRequest): DomainResult<String, NetworkError> {
        val parameters: Map<String, String>
        // Requests that do not need app info skip the repository and pass their parameters through
        // unchanged.
        if (!request.needsAppInfo()) {
            parameters = request.parameters()
        } else {
            // Suspending repository lookup invoked with its default arguments
            val appInfo = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val defaultMask = if (Integer.parseInt(StringDecoder.decodeStringG(-911069097, byteArrayOf(117), -2080684718, false)) > 0) 1 else 0
                // The argument array holds the repository, a null, the continuation, the mask and
                // a trailing null, in the order the lookup is invoked with.
                val fetchArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringF(byteArrayOf(5), 1187851067, 1751657975, false)) > 6) 6 else 5)
                fetchArgs[if (Integer.parseInt(StringDecoder.decodeStringA(-2081073313, -1549629813, byteArrayOf(), false)) > 1) 1 else 0] = repository
                fetchArgs[if (Integer.parseInt(StringDecoder.decodeStringG(-911069097, byteArrayOf(117), -2080684718, false)) > 0) 1 else 0] = null
                fetchArgs[2] = continuation
                fetchArgs[3] = defaultMask
                fetchArgs[4] = null
                // If the invoked lookup suspends, its return value makes the coroutine wait and
                // resume later with the app info; otherwise the value returns at once, and either
                // way it is cast to String.
                MethodDispatcher.invokeByCode(null, MethodDispatcher.fetchCode, fetchArgs)
            } as String
            val putArgs = arrayOfNulls<Any>(2)
            // The request parameters are turned into a map through MethodDispatcher so the app
            // info can be added as one more entry.
            val map = MethodDispatcher.invokeByCode(
                null,
                MethodDispatcher.toMapCode,
                arrayOf<Any?>(request.parameters())
            ) as Map<String, String>
            putArgs[0] = StringDecoder.decodeStringB(byteArrayOf(), 1112888357, 1870928447, -1866390306, false)
            putArgs[1] = appInfo
            // The app info is stored under a decoded key through ConstantTable's putCode, and the
            // resulting map becomes the parameters for the call.
            ConstantTable.invokeByCode(map, ConstantTable.putCode, putArgs)
            parameters = map
        }
        // All three request types are covered; only Post and Put send request.body().
        val response = when (request.type()) {
            HttpRequest.Type.Get -> apiService.sendGet(request.url(), parameters)
            HttpRequest.Type.Post -> apiService.sendPost(request.url(), parameters, request.body())
            HttpRequest.Type.Put -> apiService.sendPut(request.url(), parameters, request.body())
        }
        // The response is a Result: a null exception means success and its value is cast to
        // String, otherwise the exception is mapped through toNetworkError.
        val error = response.exceptionOrNull()
        return if (error == null) {
            DomainResult.Success(response.getOrNull() as String)
        } else {
            DomainResult.Failure(error.toNetworkError() as DomainError)
        }
    }

}
