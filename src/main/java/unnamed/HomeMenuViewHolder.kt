/*
 * Binds one home-screen module entry into its view holder. bind first runs updateState, which maps
 * the entry to a display state, and showState sets the visibility of every section for that state.
 * It then fills the content: a success entry feeds a grid list, and the CustomMenu entry wires its
 * retry callbacks. The adapter and the lazily built grid decoration belong to the holder and are
 * reused across rebinds. create builds the adapter from the callback it is given, so list item
 * events go to that callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.LinkType
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.ViewHolderStateType

class HomeMenuViewHolder(
    private val binding: HomeMenuBinding,
    private val adapter: ModuleListAdapter2
) : BaseViewHolder(binding.root) {

    /**
     * This is built on first use and then kept as one instance, so the removeItemDecoration call
     * in bind can find and detach it. Its column count (3 or 2) and spacing (4 or 5 dp) come from
     * values computed at runtime, not from SPAN_COUNT.
     */
    private val gridDecoration by lazy {
        GridSpacingDecoration(
            count = if (STLbgcz.STLbgdq(-1999131414, byteArrayOf(-41), -1579393976, -228698046, false).toInt() > 2) 3 else 2,
            spacePx = (if (STLbgcz.STLbgdo(-423979137, 1604304903, byteArrayOf(-88), false).toInt() <= 5) 4 else 5).dpNumberToPx(),
            includeEdge = false,
            useFixedSpacing = false
        )
    }

    private fun updateState(
        entry: HomeModuleEntry
    ) {
        // The match is exhaustive over the three entry kinds, so this mapping never yields EMPTY.
        val state = when (entry) {
            HomeModuleEntry.CustomMenu -> ViewHolderStateType.ERROR
            HomeModuleEntry.Loading -> ViewHolderStateType.LOADING
            is HomeModuleEntry.Success2 -> ViewHolderStateType.SUCCESS
        }

        showState(state)
    }

    /**
     * Every branch sets all five views, so nothing carries over from an earlier bind. Only LOADING
     * keeps the shimmer running, shows the footer and hides the list.
     */
    private fun showState(state: ViewHolderStateType) {
        when (state) {
            ViewHolderStateType.LOADING -> {
                binding.contentLayout.isVisible = true

                binding.moduleErrorView.isVisible = false

                binding.footerLayout.isVisible = true

                binding.toolbarBinding.menuView.startShimmer()

                binding.recyclerView.isVisible = false
            }

            ViewHolderStateType.ERROR -> {
                binding.contentLayout.isVisible = false

                binding.moduleErrorView.isVisible = true

                binding.footerLayout.isVisible = false

                binding.toolbarBinding.menuView.stopShimmer()

                binding.recyclerView.isVisible = true
            }

            ViewHolderStateType.SUCCESS -> {
                binding.contentLayout.isVisible = true

                binding.moduleErrorView.isVisible = false

                binding.footerLayout.isVisible = false

                binding.toolbarBinding.menuView.stopShimmer()

                binding.recyclerView.isVisible = true
            }

            ViewHolderStateType.EMPTY -> {
                binding.contentLayout.isVisible = true

                binding.moduleErrorView.isVisible = false

                binding.footerLayout.isVisible = false

                binding.toolbarBinding.menuView.stopShimmer()

                binding.recyclerView.isVisible = true
            }
        }
    }

    fun bind(
        entry: HomeModuleEntry,
        onUiEvent: (HomeMenuAction) -> Unit
    ) {
        // Visibility is set before content, so every entry kind, even one with no content work,
        // ends up in a consistent state.
        updateState(entry)

        when (entry) {
            is HomeModuleEntry.Success2 -> {
                // One fixed settings item is appended after the entry's own items, so four menu
                // items become a list of five.
                val options = listOf(
                    HomeModuleEntry.Success2.MenuItem(
                        name = quantityTextOf(
                            R.string.home_module_custom_menu_setting_label,
                            *emptyArray<String>()
                        ),
                        drawable = R.drawable.icon_home_custommenu_add.createNonceValue(),
                        featureLink = BannerLink(
                            linkType = LinkType.IN_APP,
                            targetId = STLbgcz.STLbgdr(-1166844835, 59289264, byteArrayOf(), 33117299, false),
                            targetIdIos = STLbgcz.STLbgdo(-176711391, 79953683, byteArrayOf(), false)
                        )
                    )
                )

                val items = entry.items + options

                adapter.submitList(items)

                binding.recyclerView.run {
                    // The pool is cleared and a fresh GridLayoutManager is set on every bind, so
                    // cached holders from an earlier layout are not reused.
                    recycledViewPool.clear()

                    setAdapter(this@HomeMenuViewHolder.adapter)
                    layoutManager =
                        GridLayoutManager(context, SPAN_COUNT)
                    setHasFixedSize(false)
                    // Drop the decoration first so rebinding does not stack it
                    removeItemDecoration(gridDecoration)
                    addItemDecoration(gridDecoration)
                }
            }

            // Loading has no content to bind; showState has already started the shimmer.
            HomeModuleEntry.Loading -> {
            }

            HomeModuleEntry.CustomMenu -> {
                // The error view is styled with the primary and secondary text appearances.
                binding.moduleErrorView.setTextAppearance(primaryTextAppearance(), secondaryTextAppearance())

                binding.moduleErrorView.setListener(

                    object : Callback2 {
                        override fun onRetry() {
                            // The retry button and a tap on the whole error view both send the
                            // same Clicked action, carrying this entry's module type.
                            onUiEvent(HomeMenuAction.Clicked(entry.homeModuleType()))
                        }
                    }

                )

                binding.moduleErrorView.setOnClickListener {
                    onUiEvent(HomeMenuAction.Clicked(entry.homeModuleType()))
                }
            }
        }
    }

    companion object ViewHolderFactory {
        fun create(
            parent: ViewGroup,
            onUiEvent: (HomeMenuAction) -> Unit
        ): HomeMenuViewHolder {
            // Each holder gets its own adapter, so items submitted by one holder never appear in
            // another.
            val adapter = ModuleListAdapter2(onUiEvent)
            val binding =
                HomeMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeMenuViewHolder(binding, adapter)
        }
    }
}

/**
 * Column count for the layout manager; the decoration picks its own count separately.
 */
private const val SPAN_COUNT = 3
