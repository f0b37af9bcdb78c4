/*
 * Amount holder variant that uses the alternate text style when a decoded constant is positive.
 */
package unnamed

class FinancialViewHolder(binding: ItemFinancialServicesBinding) : AmountViewHolder(binding) {
    override fun useAlternateStyle(): Boolean {
        return StringDecoder.decodeConstant(byteArrayOf(111), -2003498174, 1765339168, false).toInt() > 0
    }
}
