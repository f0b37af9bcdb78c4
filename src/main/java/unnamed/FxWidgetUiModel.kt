package unnamed

import com.dalridex.oqf.app.feature.widget.presentation.model.CurrencyCode

/**
 * 위젯 화면 표시용 UI 모델
 */
data class FxWidgetUiModel(
    // 고객번호
    val customerNo: String,

    // 통화코드
    val currencyCode: CurrencyCode,

    // 매입환율(문자열)
    val buyRate: String,

    // 매도환율(문자열)
    val sellRate: String,

    // 매입환율 변화
    val buyChangeRate: Float,

    // 매도환율 변화
    val sellChangeRate: Float,

    // 일자(문자열)
    val date: String
)
