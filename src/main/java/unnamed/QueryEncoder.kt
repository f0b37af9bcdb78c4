package unnamed

/**
 * 각 항목의 key와 value를 인코딩하여 key=value 형태로 만들고 구분자로 이어 붙인다.
 */
fun toQueryString(map: Map<String, String>): String {
    val params = map.entries
        .joinToString(
            STLbgcz.STLbgdt(byteArrayOf(29), -448006930, 828140006, -960551127, 391089912, false)
        ) { (k, v) ->
            val ek = STLrla.STLrky(null, STLrla.STLrlf, arrayOf<Any?>(k)) as String
            val ev = STLrla.STLrky(null, STLrla.STLrlf, arrayOf<Any?>(v)) as String
            "$ek=$ev"
        }
    return params
}
