/*
 * Declares suspend operations for the vp requests. Each takes a serviceId and a vphyNonce and
 * returns its outcome wrapped in Kotlin's Result, so callers read success or failure from that
 * value.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M310ResponseData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M320ResponseData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M400ResponseData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.ServiceProviderStatusAndTypeData

interface VpApi {

    suspend fun requestM310(serviceId: String, vphyNonce: String): Result<M310ResponseData>

    suspend fun requestM320(serviceId: String, vphyNonce: String): Result<M320ResponseData>

    /**
     * Unlike the other operations, which carry response data types, this one carries only a
     * Boolean inside its Result.
     */
    suspend fun checkServiceProvider(serviceId: String, vphyNonce: String): Result<Boolean>

    suspend fun requestM400(serviceId: String, vphyNonce: String): Result<M400ResponseData>

    suspend fun requestServiceProviderStatusAndType(
        serviceId: String,
        vphyNonce: String
    ): Result<ServiceProviderStatusAndTypeData>
}
