package com.nf4.enums

/** Result codes delivered to [com.nf4.NetfunnelCompleteCallback.onComplete]. */
enum class CompleteCode(val code: Int, val message: String) {
    SUCCESS(200, "Success"),
    FAILURE(500, "Failure")
}
