/*
 * Maps a basket response to ProductBasketModel, keeping the count and turning each list item into
 * a string.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.ProductBasketResponse

fun ProductBasketResponse.toBasketSummary(): ProductBasketModel {
    return ProductBasketModel(
        counselCount = this.cnslPrdNcnt,
        counselList = this.cnslPrdList.map { it.toString() },
    )
}
