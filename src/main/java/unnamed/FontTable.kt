/*
 * Holds eight integer settings paired by width, each with a normal and a Large variant, and prints
 * all of them in toString.
 */
package unnamed

internal data class FontTable(
    val w280: Int,
    val w280Large: Int,
    val w320: Int,
    val w320Large: Int,
    val w360: Int,
    val w360Large: Int,
    val w384: Int,
    val w384Large: Int,
) {
    /**
     * Joins all eight fields into one string by concatenation, in declaration order.
     */
    override fun toString(): String =
        "FontTable(w280=" + w280 + ", w280Large=" + w280Large + "" + w320 + ", w320Large=" + w320Large +
            "" + w360 + ", w360Large=" + w360Large + "" + w384 + ", w384Large=" + w384Large + ")"
}
