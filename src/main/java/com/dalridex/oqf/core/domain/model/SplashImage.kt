/*
 * Immutable value holding two image URL strings, compared by content.
 */
package com.dalridex.oqf.core.domain.model

data class SplashImage(
    val middleImageUrl: String,
    val bottomImageUrl: String
)
