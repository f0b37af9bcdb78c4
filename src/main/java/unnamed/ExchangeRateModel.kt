/*
 * Immutable value holder for one record of string, integer and float fields; as a data class it
 * gets generated equality, hashing, toString and copy.
 */
package unnamed

/**
 * Only isFromCache has a default (false), so every other field must be supplied; copy(isFromCache
 * = true) flips just that flag and keeps the rest.
 */
data class ExchangeRateModel(
    val isFromCache: Boolean = false,
    val custNo: String,
    val curCd: String,
    val bascDt: String,
    val bascTm: String,
    val curNm: String,
    val pbldSqn: Int,
    val dealBascRt: Float,
    val ttBuyRt: Float,
    val ttSllRt: Float,
    val usdCvsRt: Float,
    val ttPrimBuyRt: Float,
    val ttPrimSllRt: Float,
    val curUnitVlu: Int,
    val primRt: Float,
    val ystdVsBascRtIcdcVlu: Float,
    val ystdVsBuyRtIcdcVlu: Float,
    val ystdVsSllRtIcdcVlu: Float,
    val otkndCurDealBascRt: Float,
    val otkndCurUnitVlu: String,
    val fxMktSubMainUrl: String
)
