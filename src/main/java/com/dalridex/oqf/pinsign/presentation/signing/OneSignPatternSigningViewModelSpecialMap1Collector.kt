/*
 * Forwards each upstream value to the downstream collector, putting the pattern description text
 * in place of null.
 */
package com.dalridex.oqf.pinsign.presentation.signing

import com.dalridex.oqf.pinsign.R
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiText
import unnamed.toPlural

/**
 * 상위 Flow 값 또는 기본 안내 문구 [R.string.onesign_signing_pattern_desc].
 */
class OneSignPatternSigningViewModelSpecialMap1Collector(
    private val collector: FlowCollector<UiText>
) : FlowCollector<UiText?> {
    /**
     * Non-null values pass through unchanged; only null gets the default text.
     */
    override suspend fun emit(
        value: UiText?,
    ): Unit = collector.emit(value ?: R.string.onesign_signing_pattern_desc.toPlural())
}
