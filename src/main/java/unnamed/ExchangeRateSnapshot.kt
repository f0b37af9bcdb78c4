/*
 * Maps a remote exchange-rate response onto an ExchangeRateModel by copying each rate, date,
 * currency and link field under the same name, with only the selection flag supplied separately.
 */
package unnamed

import com.dalridex.oqf.app.feature.widget.data.remote.model.ExchangeRateResponse

/**
 * The default for isSelected is evaluated on each call that omits it: a decoded string is parsed
 * with toInt, which throws NumberFormatException if it is not numeric, and the flag is true only
 * when the result exceeds 1.
 */
fun ExchangeRateResponse.toSnapshot(
    isSelected: Boolean = StringCipher.decryptString(1929329092, byteArrayOf(99), 824398791, false).toInt() > 1,
): ExchangeRateModel =
    ExchangeRateModel(
        isSelected,
        custNo = custNo,
        curCd = curCd,
        bascDt = bascDt,
        bascTm = bascTm,
        curNm = curNm,
        pbldSqn = pbldSqn,
        dealBascRt = dealBascRt,
        ttBuyRt = ttBuyRt,
        ttSllRt = ttSllRt,
        usdCvsRt = usdCvsRt,
        ttPrimBuyRt = ttPrimBuyRt,
        ttPrimSllRt = ttPrimSllRt,
        curUnitVlu = curUnitVlu,
        primRt = primRt,
        ystdVsBascRtIcdcVlu = ystdVsBascRtIcdcVlu,
        ystdVsBuyRtIcdcVlu = ystdVsBuyRtIcdcVlu,
        ystdVsSllRtIcdcVlu = ystdVsSllRtIcdcVlu,
        otkndCurDealBascRt = otkndCurDealBascRt,
        otkndCurUnitVlu = otkndCurUnitVlu,
        fxMktSubMainUrl = fxMktSubMainUrl,
    )
