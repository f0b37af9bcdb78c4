/*
 * Callback interface through which an implementer receives a SignResult.
 */
package unnamed

interface SignResultListener {
    fun onSignResult(result: SignResult)
}
