/*
 * Pairs an assertion code with its AttributeData2 list; toString prints the label
 * QualificationData.
 */
package unnamed

data class QualificationData2(
    val assertionCode: String,
    val privacy: List<AttributeData2>
) {
    override fun toString(): String =
        "QualificationData(assertionCode=$assertionCode, privacy=$privacy)"

}
