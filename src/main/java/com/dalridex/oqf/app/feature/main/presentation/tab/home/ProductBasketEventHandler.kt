/*
 * Bridges a (ProductBasketResult) -> Unit callback to a suspended coroutine: the first result
 * resumes the waiting continuation with that value.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.CancellableContinuation
import unnamed.ProductBasketResult

class ProductBasketEventHandler(
    private val continuation: CancellableContinuation<ProductBasketResult>
) : (ProductBasketResult) -> Unit {

    override fun invoke(result: ProductBasketResult) {
        // Guards against a second resume, which would throw, and skips results that arrive once
        // the caller's coroutine is cancelled.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
