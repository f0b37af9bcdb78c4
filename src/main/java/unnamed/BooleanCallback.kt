package unnamed

/**
 * Boolean 결과를 전달하는 콜백 인터페이스
 */
interface BooleanCallback {
    fun onResult(result: Boolean)
}
