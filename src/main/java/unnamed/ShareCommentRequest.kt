/*
 * Holds one non-null message string, the only field it carries.
 */
package unnamed

data class ShareCommentRequest(
    val message: String
)
