/*
 * Immutable value pairing a date string with its step count and calories.
 */
package unnamed

data class HealthAssetStepResult(val date: String, val stepCount: Long, val calories: Double)
