/*
 * Declares a suspending step that turns DetectionInfo into a CardDetectionResult.
 */
package unnamed

import io.velrerel.creditcard.DetectionInfo

interface CardDetector {
    suspend fun detect(detectionInfo: DetectionInfo): CardDetectionResult
}
