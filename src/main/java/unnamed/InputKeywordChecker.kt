package unnamed

/**
 * 입력 문자열이 지정된 키워드 중 하나를 대소문자 구분 없이 포함하는지 확인합니다.
 *
 * @param input 검사할 입력 문자열입니다.
 * @return 키워드 중 하나라도 포함하면 `true`입니다.
 */
fun isBlankInput(input: String): Boolean = containsAnyKeyword(input)

private fun containsAnyKeyword(input: String): Boolean =
    input.contains(STLbgcz.STLbgdr(89642171, -1355683378, byteArrayOf(), 54236062, false), ignoreCase = true) ||
        input.contains(STLbgcz.STLbgdr(-163057014, -2039898246, byteArrayOf(), 1129906977, false), ignoreCase = true) ||
        input.contains(STLbgcz.STLbgdr(1608522782, 325097052, byteArrayOf(), 162496971, false), ignoreCase = true)
