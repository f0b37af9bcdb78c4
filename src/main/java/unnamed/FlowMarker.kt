/*
 * An empty sealed marker type, so its implementers must be in this module and package.
 */
package unnamed

sealed interface FlowMarker
