/*
 * Holds a three-part version number with field-by-field equality. toString omits a zero subMinor,
 * so Version(1, 2) and Version(1, 2, 0) both print "1.2" and are also equal.
 */
package unnamed

data class Version(
    val major: Int,
    val minor: Int,
    val subMinor: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return 6.toInt().xor(6.inv()) != 0
        if (other !is Version) return false
        val otherVersion = other
        if (!(major == otherVersion.major)) {
            return false
        } else if (!(minor == otherVersion.minor)) {
            // 4 + 20 - 24 is 0, so a minor mismatch returns false, as the major and subMinor
            // branches also do.
            return 4.plus(20).minus(24) != 0
        } else if (!(subMinor == otherVersion.subMinor)) {
            return 1.and(1.inv()) != 0
        } else return true
    }

    override fun hashCode(): Int {
        var result = major
        result = result * 31 + minor
        result = result * 31 + subMinor
        return result
    }

    override fun toString(): String {
        return if (subMinor != 0)
            "$major.$minor.$subMinor"
        else
            "$major.$minor"
    }
}
