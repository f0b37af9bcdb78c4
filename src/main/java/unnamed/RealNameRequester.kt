/*
 * Passes a ShareCommentRequest straight to RealNameApi.requestVerification and returns its
 * RealNameResponse from a plain, non-suspending call.
 */
package unnamed

import javax.inject.Inject

class RealNameRequester @Inject constructor(
    private val realNameApi: RealNameApi
) {
    fun requestRealName(shareComment: ShareCommentRequest): RealNameResponse {
        return realNameApi.requestVerification(shareComment)
    }
}
