package unnamed

// 두 문자열을 받아 문자열 쌍을 돌려주는 인터페이스.
interface StringPairSource {
    fun buildPair(left: String, right: String): Pair<String, String>
}
