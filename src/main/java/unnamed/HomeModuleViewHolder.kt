/*
 * Shows one home-screen module card whose inner two-column grid lists quick menus, switching
 * between a loading view, an error card and that grid according to a HomeModuleEntry. The
 * companion create builds the binding and a nested HomeModuleAdapter sharing the same dispatch
 * callback, and init wires that adapter into the grid once. Each bind sets visibility from the
 * entry's state, points the error retry at a CUSTOM_MENU selection, and for Success submits the
 * entry's menus followed by one appended settings tile.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.LinkType
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.ViewHolderStateType
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

open class HomeModuleViewHolder(
    private val binding: ItemCompactCustomMenuHolderBinding,
    private val adapter: HomeModuleAdapter,
) : ScreenSizeViewHolder(binding.root) {

    init {
        val spacing =
            binding.root.context.resources.getDimensionPixelSize(R.dimen.home_13dp)

        // spanCount must match the GridLayoutManager's two columns below, or the spacing would be
        // computed for the wrong column positions.
        val decoration = GridSpacingDecoration(
            spanCount = 2,
            spacing = spacing,
            includeEdge = false,
            isVertical = true
        )

        binding.recyclerView.apply {
            this.adapter = this@HomeModuleViewHolder.adapter
            layoutManager = GridLayoutManager(this.context, 2)

            // Turned off so the inner grid does not take part in nested scrolling with the outer
            // list that holds this card.
            isNestedScrollingEnabled = false

            removeItemDecoration(decoration)

            addItemDecoration(decoration)
        }
    }

    fun bind(entry: HomeModuleEntry, dispatch: (HomeModuleEvent) -> Unit) {
        resolveState(entry)

        // Set again on every bind, so the retry click always calls the dispatch passed most
        // recently.
        binding.errorView.setListener(object : ErrorViewListener {
            override fun onClick() {
                dispatch(HomeModuleEvent.Selected(HomeModuleTypes.CUSTOM_MENU))
            }
        })

        // Only Success submits a list; Loading and Error leave the previous list in the adapter,
        // but applyState hides the grid in those states.
        if (entry is HomeModuleEntry.Success) {
            val quickMenu = HomeModuleEntry.Success.QuickMenu(
                encodeUtf16ArrayOrNull(R.string.home_module_custom_menu_setting_label),
                decodeByteChecked(R.drawable.icon_home_custommenu_add),
                BannerLink(
                    type = LinkType.IN_APP,
                    url = STLbgcz.STLbgdo(-1672615477, -353646505, byteArrayOf(), false),
                    transport = STLbgcz.STLbgds(5818809, 1699517648, -2023325229, byteArrayOf(), false)
                )
            )

            // The settings tile always goes last: three quick menus give four cells in two rows,
            // and an empty quickMenus list still shows the settings tile alone.
            val items = listOf(quickMenu)

            (binding.recyclerView.adapter as HomeModuleAdapter).submitList(entry.quickMenus + items)
        }

        applyTextAppearance()
    }


    private fun resolveState(entry: HomeModuleEntry) {
        // Covers all three entry kinds, so EMPTY is never produced here even though applyState
        // handles it.
        val viewHolderState = when (entry) {
            HomeModuleEntry.Error -> ViewHolderStateType.ERROR
            HomeModuleEntry.Loading -> ViewHolderStateType.LOADING
            is HomeModuleEntry.Success -> ViewHolderStateType.SUCCESS
        }
        applyState(viewHolderState)
    }

    /**
     * Each branch leaves exactly one of the grid, the progress layout or the error card visible.
     */
    private fun applyState(state: ViewHolderStateType) = when (state) {
        ViewHolderStateType.LOADING -> {
            binding.recyclerView.isVisible = false

            binding.contentLayout.isVisible = true

            binding.includedLayout.progressView.showIndeterminate()

            binding.cardMain.isVisible = false
        }

        ViewHolderStateType.ERROR -> {
            binding.recyclerView.isVisible = false

            binding.contentLayout.isVisible = false

            binding.includedLayout.progressView.hide()

            binding.cardMain.isVisible = true
        }

        ViewHolderStateType.EMPTY, ViewHolderStateType.SUCCESS -> {
            binding.recyclerView.isVisible = true

            binding.contentLayout.isVisible = false

            binding.includedLayout.progressView.hide()

            binding.cardMain.isVisible = false
        }
    }


    /**
     * Runs at the end of every bind so the error text follows the current screen size type.
     */
    private fun applyTextAppearance() {
        binding.errorView.setTextAppearance(
            screenSizeType = getScreenSizeType(),
            textAppearance = getTextAppearanceStyle()
        )
    }


    companion object {
        fun create(
            parent: ViewGroup,
            dispatch: (HomeModuleEvent) -> Unit
        ): HomeModuleViewHolder {

            // Each holder gets its own adapter, which reuses the dispatch callback given for the
            // card.
            val adapter = HomeModuleAdapter(
                dispatch = dispatch
            )

            val inflater = LayoutInflater.from(parent.context)

            val binding = ItemCompactCustomMenuHolderBinding.inflate(inflater, parent, false)

            return HomeModuleViewHolder(binding, adapter)
        }
    }
}
