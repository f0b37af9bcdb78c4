/*
 * Stateless function object that passes each context string to ContextResolver.resolveContext.
 */
package unnamed

internal object WalletContextResolverRef : (String) -> String {
    override fun invoke(context: String): String {
        return ContextResolver.resolveContext(context)
    }
}
