/*
 * Records the agree state of one terms code for a given caAppId.
 */
package com.samsung.android.ssiframework.sdk.data

data class TermsAndConditions(val code: String, val agree: AgreeState, val caAppId: String)
