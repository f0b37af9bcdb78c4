/*
 * A single-method predicate that decides whether an ExternalAppLaunchInfo matches.
 */
package unnamed

fun interface ExternalAppLaunchMatcher {
    fun matches(info: ExternalAppLaunchInfo): Boolean
}
