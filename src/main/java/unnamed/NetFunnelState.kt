/*
 * Represents each outcome as one of six immutable data classes under a sealed parent, and every
 * one of them carries a status code and a message.
 */
package unnamed

/**
 * Sealed, so `when` over a state can be exhaustive without an else branch.
 */
sealed class NetFunnelState {
    data class OnBlock(
        val statusCode: Int,
        val message: String
    ) : NetFunnelState()

    data class OnClose(
        val statusCode: Int,
        val message: String
    ) : NetFunnelState()

    /**
     * Only this state adds fields beyond code and message: waitTime is held as a String, while the
     * other extra fields are Int.
     */
    data class OnContinue(
        val statusCode: Int,
        val message: String,
        val aheadWait: Int,
        val behindWait: Int,
        val waitTime: String,
        val progressRate: Int
    ) : NetFunnelState()

    data class OnError(
        val statusCode: Int,
        val message: String
    ) : NetFunnelState()

    data class OnNetworkError(
        val statusCode: Int,
        val message: String
    ) : NetFunnelState()

    data class OnSuccess(
        val statusCode: Int,
        val message: String
    ) : NetFunnelState()
}
