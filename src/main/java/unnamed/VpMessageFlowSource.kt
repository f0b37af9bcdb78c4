/*
 * Turns an M200Message into a flow whose emissions are each an ImageResult wrapped in Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import kotlinx.coroutines.flow.Flow

interface VpMessageFlowSource {
    suspend fun requestFlow(m200: M200Message): Flow<Result<ImageResult>>
}
