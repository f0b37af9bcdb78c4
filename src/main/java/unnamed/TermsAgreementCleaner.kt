/*
 * Exposes refresh, which only calls startListening on the injected TermsSource.
 */
package unnamed

import javax.inject.Inject

class TermsAgreementCleaner @Inject constructor(
    private val dataSource: TermsSource,
) {
    fun refresh() = dataSource.startListening()
}
