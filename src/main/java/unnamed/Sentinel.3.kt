/*
 * Sealed marker type whose only variant is the singleton EmptyObject.
 */
package unnamed

sealed interface Sentinel {
    data object EmptyObject : Sentinel
}
