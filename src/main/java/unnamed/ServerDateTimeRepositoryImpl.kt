/*
 * Gets the server date and time from the data source and maps the outcome into a DomainResult.
 * getCurrentDateTime calls fetchServerTime once. A success is converted by toBusinessDateTime, and
 * a failure cause is converted by toNetworkError.
 */
package unnamed

import com.dalridex.oqf.app.feature.time.data.remote.ServerDateTimeResponse
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

public class ServerDateTimeRepositoryImpl @Inject constructor(
    @JvmField public val dataSource: ServerDateTimeDataSource,
) : CredentialRepository {

    /**
     * dt and tm are copied unchanged. isBusinessDay is the result of ConstantTable.invokeByCode,
     * called with equalsSlot, response.bussDdYn and a decoded constant, then cast to Boolean. A
     * non-Boolean result throws ClassCastException.
     */
    private fun toBusinessDateTime(response: ServerDateTimeResponse): ServerDateTime =
        ServerDateTime(
            dt = response.dt,
            tm = response.tm,
            isBusinessDay = ConstantTable.invokeByCode(
                null,
                ConstantTable.equalsSlot,
                arrayOf<Any?>(
                    response.bussDdYn,
                    StringDecoder.decodeString(-61737417, 99392270, byteArrayOf(-113), 1833281051, false),
                ),
            ) as Boolean,
        )

    override suspend fun getCurrentDateTime(): DomainResult<ServerDateTime, NetworkError> {
        // The when has no else branch, so these two Result5 cases cover every outcome. Nothing is
        // caught here, so an exception from fetchServerTime reaches the caller.
        return when (val result = dataSource.fetchServerTime()) {
            is Result5.Success2 -> DomainResult.Success(toBusinessDateTime(result.value))
            is Result5.Failure -> DomainResult.Failure(result.cause.toNetworkError())
        }
    }
}
