/*
 * Holds a nullable code-and-name pair whose overridden toString prints under the label VcTypeData.
 */
package unnamed

data class VcTypeData2(
    val vcTypeCode: String?,
    val vcTypeName: String?
) {
    override fun toString(): String = "VcTypeData(vcTypeCode=$vcTypeCode, vcTypeName=$vcTypeName)"
}
