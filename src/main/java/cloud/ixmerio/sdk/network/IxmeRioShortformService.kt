/*
 * Declares suspending shortform calls that each take an access key and return a parsed response.
 * They cover a collection, the filter list, items looked up by id, and related items.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.network.request.IxmeRioShortformCollectionRequest
import cloud.ixmerio.sdk.network.request.IxmeRioShortformRelatedRequest
import cloud.ixmerio.sdk.network.response.IxmeRioShortformCollectionResponse
import cloud.ixmerio.sdk.network.response.IxmeRioShortformFilterResponse

internal interface IxmeRioShortformService {
    @Throws(IxmeRioCommonError::class)
    suspend fun collection(accessKey: String, request: IxmeRioShortformCollectionRequest = IxmeRioShortformCollectionRequest()): IxmeRioShortformCollectionResponse
    @Throws(IxmeRioCommonError::class)
    suspend fun filters(accessKey: String): IxmeRioShortformFilterResponse

    @Throws(IxmeRioCommonError::class)
    suspend fun get(accessKey: String, ids: List<String>): IxmeRioShortformCollectionResponse

    @Throws(IxmeRioCommonError::class)
    suspend fun related(accessKey: String, request: IxmeRioShortformRelatedRequest = IxmeRioShortformRelatedRequest()): IxmeRioShortformCollectionResponse
}
