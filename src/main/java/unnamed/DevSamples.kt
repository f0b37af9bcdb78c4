/*
 * One page of DevSample items for a category, plus whether another page follows.
 */
package unnamed

data class DevSamples(
    val categoryId: String,
    val items: List<DevSample>,
    val page: Int,
    val hasNext: Boolean,
)
