package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZeroPayTabItemModel

class ZeroPayPaymentViewModelSpecialMap4(
    private val source: Flow<*>
) : Flow<ZeroPayTabItemModel> {
    override suspend fun collect(
        collector: FlowCollector<ZeroPayTabItemModel>
    ) {
        // Upstream values are mapped by the wrapping collector before reaching [collector].
        source.collect(ZeroPayPaymentViewModelSpecialMap4Collector(collector))
    }
}
