/*
 * Declares an Int code and a nullable Long timestamp that implementing types must provide.
 */
package com.nf4.model

interface Response {
    val code: Int
    val timestamp: Long?
}
