package unnamed

object AppNameResolver {
    // Prefers reason, then installer, then source; appends source in parentheses when both a name and source exist.
    @JvmStatic
    fun resolveName(installer: String?, reason: String?, source: String?): String? {
        val s1 = pickNonNull(source)
        val s2 = pickNonNull(reason)
        val s3 = s2 ?: pickNonNull(installer) ?: s1
        return when {
            s3 == null -> s1 ?: StringDecoder.decodeStringC(1074553863, byteArrayOf(), -371349771, false)
            s1 == null -> s3
            else -> "$s3($s1)"
        }
    }

    // Trims the text and treats empty or placeholder values as missing.
    private fun pickNonNull(text: String?): String? {
        if (text == null) return null
        val normalized = text.trim()
        if (normalized.isEmpty()) return null
        if (normalized.equals(StringDecoder.decodeText(-47068783, 491179702, byteArrayOf(), false), ignoreCase = true)) return null
        return normalized
    }
}
