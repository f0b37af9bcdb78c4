/*
 * Data holder for fraud app info, carrying one string value.
 */
package com.dalridex.oqf.core.domain.model

data class FraudAppInfoData(val hittedBitmap: String)
