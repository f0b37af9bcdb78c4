/*
 * Records LongUnUsedCustomer as the activity's web event, then opens the page whose address
 * STLbgdn returns.
 */
package com.dalridex.oqf.app.feature.login.presentation

import unnamed.STLbgcz

/**
 * 장기 미사용 고객 처리 진입
 */
fun LoginActivity.showLongUnUsedCustomerBody() {
    this@showLongUnUsedCustomerBody.loginWebEvent = LoginWebEvent.LongUnUsedCustomer
    this@showLongUnUsedCustomerBody.showWebPage(STLbgcz.STLbgdn(-836467308, byteArrayOf(), -1327493237, false))
}
