/*
 * Holds one group's id, title and registered count as value data.
 */
package unnamed

data class TransferGroupModel(
    val groupId: String,
    val groupTitle: String,
    val registeredCount: Int
)
