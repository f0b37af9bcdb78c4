/*
 * Sealed request types, so an exhaustive `when` must handle opening a channel, closing it, and
 * installing a package.
 */
package unnamed

sealed interface Destination {

    /**
     * Being sealed and nested, these two channel requests can also be matched together as one
     * group.
     */
    sealed interface ChannelOp : Destination {
        data class Open(val args: GovBenefitWebArgs, val onResult: (OpenResult) -> Unit) :
            ChannelOp

        data class Close(val data: Map<String, String>) : ChannelOp
    }

    data class InstallUSIMApp(val packageName: String, val callback: () -> Unit) : Destination
}
