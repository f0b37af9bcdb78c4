/*
 * Wraps a flow of nullable texts so its collectors get non-null ones; collecting it collects the
 * source through a collector that replaces each null.
 */
package com.dalridex.oqf.pinsign.presentation.signing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiText

/**
 * 상위 Flow 값 또는 기본 안내 문구 [R.string.onesign_signing_pattern_desc].
 */
class OneSignPatternSigningViewModelSpecialMap1(
    private val source: Flow<UiText?>
) : Flow<UiText> {
    override suspend fun collect(
        collector: FlowCollector<UiText>,
    ): Unit = source.collect(OneSignPatternSigningViewModelSpecialMap1Collector(collector))
}
