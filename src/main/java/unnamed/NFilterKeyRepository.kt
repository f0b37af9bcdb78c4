/*
 * Thin injectable wrapper that exposes NFilterApi's public-key request as a suspend call and
 * returns its ApiResult unchanged.
 */
package unnamed

import com.dalridex.oqf.nshc.data.remote.NFilterApi
import com.dalridex.oqf.nshc.data.remote.NFilterPublicKeyResponse
import javax.inject.Inject

class NFilterKeyRepository @Inject constructor(
    private val nFilterApi: NFilterApi
) {
    /**
     * 서버에서 nFilter 공개키를 조회한다.
     */
    suspend fun fetchPublicKey(): ApiResult<NFilterPublicKeyResponse> =
        nFilterApi.getPublicKey()
}
