/*
 * Passes a DetectionInfo straight to the injected CardDetector and returns the DetectionResult it
 * produces, adding no logic of its own.
 */
package unnamed

import io.velrerel.creditcard.DetectionInfo

import javax.inject.Inject

class DetectionInfoHandler @Inject constructor(
    private val detectionRepository: CardDetector,
) {
    suspend fun detect(detectionInfo: DetectionInfo): DetectionResult = detectionRepository.detect(detectionInfo)
}
