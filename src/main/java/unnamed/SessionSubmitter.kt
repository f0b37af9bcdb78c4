/*
 * Passes each document request unchanged to the injected service's send call.
 */
package unnamed

import javax.inject.Inject

class SessionSubmitter @Inject constructor(
    private val service: DocumentService,
) {
    suspend fun submit(request: DocumentRequest) {
        service.send(request)
    }
}
