/*
 * Shows one home-screen card that follows the personal-banker UI state from HomeViewModel. The
 * holder starts collecting `personalBankerUiModel` when its view is attached to a window and
 * cancels that collection when it is detached. Each emitted state first picks which layouts are
 * visible, then for Success fills the text and click handling, and finally restyles the title.
 * User actions go out through `onAction`: a retry on the error view, and opening the banker
 * landing page when the card is tapped.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.ViewHolderStateType
import com.dalridex.oqf.uicomponent.R
import com.dalridex.oqf.R as AppR

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PersonalBankerViewHolder(
    private val binding: PersonalBankerItemBinding,
    private val viewModel: HomeViewModel,
    private val onAction: (AddressEventRequest) -> Unit,
) : ScreenSizeViewHolder(binding.root) {

    /**
     * Coroutine that runs the collection; stopCollecting cancels it and sets it to null.
     */
    private var loadJob: Job? = null
    /**
     * Keeps a second start from launching another collection; it is set before the lifecycle owner
     * is looked up.
     */
    private var collecting = false

    init {
        // If the view is already attached, collection starts now; otherwise a listener starts it
        // on the first attach and then removes itself.
        if (itemView.isAttachedToWindow) startCollecting()
        else itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                startCollecting()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })

        // If the view is attached, a listener is added that stops collection on the first detach
        // and then removes itself. If not, stopCollecting only clears the flag, because no job
        // exists yet.
        if (!itemView.isAttachedToWindow) stopCollecting()
        else itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                stopCollecting()
            }
        })
    }

    /**
     * Maps a screen state to visibility. LOADING shows contentLayout with the shimmer running.
     * ERROR shows middleLayout. SUCCESS and EMPTY both show topLayout. Every branch except LOADING
     * stops the shimmer.
     */
    private fun setLoadingOrError(screenState: ViewHolderStateType) {
        when (screenState) {
            ViewHolderStateType.LOADING -> {
                binding.topLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                binding.statusView.statusIndicator.startShimmer()
                binding.middleLayout.visibility = View.GONE
            }

            ViewHolderStateType.ERROR -> {
                binding.topLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.statusView.statusIndicator.stopShimmer()
                binding.middleLayout.visibility = View.VISIBLE

                // The retry listener is set again each time ERROR arrives. It asks the host to
                // open the personal-banker module page.
                binding.errorView.setListener(object : CallOnAction {
                    override fun callback() {
                        onAction(
                            AddressEventRequest.OpenPage(
                                HomeModuleTypes.PERSONAL_BANKER
                            )
                        )
                    }
                })
            }

            ViewHolderStateType.SUCCESS -> {
                binding.topLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                binding.statusView.statusIndicator.stopShimmer()
                binding.middleLayout.visibility = View.GONE
            }

            ViewHolderStateType.EMPTY -> {
                binding.topLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                binding.statusView.statusIndicator.stopShimmer()
                binding.middleLayout.visibility = View.GONE
            }
        }
    }

    private fun stopCollecting() {
        collecting = false
        loadJob?.cancel()
        loadJob = null
    }

    private fun startCollecting() {
        // Calling it twice while collecting does nothing.
        if (collecting) return
        collecting = true
        // If the view has no lifecycle owner, the method returns without a job, and `collecting`
        // stays true until stopCollecting runs.
        val owner = binding.root.findViewTreeLifecycleOwner() ?: return
        loadJob = owner.lifecycleScope.launch {
            // Collection runs only while the owner is at least STARTED. It is cancelled when the
            // owner drops below STARTED and starts again when it returns.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.personalBankerUiModel.collect { uiState ->
                    bindState(uiState)
                    binding.errorView.setTextAppearance(isLargeFont, screenSizeType)
                    var title = binding.titleText.context.getString(AppR.string.home_module_personal_banker_title)
                    when (uiState) {
                        PersonalBankerUiState.Error -> Unit
                        PersonalBankerUiState.Loading -> Unit
                        is PersonalBankerUiState.Success -> {
                            binding.bindModel(uiState)
                            // The click listener is replaced on each Success, so a tap opens the
                            // landingInfo of the most recent successful state.
                            binding.root.setOnClickListener {
                                viewModel.publishNLogger(NLoggerEvent.PersonalBankerClick)
                                onAction(AddressEventRequest.OpenPersonalBanker(uiState.landingInfo))
                            }
                            // Both names in the description are drawn in this colour.
                            val highlightColor = ContextCompat.getColor(
                                binding.descriptionText.context,
                                R.color.text_t_primary_01
                            )
                            var description: String
                            // An assigned customer whose bankerCode differs from both values
                            // returned by STLbgcz gets the single-banker layout with the common
                            // description. Matching either value switches to the multi-banker
                            // title and description. A customer who is not assigned always gets
                            // the single-banker layout.
                            if (uiState.isAssigned) {
                                description = binding.descriptionText.context.getString(
                                    AppR.string.home_module_personal_banker_common_pb_desc,
                                    uiState.customerName,
                                    uiState.bankerName
                                )
                                if (uiState.bankerCode != STLbgcz.STLbgds(399155528, -339369200, 1156680482, byteArrayOf(), false) &&
                                    uiState.bankerCode != STLbgcz.STLbgdu(1220333939, byteArrayOf(-35, 104), 2091865566, 1457670529, -649108669, false)
                                ) {
                                    binding.singleBankerView.visibility = View.VISIBLE
                                } else {
                                    // Several bankers: generic title and a description without a banker name
                                    binding.singleBankerView.visibility = View.GONE
                                    title = binding.titleText.context.getString(AppR.string.home_module_personal_banker_pb_title)
                                    description = binding.descriptionText.context.getString(
                                        AppR.string.home_module_personal_banker_multi_pb_desc,
                                        uiState.customerName
                                    )
                                }
                            } else {
                                binding.singleBankerView.visibility = View.VISIBLE
                                description = binding.descriptionText.context.getString(
                                    AppR.string.home_module_personal_banker_common_pb_desc,
                                    uiState.customerName,
                                    uiState.bankerName
                                )
                            }
                            // The description is drawn in the B_17_M style with the gray-black
                            // colour, and the customer and banker names are re-styled as SB in the
                            // highlight colour. When the multi-banker description is used, the
                            // banker name may not appear in the text at all.
                            binding.descriptionText.setHighlightText(
                                binding.root.context,
                                isLargeFont,
                                screenSizeType,
                                description,
                                R.style.Hana1QText_B_17_M,
                                ContextCompat.getColor(binding.root.context, R.color.text_t_gray_black),
                                R.style.Hana1QText_B_17_SB,
                                uiState.customerName to highlightColor,
                                uiState.bankerName to highlightColor
                            )
                        }
                    }
                    bindTitle(isLargeFont, title)
                }
            }
        }
    }

    /**
     * Error maps to ERROR and Loading maps to LOADING. Any other state, which here is Success,
     * maps to SUCCESS.
     */
    private fun bindState(uiState: PersonalBankerUiState) {
        val screenState = when (uiState) {
            PersonalBankerUiState.Error -> ViewHolderStateType.ERROR
            PersonalBankerUiState.Loading -> ViewHolderStateType.LOADING
            else -> ViewHolderStateType.SUCCESS
        }

        setLoadingOrError(screenState)
    }

    private fun bindTitle(
        isOmnichannel: Boolean,
        title: String = binding.titleText.context.getString(AppR.string.home_module_personal_banker_title),
    ) {
        // The style is applied before the text is set, so the new title is laid out with the
        // current font and screen-size settings.
        binding.titleText.applyTextStyle(
            binding.root.context,
            R.style.Hana1QText_H_19_SB,
            isOmnichannel,
            screenSizeType,
            R.color.text_t_gray_black
        )
        binding.titleText.text = title
        // The error view's text appearance is refreshed with the same settings as the title on
        // every emission.
        binding.errorView.setTextAppearance(isOmnichannel, screenSizeType)
    }

    fun onBound() {}

    companion object {
        fun create(
            parent: ViewGroup,
            vm: HomeViewModel,
            onAction: (AddressEventRequest) -> Unit,
        ): PersonalBankerViewHolder {
            // Inflating with the parent and `false` gives the root view the parent's layout params
            // without adding it to the parent. The container attaches the view later, and that
            // attach is what triggers the listener that starts collection.
            val binding = PersonalBankerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PersonalBankerViewHolder(
                binding = binding,
                viewModel = vm,
                onAction = onAction
            )
        }
    }
}
