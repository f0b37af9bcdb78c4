/*
 * Collects the view model's mainAccountsUiModel flow and renders each HomeModule with a new
 * MainAccountsRenderer.
 */
package unnamed

class MainAccountsCollectJob(
    private val fragment: MainAccountsFragment,
) {
    suspend fun run() {
        fragment
            .viewModel
            .mainAccountsUiModel
            .collect(MainAccountsRenderer(fragment))
    }
}
