package unnamed

import com.dalridex.oqf.app.feature.widget.presentation.model.CurrencyCode

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FxWidgetMapper {

    /**
     * 원시 데이터(Raw Data)를 뷰가 필요로 하는 UI 모델(Mapped Data)로 변환
     */
    @JvmStatic
    fun create(exchangeRate: ExchangeRateModel): FxWidgetUiModel {
        // 1. 날짜 포맷 준비
        val inputFormat = SimpleDateFormat(
            STLbgcz.STLbgdw(-1279201974, 1454859463, -1972637620, byteArrayOf(), 1035512791, false),
            Locale.getDefault()
        )
        val outputFormat = SimpleDateFormat(
            STLbgcz.STLbgdp(byteArrayOf(), 1795597599, -1436207989, -1460039764, false),
            Locale.getDefault()
        )

        // 2. 날짜 파싱 (null 안전 처리)
        val date = inputFormat.parse(exchangeRate.bascDt + exchangeRate.bascTm) ?: Date(System.currentTimeMillis())

        // 3. 통화 코드 Enum 변환
        val currencyCode = CurrencyCode.entries.firstOrNull {
            it.code == exchangeRate.curCd.uppercase()
        } ?: CurrencyCode.USD

        // 4. 환율 값 포맷팅 및 복사 데이터 우선 적용 로직
        val priceText = UnitConverter.formatDecimal(
            if (exchangeRate.custNoCopy.isEmpty() || exchangeRate.ttPrimSllRtCopy == 0f) {
                exchangeRate.ttPrimSllRt
            } else {
                exchangeRate.ttPrimSllRtCopy
            }
        )

        val buyRateText = UnitConverter.formatDecimal(
            if (exchangeRate.custNoCopy.isEmpty() || exchangeRate.buyRtCopy == 0f) {
                exchangeRate.buyRt
            } else {
                exchangeRate.buyRtCopy
            }
        )

        // 5. 최종 UI 모델 생성 및 반환
        return FxWidgetUiModel(
            custNo = exchangeRate.custNoCopy,
            currencyCode = currencyCode,
            priceEvntBal = priceText,
            buyRt = buyRateText,
            pctChange = exchangeRate.pctChange,
            pctChangeCopy = exchangeRate.pctChangeCopy,
            bascDtTm = outputFormat.format(date)
        )
    }
}
