/*
 * Exception whose Labeled label is its possibly null error message.
 */
package unnamed

data class RelayServerException(val errorMessage: String?) : Exception(errorMessage), Labeled {
    override val label get() = errorMessage
}
