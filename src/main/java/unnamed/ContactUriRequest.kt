/*
 * Wraps one callback that takes a UriResult, so the callback can be passed around as a single
 * value.
 */
package unnamed

data class ContactUriRequest(val callback: (UriResult) -> Unit)
