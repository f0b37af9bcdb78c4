/*
 * Pairs the mcc and mnc strings of a SIM; neither can be null.
 */
package com.samsung.android.ssiframework.sdk.data

data class SimInfo(val mcc: String, val mnc: String)
