/*
 * Marks a message as a request or response using the one-letter codes "Q" and "S".
 */
package com.dalridex.oqf.core.domain.model

enum class RequestResponseCode(val code: String){
    Request("Q"),
    Response("S"),
}
