/*
 * Ads show only when the string from STLbgcz parses to a positive integer, and non-numeric text
 * makes parseInt throw.
 */
package unnamed

internal class LoggedOutMainAccountAttractionViewHolder(
    binding: MainAccountAttractionBinding,
) : MainAccountAttractionViewHolder(binding) {

    override fun showAds(): Boolean =
        Integer.parseInt(STLbgcz.STLbgdn(-1495567869, byteArrayOf(0), 1695934994, false)) > 0
}
