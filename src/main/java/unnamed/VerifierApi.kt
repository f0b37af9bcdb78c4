/*
 * Contract for suspending verifier requests; each one wraps its response in a Kotlin Result, so
 * callers handle failures through that Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M310ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M320ResponseData
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model.M400ResponseData

interface VerifierApi {
    suspend fun requestM310(
        creType: String,
        idptCd: String,
    ): Result<M310ResponseData>

    suspend fun requestM320(
        cardNum: String,
        cvcNum: String,
    ): Result<M320ResponseData>

    /**
     * Takes the same parameters as requestM310 but yields only a Boolean instead of response data.
     */
    suspend fun requestBoolean(
        creType: String,
        idptCd: String,
    ): Result<Boolean>

    suspend fun requestM400(
        saKey: String,
        saIv: String,
    ): Result<M400ResponseData>
}
