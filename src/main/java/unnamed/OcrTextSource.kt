/*
 * Suspending contract for four text fetches, each reporting success or failure through Result.
 */
package unnamed

/**
 * OCR 데이터 소스 인터페이스
 */
interface OcrTextSource {
    suspend fun fetchFirstText(): Result<String>

    suspend fun fetchSecondText(): Result<String>

    suspend fun fetchThirdText(): Result<String>
    suspend fun fetchFourthText(): Result<String>
}
