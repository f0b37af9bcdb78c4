/*
 * Mutable holder for an error code and its description, both strings.
 */
package com.dalterio.ufacedetector.model

class UFaceError(
    var errorCode: String,
    var errorDescription: String
)
