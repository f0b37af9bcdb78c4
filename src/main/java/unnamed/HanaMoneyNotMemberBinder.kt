/*
 * Subclass whose light flag is true when a decoded numeric string parses above zero.
 */
package unnamed

class HanaMoneyNotMemberBinder(binding: MainAccountHanaMoneyNotMemberBinding) :
    MainAccountHanaMoneyNotMemberViewHolder(binding) {
    override fun isLight(): Boolean {
        return Integer.parseInt(StringDecoder.decode(byteArrayOf(108), -1142286529, 1982040328, -2127481481, false)) > 0
    }
}
