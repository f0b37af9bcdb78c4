/*
 * Runs a caller's configuration block on a new NavRouteRecorder and returns its built TermsConfig.
 */
package unnamed

object TermsDsl {

    @JvmStatic
    fun buildTerms(configure: NavRouteRecorder.() -> Unit): TermsConfig {
        val recorder = NavRouteRecorder()
        recorder.configure()
        return recorder.build()
    }
}
