/*
 * Runs the table read and store codes on each fetch, then returns whatever MobileIdRequestHandler
 * gives for the nullable request.
 */
package unnamed

import javax.inject.Inject

class RemoteFetcher @Inject constructor(
    private val requestHandler: MobileIdRequestHandler
) {
    suspend fun fetch(request: RequestParams?): SaveImageResult? {
        ConstantTable.invokeByCode(null, ConstantTable.readCode)
        ConstantTable.invokeByCode(null, ConstantTable.storeCode, null)
        return requestHandler.handle(request)
    }
}
