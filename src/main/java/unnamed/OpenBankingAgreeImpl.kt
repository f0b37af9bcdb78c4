/*
 * isEnabled is recomputed on each read: a decoded string, parsed as an Int, must be above zero.
 */
package unnamed

internal class OpenBankingAgreeImpl(source: AgreeSource): OpenBankingAgreeHolder(source) {
    override val isEnabled: Boolean
        get() = StringDecoder.decode(-316025948, -1996107475, 1829161029, byteArrayOf(106), 299416442, false).toInt() > 0
}
