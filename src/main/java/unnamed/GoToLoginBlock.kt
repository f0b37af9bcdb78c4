/*
 * Awaits login for a path, then passes the result to any callback.
 */
package unnamed

suspend fun goToLoginBlock(navHost: DefaultNavHost, path: String, resultCallback: ((OperationResult) -> Unit)? = null){
    val result = navHost.awaitLoginFor(path)
    resultCallback?.invoke(result)
}
