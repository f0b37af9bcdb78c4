/*
 * Groups balance, error and tooltip strings into one immutable, content-compared value.
 */
package unnamed

public data class MainAccountLine3(
    public val balance: String,
    public val errorText: String,
    public val tooltipText: String
)
