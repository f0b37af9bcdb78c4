/*
 * Request contract that takes an input and hands its result to a callback; the in/out variance
 * lets implementations be used with wider input or narrower output types.
 */
package unnamed

interface ResultCallbackRequest<in I, out O> {
    fun request(input: I, callback: (O) -> Unit)
}
