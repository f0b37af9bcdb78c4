/*
 * Immutable value holding three required strings and up to three optional ones.
 */
package unnamed

/**
 * Omitted trailing fields default to null, so three arguments suffice.
 */
data class SelfiResult(

    val selfi: String
    , val selfiHandle: String
    , val selfi2: String
    , val selfi3: String? = null
    , val selfi4: String? = null
    , val selfi5: String? = null
)
