package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.ProductBasketResponse

fun ProductBasketResponse.toBasketSummary(): ProductBasketModel {
    return ProductBasketModel(
        cnslPrdNcnt = this.cnslPrdNcnt,
        cnslPrdList = this.cnslPrdList.map { it.toString() },
    )
}
