/*
 * Contract that submits a TtsStartRequest from a coroutine, suspending until it returns a Status2,
 * and reports readiness through isReady.
 */
package unnamed

interface Submitter {
    suspend fun submit(request: TtsStartRequest): Status2
    fun isReady(): Boolean
}
