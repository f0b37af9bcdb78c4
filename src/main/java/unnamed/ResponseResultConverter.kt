package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

// 서버 응답을 앱 내부 Result 형태로 바꾸는 Retrofit 기반 converter.
@Singleton
class ResponseResultConverter @Inject constructor() : ApiResponseConverter {
    override fun <T : Any> convert(response: Response<T>): Result<T> {
        if (response.isSuccessful) {
            // 성공 상태여도 본문이 null이면 정상 데이터가 없으므로 Unexpected 실패로 처리한다.
            val body = response.body()
                ?: return Result.Failure(ApiError.Unexpected(
                    IllegalArgumentException(
                        STLbgcz.STLbgdw(-1166650654, -48431054, -979525577, byteArrayOf(), -1267360300, false)
                    )
                ))
            return Result.Success(body)
        }
        // HTTP 실패는 status code와 message만 남기고 상세 본문 해석은 하지 않는다.
        return Result.Failure(
            ApiError.HttpError(
                code = response.code(),
                message = response.message()
            )
        )
    }
}
