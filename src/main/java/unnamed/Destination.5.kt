/*
 * Sealed, so a when over Destination without else must name all four cases and stops compiling
 * when one is added.
 */
package unnamed

// Settings destinations, each holding an onResult callback.
sealed interface Destination {

    /**
     * Data-class equality compares onResult by lambda identity, so instances built with separate
     * lambdas are unequal.
     */
    data class GoAdidSettings(val onResult: (Unit) -> Unit) : Destination

    data class GoAppNotificationSettings(val onResult: (Unit) -> Unit) : Destination

    data class GoAppDetailsSettings(val onResult: (Unit) -> Unit) : Destination

    data class GoBatteryOptimizationSettings(val onResult: (Unit) -> Unit) : Destination
}
