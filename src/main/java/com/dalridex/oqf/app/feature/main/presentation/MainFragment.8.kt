/*
 * Hosts the main screen: a ViewPager2 whose selected page switches between native home layouts and
 * a web home, a dock bar of recent menus, and a blurred content overlay. onInitViews registers the
 * back-press callback, gives the binding the dock bar view model, and sets up the pager, dock bar
 * and insets. It then asks the shared MainViewModel for the login state and home type. The page
 * change callback writes isWebHome. The content layout's click listener reads it to choose between
 * scrolling the native home through HomeViewModel and sending a web home click event. The nested
 * adapter, view holder and diff callback render RecentMenu rows with position-based tints and
 * icons loaded by Glide.
 */
package com.dalridex.oqf.app.feature.main.presentation

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.usecase.GetLanguageUseCase
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase
import com.dalridex.oqf.core.domain.usecase.SetLanguageUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.DarkThemeDetector
import unnamed.MainFragmentBinding
import unnamed.RecentMenu
import unnamed.StringDecoder

@AndroidEntryPoint
class MainFragment : BaseFragment<MainFragmentBinding>(R.layout.fragment_main) {

    /**
     * This view model is scoped to this fragment, while viewModel and homeViewModel are
     * activity-scoped, so other fragments of the same activity share their instances.
     */
    private val dockBarViewModel: DockBarViewModel by viewModels()
    override val viewModel: MainViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    @Inject
    lateinit var getThemeUseCase: GetThemeUseCase
    @Inject
    lateinit var getLanguageUseCase: GetLanguageUseCase
    @Inject
    lateinit var setLanguageUseCase: SetLanguageUseCase
    /**
     * Only the V3 page sets this to true, and V1 and V2 set it back to false. It starts false, so
     * clicks before any page selection go to homeViewModel.clickScrollBtn.
     */
    private var isWebHome = false
    /**
     * When true, onInitViews hides contentLayout; it starts false.
     */
    private var assetFlag: Boolean = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isDarkMode = DarkThemeDetector.isNightMode(newConfig)
        Timber.d("onConfigurationChanged Called isDarkMode: $isDarkMode")
        // Any configuration change rebuilds the fragment; the dark-mode value is only logged.
        recreateFragment()
    }


    override fun onDestroyView() {
        Timber.d(StringDecoder.decode(1473107458, 1205401064, byteArrayOf(), -1037774147, 1111179422, false))
        // The callback reads binding on every selection, so it is detached before the view is torn
        // down.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback) // 페이지 변화를 감지하는 콜백 해제
        super.onDestroyView()
    }


    /**
     * Positions are compared with HomeType ordinals, so the pager's page order must match the
     * enum's declaration order, and a position matching no ordinal changes nothing. Each branch
     * sets the pager width to WRAP_CONTENT, clears its rightToLeft constraint and calls
     * resetScroll. Exceptions, such as the cast failing if the pager's parent params are not
     * ConstraintLayout ones, are logged and not rethrown.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            Timber.d("onPageSelected Called")
            when (position) {
                HomeType.V1.ordinal -> {
                    Timber.d("HomeType V1")
                    try {
                        // In this branch scrollAi is shown and both overlays are raised above the
                        // pager; segmentGroup's visibility is not changed here.
                        binding.scrollAi.bringToFront()
                        binding.segmentGroup.bringToFront()
                        val layoutParams =
                            binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.width = WRAP_CONTENT
                        layoutParams.rightToLeft = ConstraintSet.UNSET
                        // Reassigning layoutParams requests a new layout, which mutating the
                        // existing object alone would not do.
                        binding.viewPager.layoutParams = layoutParams
                        isWebHome = false
                        binding.scrollAi.visibility = View.VISIBLE
                        homeViewModel.resetScroll()
                    } catch (e: Exception) {
                        CCLog.e(e.toString())
                    }
                }

                HomeType.V2.ordinal -> {
                    Timber.d("HomeType V2")
                    try {
                        // GONE removes scrollAi from layout, while INVISIBLE keeps segmentGroup's
                        // space but hides it.
                        binding.scrollAi.visibility = View.GONE
                        binding.segmentGroup.visibility = View.INVISIBLE
                        binding.scrollAi.bringToFront()
                        binding.segmentGroup.bringToFront()
                        val layoutParams =
                            binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.width = WRAP_CONTENT
                        layoutParams.rightToLeft = ConstraintSet.UNSET
                        binding.viewPager.layoutParams = layoutParams
                        isWebHome = false
                        homeViewModel.resetScroll()
                    } catch (e: Exception) {
                        CCLog.e(e.toString())
                    }
                }

                HomeType.V3.ordinal -> {
                    Timber.d("HomeType V3")
                    try {
                        binding.segmentGroup.visibility = View.INVISIBLE
                        binding.scrollAi.bringToFront()
                        binding.scrollAi.visibility = View.GONE
                        val layoutParams =
                            binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.width = WRAP_CONTENT
                        layoutParams.rightToLeft = ConstraintSet.UNSET
                        binding.viewPager.layoutParams = layoutParams
                        // This is the only page treated as the web home, which redirects
                        // contentLayout clicks to sendClickEventWebHome.
                        isWebHome = true
                        homeViewModel.resetScroll()
                    } catch (e: Exception) {
                        CCLog.e(e.toString())
                    }
                }
            }
            super.onPageSelected(position)

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

        }
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        Timber.d(StringDecoder.decode(-1617860781, byteArrayOf(), -1878433748, 2143399196, false))
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view registers it again without stacking duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        binding.dockBarViewModel = dockBarViewModel
        setupViewPager()
        setupDockBar()
        setupWindowInsets()

        viewModel.fetchLoginState()
        viewModel.getHomeType()

        // The same overlay acts differently depending on the last selected page.
        binding.contentLayout.setOnClickListener {
            if (!isWebHome) {
                homeViewModel.clickScrollBtn()
            }else{
                sendClickEventWebHome()
            }

        }

        val blurView = binding.blurView

        val windowBackground = binding.blurTarget
        // The chosen value (1.5 on API 31 and later, 9 below) goes to setupWith; the chained
        // setBlurRadius(3f) is applied after it.
        val radius = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            1.5f
        } else {
            9f
        }


        blurView.setupWith(windowBackground, radius, true)
            .setBlurRadius(3f)
            .setBlurAutoUpdate(true)
            .setBlurEnabled(true)

        // Clipping to the background outline makes the blurred content follow the shape of the
        // view's background drawable.
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
        if (assetFlag) {
            binding.contentLayout.visibility = View.GONE
        }

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Timber.d(StringDecoder.decode(351939541, 2101936104, -2039457021, byteArrayOf(), false))
    }

    /**
     * The callback is enabled from construction. Any page other than 0 animates back to the first
     * page. On the first page the whole task is finished when the host is MainActivity, and plain
     * finish() runs only when the cast yields null.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.viewPager.currentItem != 0) {
                binding.viewPager.setCurrentItem(0, true)
            } else {
                (requireActivity() as? MainActivity)?.finishAffinity() ?: requireActivity().finish()
            }
        }
    }

    companion object {
        fun create(): MainFragment {
            return MainFragment()
        }
    }

    /**
     * The constructor context is used for colours and Glide in bind, while inflation uses the
     * parent's context.
     */
    class DockBarAdapter(
        private val context: Context,
        val onItemClicked: (RecentMenu) -> Unit
    ) : ListAdapter<RecentMenu, DockBarAdapter.DockBarViewHolder>(DockBarDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DockBarViewHolder {
            val context = parent.context
            val view = LayoutInflater.from(context).inflate(R.layout.item_main_dockbar_recentmenu, parent, false)
            return DockBarViewHolder(view)
        }

        override fun onBindViewHolder(holder: DockBarViewHolder, position: Int) {
            val menu = getItem(position)
            // The adapter position is passed as the id that decides the row's colour.
            holder.bind(context, position, menu, onItemClicked)
        }

        class DockBarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val iconImageView: ImageView = view.findViewById(R.id.icon_imageView)
            private val titleTextView: TextView = view.findViewById(R.id.title_textView)

            fun bind(context: Context, id: Int, item: RecentMenu, onItemClicked: (RecentMenu) -> Unit) {
                Timber.d("bind() called")
                // Parity picks the palette and id % 4 picks the shade. For example, 0 gives
                // orange_200, 1 gives green_400, 2 gives orange_400, 3 gives green_500 and 4 gives
                // orange_200 again.
                val colorVariations = if (id % 2 == 0) {
                    listOf(
                        R.color.orange_200,
                        R.color.orange_500,
                        R.color.orange_400,
                        R.color.orange_200
                    )
                } else {
                    listOf(
                        R.color.green_500,
                        R.color.green_400,
                        R.color.green_200,
                        R.color.green_500
                    )
                }
                val color = ContextCompat.getColor(context, colorVariations[id % colorVariations.size])
                iconImageView.setColorFilter(color)
                titleTextView.setTextColor(color)

                // The alias is split at the first slash only. "A/B/C" shows "B/C", "A/" shows an
                // empty title, and an alias without a slash is shown whole.
                val parts = item.alias.split("/", limit = 2)
                if (parts.size == 2) {
                    titleTextView.text = parts[1]
                } else {
                    titleTextView.text = item.alias
                }
                // The listener is replaced on each bind, so a recycled holder always reports its
                // current item.
                itemView.setOnClickListener {
                    onItemClicked(item)
                }
                // The placeholder shows until the URL loads; Glide tied to the ImageView replaces
                // any earlier request for a recycled holder.
                Glide.with(context)
                    .load(item.iconUrl)
                    .placeholder(R.drawable.ic_ai_chatbot_to_systemtrading)
                    .into(iconImageView)
            }
        }
    }

    class DockBarDiffCallback : DiffUtil.ItemCallback<RecentMenu>() {
        override fun areItemsTheSame(oldItem: RecentMenu, newItem: RecentMenu): Boolean {
            // Rows are identified by menuId, so a changed alias or icon on the same menuId updates
            // the row in place instead of removing it and adding a new one.
            return oldItem.menuId == newItem.menuId
        }

        override fun areContentsTheSame(oldItem: RecentMenu, newItem: RecentMenu): Boolean {
            // Contents use RecentMenu's equals, so a row is rebound whenever equals reports a
            // difference.
            return oldItem == newItem
        }
    }

}
