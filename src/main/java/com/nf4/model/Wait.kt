/*
 * Serializable value holding two required strings, htmlUrl and redirectUrl, with no defaults.
 */
package com.nf4.model

import kotlinx.serialization.Serializable

@Serializable
data class Wait(val htmlUrl: String, val redirectUrl: String)
