/*
 * Wraps a verified contact as success; otherwise fails with its display name and address.
 */
package unnamed

fun <T : ContactProvider> wrapResult(contact: T): Result<T> {
    return if (contact.isVerified()) {
        Result.success(contact)
    } else {
        Result.failure(ContactFailure(contact.getDisplayName(), contact.getAddress()))
    }
}
