package unnamed

import kotlin.Lazy
import kotlin.text.Regex

/**
 * Produces a bounded, sensitive-data-redacted summary of an exception.
 *
 * This sanitizer is deliberately conservative: if potentially sensitive content cannot be proven
 * safe, it is redacted entirely rather than passed through.
 *
 * The exception message is never read; only class names, method names, file names, and line numbers
 * from stack frames are included, along with cause chain structure.
 *
 * **Security model (fail-closed):** when sensitive content is detected, [redact] returns `null`
 * and [format] falls back to a safe summary rather than attempting targeted redaction.
 *
 * Algorithm:
 * 1. Walk the cause chain (up to [MAX_CAUSE_DEPTH] causes)
 * 2. For each exception, include class name plus bounded stack frames
 * 3. Check for sensitive content
 * 4. Fail closed: return `null` if any sensitive marker is found
 * 5. Safe fallback returns just the top-level exception class name
 */
object ExceptionSanitizer {

    const val MAX_STACK_FRAMES = 64
    const val MAX_CAUSE_DEPTH = 8

    /**
     * Normalizes a property name for matching by lowercasing it and keeping only letters and digits.
     */
    fun normalize(s: String): String = s.lowercase()
        .filter { it.isLetterOrDigit() }

    /**
     * The set of sensitive key/container names.
     */
    @JvmField
    val SENSITIVE_KEYS = setOf<String>()

    /**
     * Escape a string for safe inclusion in a regex alternation.
     */
    private fun escapeKey(s: String): String = Regex.escape(s)

    /**
     * Alternation of the escaped sensitive keys, longest first.
     */
    @JvmField
    val sensitiveKeyValuePattern: Lazy<Regex> = lazy {
        val keys = SENSITIVE_KEYS.sortedByDescending { it.length }
            .joinToString(STLbgcz.STLbgdm(byteArrayOf(), 1103565079, 59492303, false)) { escapeKey(it) }
        Regex(keys)
    }

    @JvmField
    val KEY_PATTERN = Regex(STLbgcz.STLbgdx(101958215, -26169130, -1929978909, -1357536505, byteArrayOf(), false))

    @JvmField
    val VALUE_PATTERN = Regex(STLbgcz.STLbgdr(-6766247, -2028234562, byteArrayOf(), 1942799333, false))

    /**
     * Escape a string for safe inclusion in a regex alternation.
     */
    private fun escapeValue(s: String): String = Regex.escape(s)

    /**
     * Alternation of the escaped sensitive keys, longest first, used without any assignment context.
     */
    @JvmField
    val sensitiveDiscriminatorPattern: Lazy<Regex> = lazy {
        val keys = SENSITIVE_KEYS.sortedByDescending { it.length }
            .joinToString(STLbgcz.STLbgdm(byteArrayOf(), 1103565079, 59492303, false)) { escapeValue(it) }
        Regex(keys)
    }

    /**
     * Returns true if the given property name, once normalized, is one of the sensitive keys.
     * A null name is not sensitive.
     */
    fun isSensitiveKey(name: String?): Boolean {
        val normalized = name?.let { normalize(it) } ?: return false
        return normalized in SENSITIVE_KEYS
    }

    /**
     * Returns true if the given type name matches a known secret/sensitive marker.
     */
    fun matchesSensitiveMarker(typeName: String): Boolean {
        val markers = setOf(
            STLbgcz.STLbgdr(-1233926068, -1800186115, byteArrayOf(), 2109821564, false),
            STLbgcz.STLbgdm(byteArrayOf(), 308341362, -1576355157, false),
            STLbgcz.STLbgdm(byteArrayOf(), -153504987, -1561616517, false),
            STLbgcz.STLbgdq(-1513320172, byteArrayOf(), -416665124, 2059965803, false),
            STLbgcz.STLbgdq(-1060128928, byteArrayOf(), -1258181781, -1347389702, false),
            STLbgcz.STLbgdv(-1648321073, 1063126673, byteArrayOf(), 1752182636, 1535999769, false),
        )
        return normalize(typeName) in markers
    }

    /**
     * Returns true if the given type name matches a known sensitive container suffix/name.
     */
    fun matchesSensitiveSuffix(typeName: String): Boolean {
        val suffixes = setOf(
            STLbgcz.STLbgdn(-277867023, byteArrayOf(), 1303821269, false),
            STLbgcz.STLbgdm(byteArrayOf(), 1576564557, 310695348, false),
            STLbgcz.STLbgds(445159646, 472152336, -1903090119, byteArrayOf(), false),
            STLbgcz.STLbgdx(1290722400, -1631291670, -1400274153, 1053100199, byteArrayOf(), false),
        )
        return normalize(typeName) in suffixes
    }

    /**
     * Returns the rendered string if it contains only safe structural metadata (class names,
     * method names, file names, line numbers), or `null` if it should be redacted.
     */
    fun redact(s: String): String? {
        if (s.isEmpty()) return s
        // Fail closed: if any sensitive marker is found, redact entirely
        if (sensitiveDiscriminatorPattern.value.containsMatchIn(s) ||
            sensitiveKeyValuePattern.value.containsMatchIn(s) ||
            KEY_PATTERN.containsMatchIn(s) || VALUE_PATTERN.containsMatchIn(s)
        ) {
            return null
        }
        return s
    }

    /**
     * Builds a bounded summary of the exception: class name + stack frame metadata +
     * cause chain structure. Returns a safe fallback if the output contains sensitive content.
     */
    fun format(e: Throwable): String {
        val builder = StringBuilder()
        var current: Throwable? = e
        var depth = 0
        while (current != null && depth < MAX_CAUSE_DEPTH) {
            if (depth > 0) builder.append(STLbgcz.STLbgds(-1832488126, 280918224, -257145833, byteArrayOf(), false))
            val className = current.javaClass.name
            builder.append(className)
            // Include bounded stack frame metadata
            val frames = current.stackTrace.take(MAX_STACK_FRAMES)
            for (frame in frames) {
                builder.append(frame.className)
                builder.append('.')
                builder.append(frame.methodName)
                builder.append('(')
                builder.append(frame.fileName ?: STLbgcz.STLbgdq(-1740089881, byteArrayOf(), -575413648, -31910317, false))
                if (frame.lineNumber >= 0) {
                    builder.append(':')
                    builder.append(frame.lineNumber)
                }
                builder.append(')')
            }
            current = current.cause
            depth++
        }
        val formatted = builder.toString()
        // Use redact() as the single source of truth for sensitivity detection.
        val safeInstead = redact(formatted)
        if (safeInstead == null) {
            // Fallback to just the exception's class name
            return "${e.javaClass.name}"
        }
        return safeInstead
    }
}
