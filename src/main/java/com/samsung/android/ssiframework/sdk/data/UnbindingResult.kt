/*
 * Holds an unbinding result as a count plus whether the wallet was deleted.
 */
package com.samsung.android.ssiframework.sdk.data

data class UnbindingResult(val count: Int, val isWalletDeleted: Boolean)
