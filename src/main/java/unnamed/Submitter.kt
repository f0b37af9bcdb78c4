/*
 * Contract for a suspending submit whose success or failure comes back as a Result, with an
 * optional tag.
 */
package unnamed

interface Submitter {
    suspend fun submit(transactionTag: String? = null): Result<Unit>
}
