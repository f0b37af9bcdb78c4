/*
 * Link entry with a label, a target screen id and two bridge codes; toString prints all four.
 */
package unnamed

data class QuickLinkModel(
    val label: String,
    val targetScreenId: String,
    val bridgeRelationCode: String,
    val bridgeSubCode: String,
) {
    override fun toString(): String =
        "HanaQuickLinkModel(label=$label, targetScreenId=$targetScreenId, bridgeRelationCode=$bridgeRelationCode, bridgeSubCode=$bridgeSubCode)"
}
