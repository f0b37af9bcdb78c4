/*
 * Holds a counsel count, which defaults to zero, and an optional counsel list.
 */
package unnamed

data class ProductBasketModel(
    val counselCount: Int = 0,
    val counselList: List<String>?,
)
