/*
 * Submits the service terms a user agreed to, with an auth method and token, and returns the
 * result wrapped in Result.
 */
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeResult
import kotlin.Result

interface ServiceTermAgreeApi {
    suspend fun submitServiceTermAgreement(
        authMethod: String,
        authToken: String,
        items: List<MobileIdServiceTermAgreeItem>
    ): Result<MobileIdServiceTermAgreeResult>
}
