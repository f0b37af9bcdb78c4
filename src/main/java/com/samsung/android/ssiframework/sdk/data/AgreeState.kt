/*
 * Two-valued agreement state, Y or N, with no separate unknown value.
 */
package com.samsung.android.ssiframework.sdk.data

enum class AgreeState {
    Y, N
}
