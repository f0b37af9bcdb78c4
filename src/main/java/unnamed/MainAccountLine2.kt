/*
 * Holds a bank and account string pair as one immutable, content-compared value.
 */
package unnamed

public data class MainAccountLine2(
    public val bank: String,
    public val account: String
)
