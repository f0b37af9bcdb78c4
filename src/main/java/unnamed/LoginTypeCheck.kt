/*
 * Wraps two private helpers: one reports whether a nullable SwitchState is
 * ShouldSafeWalletSwitchState, the other returns one of two decoded strings.
 */
@file:JvmName("LoginTypeKt")

package unnamed

/**
 * A null state fails the is-check and yields false.
 */
private fun isShouldSafeWallet(state: SwitchState?): Boolean {
    return state is SwitchState.ShouldSafeWalletSwitchState
}

fun isShouldSafeWalletState(state: SwitchState?): Boolean {
    return isShouldSafeWallet(state)
}

private fun pickLabel(flag: Boolean): String {
    return if (flag) StringDecoder.decodeWithTrailingKey(-1375340822, -1422404818, -845916829, byteArrayOf(-89), -1449402175, false)
    else StringDecoder.decodeWithTrailingKey(-897057461, -1939832937, 114255983, byteArrayOf(105), -1276990363, false)
}

fun labelFor(flag: Boolean): String {
    return pickLabel(flag)
}
