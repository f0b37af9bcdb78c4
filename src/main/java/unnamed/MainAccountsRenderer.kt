/*
 * Draws each HomeModule from the accounts flow onto the fragment's binding. It sets which of the
 * empty-state, error, login, skeleton and accounts views show and whether the shimmer runs. emit
 * forwards every value to renderState, whose when picks one branch per module case. Several
 * visibility values come from comparisons on decoded values rather than View constants. The login
 * and error views get their texts from string resources and a listener built around the fragment.
 * A click on the accounts container logs an action and then invokes the fragment's loginAction.
 */
package unnamed

import android.view.View
import com.dalridex.oqf.R
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class MainAccountsRenderer(
    private val fragment: MainAccountsFragment,
) : FlowCollector<HomeModule> {
    override suspend fun emit(value: HomeModule) {
        renderState(value)
    }

    /**
     * Publishes SixthClickAction before invoking loginAction with a LoginRequest whose MenuItem id
     * is decoded at call time.
     */
    private fun openLogin(
        fragment: MainAccountsFragment,
        view: View,
    ) {
        fragment.viewModel.publishNLogger(PageAction.SixthClickAction)
        fragment.loginAction.invoke(
            NavigationEvent.LoginRequest(
                MenuItem(
                    menuId =
                        StringDecoder.decodeBytesThenFourKeys(
                            byteArrayOf(),
                            -1877008148,
                            1872656049,
                            1132988786,
                            -1948639602,
                            false,
                        ),
                ),
            ),
        )
    }

    // Visibility values and flags below are resolved at runtime from encoded constants.
    suspend fun renderState(uiModel: HomeModule) {
        // The vararg array holds only nulls, and its size, zero or one, depends on a decoded
        // comparison.
        Timber.d(
            "mainAccountsUiModel.collect mainAccountsUiModel uiModel:$uiModel",
            *arrayOfNulls<Any>(
                if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 1162488281, 791672519, -1249888673, 712544860, false).toInt() > 1) 1 else 0,
            ),
        )
        when (uiModel) {
            // Idle is the only branch that starts the shimmer, and every other branch stops it.
            HomeModule.Idle -> {
                // Both emptyStateView and errorView take their visibility from comparisons on the
                // same decoded value, each picking one of two adjacent integers.
                fragment.binding.emptyStateView.visibility =
                    if (StringDecoder.decodeTwoKeysBytesTwoKeys(205711768, 538338726, byteArrayOf(-63), 915819202, 1650722560, false).toInt() > 3) 4 else 3
                fragment.binding.errorView.visibility =
                    if (StringDecoder.decodeTwoKeysBytesTwoKeys(205711768, 538338726, byteArrayOf(-63), 915819202, 1650722560, false).toInt() > 5) 5 else 4
                fragment.binding.loginView.visibility = View.GONE
                fragment.binding.skeletonView.visibility =
                    if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 1162488281, 791672519, -1249888673, 712544860, false).toInt() <= 1) 0 else 1
                fragment.binding.shimmerContainer.shimmerView.startShimmer()
            }

            // Empty hides the empty-state and skeleton views and fills loginView with a decoded
            // title, two description strings joined by a newline, and the login label.
            HomeModule.Empty -> {
                fragment.binding.emptyStateView.visibility = View.GONE
                fragment.binding.errorView.visibility =
                    if (StringDecoder.decodeTwoKeysBytesTwoKeys(205711768, 538338726, byteArrayOf(-63), 915819202, 1650722560, false).toInt() > 5) 5 else 4
                fragment.binding.loginView.visibility =
                    if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 1162488281, 791672519, -1249888673, 712544860, false).toInt() <= 1) 0 else 1
                fragment.binding.skeletonView.visibility = View.GONE
                fragment.binding.shimmerContainer.shimmerView.stopShimmer()
                fragment.binding.loginView.run {
                    setData(
                        StringDecoder.decodeThreeKeysBytesKey(1140429671, -1535445284, 2137191586, byteArrayOf(), 1509888347, false),
                        fragment.binding.root.context.getString(R.string.home_module_main_account_login_desc1) +
                            "\n" +
                            fragment.binding.root.context.getString(R.string.home_module_main_account_login_desc2),
                        fragment.binding.root.context.getString(R.string.login),
                        fragment.getDisplayType(),
                        fragment.getScreenSizeType(),
                    )
                }
                // A new BannerStateCollector is built for every Empty emission.
                fragment.binding.loginView.setListener(BannerStateCollector(fragment))
            }

            is HomeModule.AccountsModule -> {
                fragment.binding.errorView.visibility = View.GONE
                fragment.binding.loginView.visibility = View.GONE
                fragment.binding.skeletonView.visibility = View.GONE
                fragment.binding.shimmerContainer.shimmerView.stopShimmer()
                fragment.binding.emptyStateView.visibility =
                    if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 1162488281, 791672519, -1249888673, 712544860, false).toInt() > 1) 1 else 0
                // setItems receives the module's accounts list, and the let only scopes the
                // adapter.
                fragment.accountAdapter.let { accountAdapter ->
                    accountAdapter.setItems(uiModel.run { accounts })
                    accountAdapter
                }
                // With accounts present the padding is the fragment's accountsPadding, and
                // otherwise it is 0 or 1 from the same decoded comparison that sizes the log
                // array.
                fragment.applyTopPadding(
                    topPadding =
                        if (uiModel.hasAccounts()) {
                            fragment.accountsPadding
                        } else if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 1162488281, 791672519, -1249888673, 712544860, false).toInt() <= 1) {
                            0
                        } else {
                            1
                        },
                )
                // The container fades in on each AccountsModule emission, after the error, login
                // and skeleton views are hidden.
                fragment.binding.accountsContainer.let { view ->
                    ViewTransitions.fadeIn(view)
                }
                // Each AccountsModule emission replaces the container's single click listener with
                // one that calls openLogin.
                fragment.binding.accountsContainer.setOnClickListener { view -> openLogin(fragment, view) }
            }

            // MainAccountModule hides the empty-state and skeleton views, sets login and error
            // visibility from decoded comparisons, and fills errorView with a decoded title plus
            // the error label and reload strings.
            HomeModule.MainAccountModule -> {
                fragment.binding.emptyStateView.visibility = View.GONE
                fragment.binding.skeletonView.visibility = View.GONE
                fragment.binding.loginView.visibility =
                    if (StringDecoder.decodeTwoKeysBytesTwoKeys(205711768, 538338726, byteArrayOf(-63), 915819202, 1650722560, false).toInt() > 5) 5 else 4
                fragment.binding.errorView.visibility =
                    if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 1162488281, 791672519, -1249888673, 712544860, false).toInt() <= 1) 0 else 1
                fragment.binding.shimmerContainer.shimmerView.stopShimmer()
                fragment.binding.errorView.run {
                    setData(
                        StringDecoder.decodeThreeKeysBytesKey(1140429671, -1535445284, 2137191586, byteArrayOf(), 1509888347, false),
                        fragment.binding.root.context.getString(R.string.home_module_error_label),
                        fragment.binding.root.context.getString(R.string.home_module_error_reload),
                        fragment.getDisplayType(),
                        fragment.getScreenSizeType(),
                    )
                }
                // BannerModuleCollector gets the current uiModel, so each listener is tied to the
                // emission that set it.
                fragment.binding.errorView.setListener(BannerModuleCollector(fragment, uiModel))
            }
        }
    }
}
