/*
 * Binds balances like BalanceViewHolder, but isAlternateStyle compares a decoded constant with
 * zero.
 */
package unnamed

class InspectionBalanceViewHolder(binding: ItemMainAccountDtBinding): BalanceViewHolder(binding) {
    override fun isAlternateStyle(): Boolean{
        return Integer.parseInt(StringDecoder.decodeString(-1514521396, 527593311, -295129818, -944929131, byteArrayOf(-48), false))>0
    }
}
