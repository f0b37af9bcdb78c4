/*
 * Pairs a package name with a name, and either one may be null.
 */
package unnamed

data class CaTypeData(
    val packageName: String?,
    val caName: String?
)
