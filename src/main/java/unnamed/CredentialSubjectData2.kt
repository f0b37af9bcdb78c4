/*
 * Immutable holder of privacy attributes and qualification entries, both empty by default.
 */
package unnamed

data class CredentialSubjectData2(
    val privacy: List<AttributeData2> = emptyList(),
    val qualifications: List<QualificationData2> = emptyList()
) {
    /**
     * The printed name leaves out the class name's 2 suffix.
     */
    override fun toString(): String =
        "CredentialSubjectData(privacy=$privacy, qualifications=$qualifications)"
}
