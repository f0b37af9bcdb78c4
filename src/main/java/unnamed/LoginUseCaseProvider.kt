/*
 * Declares two getters, returning a PreferenceStore2 and a PreferenceWriter.
 */
package unnamed

interface LoginUseCaseProvider {
    fun getCoreUseCases(): PreferenceStore2
    fun getSignUseCases(): PreferenceWriter
}
