/*
 * Declares ten named constants carrying no ids or other data.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data

enum class NationalHonoreeType {
    ZKP,
    MNH,
    INP,
    NMP,
    DMP,
    DFS,
    APP,
    DSL,
    SMP,
    RDP
}
