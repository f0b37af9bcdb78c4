package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * 기본 URL에 기본 경로를 붙여 반환
 *
 * @param baseUrl 기본 URL
 * @return 해석된 절대 URL
 */
fun resolveUrlDefault(baseUrl: String): String {
    val defaultPath = StringDecoder.decode(-1436521758, -553162779, 1280661836, byteArrayOf(), -519634007, false)
    return resolveUrl(
        baseUrl = baseUrl,
        path = defaultPath
    )
}

/**
 * 기본 URL의 경로가 주어진 경로로 끝나지 않으면 경로를 덧붙임
 *
 * @param baseUrl 기본 URL
 * @param path 덧붙일 경로
 * @return 해석된 절대 URL
 */
fun resolveUrl(baseUrl: String, path: String): String {
    val baseHttpUrl = baseUrl.toHttpUrl()
    val cleanPath = path.trim('/').split('/')
    val baseExisting = baseHttpUrl
        .pathSegments
        .filter { it.isNotEmpty() }
    // 기본 URL의 경로가 이미 주어진 경로로 끝나는지 확인
    val alreadyHasAll = baseExisting.takeLast(cleanPath.size) == cleanPath
    return if (alreadyHasAll) {
        baseHttpUrl.toString()
    } else {
        baseHttpUrl.newBuilder()
            .addPathSegments(path.trim('/'))
            .build()
            .toString()
    }
}
