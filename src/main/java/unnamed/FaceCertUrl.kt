package unnamed

/**
 * 얼굴 인증 관리 API URL 생성
 */
private fun faceCertMgntUrl(path: String) = "${ServerInfo2.getServerInfo().dalriDexApiUrl}/oqf/public/pcm/lgin01/capi/faceCertMgnt$path"

/**
 * API 기본 URL 뒤에 경로를 붙여 호출 URL 생성
 *
 * @param path 기본 URL 뒤에 붙일 경로
 * @return 생성된 전체 API URL
 */
private fun apiUrl(path: String) = "${ServerInfo2.getServerInfo().dalriDexApiUrl}${path}"

fun buildFaceCertUrl(path: String): String = faceCertMgntUrl(path)
fun buildApiUrl(path: String): String = apiUrl(path)
