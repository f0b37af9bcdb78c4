/*
 * Closed set of six result variants: OnPlayerStarted and ProductDetail each carry one URL string,
 * and the other four are data objects without fields.
 */
package com.dalridex.oqf.core.domain.model

sealed class IxmeRioHandlerResult {
    data object IxmeRioPlayerCreated : IxmeRioHandlerResult()

    data object IxmeRioPlayerDestroyed : IxmeRioHandlerResult()

    data class OnPlayerStarted(val url: String) : IxmeRioHandlerResult()

    data class ProductDetail(val targetUrl: String) : IxmeRioHandlerResult()

    data object AlertHana1QProductBanner : IxmeRioHandlerResult()

    data object LoginRequired : IxmeRioHandlerResult()
}
