/*
 * Holds a result string and an isFake flag that defaults to true.
 */
package com.torverix.nf.data

data class Funtact151Data (
    val result : String,
    val isFake : Boolean = true,
) {

}
