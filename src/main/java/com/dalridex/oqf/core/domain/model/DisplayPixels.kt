/*
 * Display size in pixels, held as integer width and height.
 */
package com.dalridex.oqf.core.domain.model

data class DisplayPixels(val widthPixel : Int, val heightPixel : Int)
