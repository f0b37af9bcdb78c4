/*
 * Enables a TermAgreeViewHolder row when a decoded number parses above zero.
 */
package unnamed

class EnabledFeature(
    binding: TermAgreeItem,
) : TermAgreeViewHolder(binding) {

    override fun isEnabled(): Boolean =
        Integer.parseInt(StringDecoder.decode(byteArrayOf(-72), 943661727, -1838305219, false)) > 0
}
