/*
 * Immutable data class holding one string, fwEcdhPubKey, with value-based equality.
 */
package unnamed

data class IcCardSessionKeyPayload(val fwEcdhPubKey: String)
