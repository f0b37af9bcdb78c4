/*
 * Adds a source-name getter to what WalletInfo2 already requires.
 */
package unnamed

interface TermsSource : WalletInfo2 {
    fun getSourceName(): String
}
