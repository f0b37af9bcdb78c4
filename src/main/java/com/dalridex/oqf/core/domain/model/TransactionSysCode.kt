/*
 * Pairs sync and async transaction kinds with the one-letter codes S and A.
 */
package com.dalridex.oqf.core.domain.model

enum class TransactionSysCode(val code: String) {
    Sync("S"),
    Async("A")
}
