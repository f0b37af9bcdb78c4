package unnamed

/**
 * 상태 변경 리스너
 */
fun interface VcStateListener {
    fun onStateChanged(result: ScanResult)
}
