package unnamed

/**
 * 요청 타입
 */
sealed interface Request {
    /**
     * GET 요청
     * @param url 요청 URL
     * @param userAgent User-Agent 헤더 값
     */
    class GetRequest(
        val url: String,
        val userAgent: String,
    ) : Request

    /**
     * POST 요청
     * @param url 요청 URL
     * @param postData POST 데이터
     * @param userAgent User-Agent 헤더 값
     */
    class PostRequest(
        val url: String,
        val postData: ByteArray,
        val userAgent: String,
    ) : Request

    /**
     * 빈 요청
     */
    object EmptyRequest : Request {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EmptyRequest) return false
            return true
        }

        // Fixed hash value for this singleton
        override fun hashCode(): Int =
            if (Integer.parseInt(STLbgcz.STLbgdw(1127074298, 2078909224, 1776696265, byteArrayOf(), 1031661081, false)) > -1901123090)
                -1901123089 else -1901123090

        override fun toString(): String =
            STLbgcz.STLbgdw(-335462566, -914303319, 523313315, byteArrayOf(), -1561902056, false)
    }
}
