/*
 * Suspending contract for uploading a JSON string of events, with failure reported through the
 * returned Result.
 */
package unnamed

interface Uploader {
    suspend fun upload(eventsJson: String): Result<Unit>
}
