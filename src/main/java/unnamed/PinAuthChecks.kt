package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthenticatePinResult

// A reported fail count decides on its own; otherwise a present token handle must not be blank.
fun isPinAuthAllowed(result: AuthenticatePinResult): Boolean {
    val rawFailCount = result.failCount
    if (rawFailCount != null) {
        val failCount: Int = rawFailCount.toInt()
        return failCount == 0
    }
    val token = result.pinAuthTokenHandle
    if (token != null) {
        return token.isNotBlank()
    }
    return false
}

fun getFailCountOrDefault(result: AuthenticatePinResult): Int? {
    val rawFailCount = result.failCount
    val failCount: Int
    if (rawFailCount != null) {
        failCount = rawFailCount.toInt()
    } else {
        failCount = 0
    }
    return failCount
}
