/*
 * Declares a contract that turns an M200Message into a flow of image results.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message

import kotlinx.coroutines.flow.Flow

interface M200MessageStreamer {
    suspend fun streamM200Message(m200Message: M200Message): Flow<Result<ImageResult>>
}
