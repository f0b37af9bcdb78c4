/*
 * Injectable wrapper that passes the gather cert token request straight to NoFaceLogApi and
 * returns its ApiResult unchanged.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.api.NoFaceLogApi
import com.dalridex.oqf.core.data.remote.model.NftfLogGthrCertTkn
import javax.inject.Inject

class NoFaceLogCertTokenRepository @Inject constructor(
    private val api: NoFaceLogApi,
) {
    suspend fun createGatherCertToken(): ApiResult<NftfLogGthrCertTkn> = api.createNoFaceLogGatherCertToken()
}
