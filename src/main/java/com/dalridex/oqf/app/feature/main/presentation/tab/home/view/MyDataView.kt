/*
 * Renders one summary card whose content is driven by any of four state types, each mapped by its
 * own setData overload to a MyDataViewUiState. Every setData stores that UI state in viewState,
 * passes it to the data-binding object, then starts or stops the header shimmer and, for the
 * Success state only, picks between the inline button and an alternate item layout by measured
 * width and shows or hides the insight box. Click handlers are wired once at construction; they
 * read the latest viewState and forward events to whatever listener setListener last stored.
 * setTextAppearance restyles the card's texts for a given size.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dalridex.oqf.R
import com.dalridex.oqf.uicomponent.R as UiComponentR
import com.dalridex.oqf.uicomponent.model.ScreenSizeType
import unnamed.ErrorViewListener
import unnamed.HomeModuleState
import unnamed.HomeModuleState3
import unnamed.ModuleState2
import unnamed.ModuleState3
import unnamed.MyDataViewBinding
import unnamed.MyDataViewListener
import unnamed.MyDataViewUiState
import unnamed.dpNumberToPx
import unnamed.realTextWidth
import unnamed.resolveString
import unnamed.setTextAppearanceWithColor

class MyDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Target for all click and retry events; stays null until setListener is called, and every
     * handler uses a safe call, so events before that are dropped.
     */
    private var listener: MyDataViewListener? = null

    /**
     * Last state built by a setData overload; the click handlers read it to decide what to
     * forward, so it must hold the state currently shown.
     */
    private var viewState: MyDataViewUiState? = null

    /**
     * Inflates the layout with attachToParent set to true, so its views become children of this
     * ConstraintLayout itself. Being lazy, the inflation happens on first access, which in
     * practice is the init block.
     */
    private val bindingLazy: Lazy<MyDataViewBinding> = lazy {
        DataBindingUtil.inflate<MyDataViewBinding>(LayoutInflater.from(context), R.layout.my_data_view, this, true)
    }

    /**
     * Every access goes through the lazy holder, so reading binding anywhere after construction
     * never inflates a second time.
     */
    private val binding: MyDataViewBinding
        get() = bindingLazy.value

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below bindingLazy; placed above it, the lazy holder would still be null when
     * setOnClickListener touches binding.
     */
    init {
        setOnClickListener()
    }

    /**
     * Maps a HomeModuleState to the card's UI state; this is the only overload that can produce
     * the Hide state or carry an insight box value. The when is used as an expression with no else
     * branch, so a new subtype of the input type fails to compile until a branch is added here.
     */
    fun setData(myDataViewData: HomeModuleState) {
        // The same fixed caption is used by every branch of this overload.
        val feratureTitle = context.getString(R.string.home_module_my_assets_title)

        // 공통적으로 가져가는 값
        val isAmountHidden = false

        // Empty and the certificate or logout branches carry description and button text; Loading
        // carries only a button label; the error branch carries neither, leaving those fields to
        // the constructor's defaults.
        viewState =
            when (myDataViewData) {
                // Empty
                is HomeModuleState.Empty -> {
                    val descText = myDataViewData.descText.resolveString(context)
                    val btnText = myDataViewData.actionBtnText.resolveString(context)
                    MyDataViewUiState(
                        state = MyDataViewState.Empty,
                        captionText = feratureTitle,
                        descText = descText,
                        primaryBtnText = btnText,
                        isAmountHidden = isAmountHidden,
                        insightBoxValue = null
                    )
                }

                // Loading
                is HomeModuleState.LoadingState -> {
                    // Unlike the other overloads, the Loading button label comes from a fixed
                    // string resource rather than from the incoming state.
                    MyDataViewUiState(
                        state = MyDataViewState.Loading,
                        captionText = feratureTitle,
                        primaryBtnText = context.getString(R.string.home_module_my_assets_action_button_label),
                        isAmountHidden = isAmountHidden,
                        insightBoxValue = null
                    )
                }

                // Error
                HomeModuleState.BlankState -> {
                    // BlankState is matched by equality rather than with is, so it is a single
                    // object; it maps to Error and sets only the caption and the flag.
                    MyDataViewUiState(
                        state = MyDataViewState.Error,
                        captionText = feratureTitle,
                        isAmountHidden = isAmountHidden,
                        insightBoxValue = null
                    )
                }

                // Success
                is HomeModuleState.SuccessState -> {
                    // Date, time and amount strings are resolved only for Success, since the other
                    // states show no amount row.
                    val date =
                        myDataViewData.updateDate.resolveString(context)
                    val time =
                        myDataViewData.updateTime.resolveString(context)
                    val totalAmount =
                        myDataViewData.totalAmountValue.resolveString(context)
                    val btnText =
                        myDataViewData.actionBtnText.resolveString(context)
                    // Only the Success branch passes the insight box value through; every other
                    // branch sets it to null, so updateSuccess hides the box for them.
                    val insightBoxValue =
                        myDataViewData.insightBoxValue
                    // isAmountHiddenValue chooses the state itself: when true the card gets Hide,
                    // which updateSuccess treats like any other non-Success state, so the width
                    // check does not run and the insight box is hidden.
                    MyDataViewUiState(
                        state = if (myDataViewData.isAmountHiddenValue) MyDataViewState.Hide else MyDataViewState.Success,
                        captionText = feratureTitle,
                        updateDate = date,
                        updateTime = time,
                        totalAmount = totalAmount,
                        primaryBtnText = btnText,
                        isAmountHidden = isAmountHidden,
                        insightBoxValue = insightBoxValue,
                    )
                }

                // 인증서 가입필요
                is HomeModuleState.CertRequiredState -> {
                    // The three certificate-required branches and the logout branch below differ
                    // only in the state they set; each takes description and button text from the
                    // input.
                    val descText =
                        myDataViewData.descText.resolveString(context)
                    val btnText =
                        myDataViewData.actionBtnText.resolveString(context)
                    MyDataViewUiState(
                        state = MyDataViewState.HanaCertRequired,
                        captionText = feratureTitle,
                        descText = descText,
                        primaryBtnText = btnText,
                        isAmountHidden = isAmountHidden,
                        insightBoxValue = null,
                    )
                }

                // 핀사인 인증서 가입필요
                is HomeModuleState.PinSign25CertRequiredState -> {
                    val descText =
                        myDataViewData.descText.resolveString(context)
                    val btnText =
                        myDataViewData.actionBtnText.resolveString(context)
                    MyDataViewUiState(
                        state = MyDataViewState.PinSign25CertRequired,
                        captionText = feratureTitle,
                        descText = descText,
                        primaryBtnText = btnText,
                        isAmountHidden = isAmountHidden,
                        insightBoxValue = null,
                    )
                }

                // 인증서 or 핀인증서 가입필요
                is HomeModuleState.HanaOrPinSign25CertRequiredState -> {
                    val descText =
                        myDataViewData.descText.resolveString(context)
                    val btnText =
                        myDataViewData.actionBtnText.resolveString(context)
                    MyDataViewUiState(
                        state = MyDataViewState.HanaOrPinSign25CertRequired,
                        captionText = feratureTitle,
                        descText = descText,
                        primaryBtnText = btnText,
                        isAmountHidden = isAmountHidden,
                        insightBoxValue = null,
                    )
                }

                // 로그아웃 상태
                is HomeModuleState.LogoutState -> {
                    val descText =
                        myDataViewData.descText.resolveString(context)
                    val btnText =
                        myDataViewData.actionBtnText.resolveString(context)
                    MyDataViewUiState(
                        state = MyDataViewState.Logout,
                        captionText = feratureTitle,
                        descText = descText,
                        primaryBtnText = btnText,
                        isAmountHidden = isAmountHidden,
                        insightBoxValue = null,
                    )
                }
            }


        // The state is handed to the binding first, then the two helpers apply the shimmer and
        // Success-only layout from that same value; the other three overloads end with the same
        // three calls in this order.
        binding.setViewState(viewState)
        updateShimmer(viewState)
        updateSuccess(viewState)
    }

    /**
     * Same mapping for ModuleState2 with a fixed deposit caption; no branch here sets
     * insightBoxValue or update date and time, and none produces Hide.
     */
    fun setData(data: ModuleState2) {
        val feratureTitle = context.getString(R.string.home_module_deposit_title)

        // 공통적으로 가져가는 값
        val isAmountHidden = false

        viewState =
            when (data) {
                // Empty
                is ModuleState2.Empty -> {
                    // Text fields are resolved inline rather than into locals first; the result
                    // matches the pattern of the first overload.
                    MyDataViewUiState(
                        state = MyDataViewState.Empty,
                        captionText = feratureTitle,
                        descText = data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = isAmountHidden
                    )
                }
                // Error
                ModuleState2.BlankState -> {
                    // BlankState is again a single object matched by equality and becomes Error
                    // with only the caption.
                    MyDataViewUiState(
                        state = MyDataViewState.Error,
                        captionText = feratureTitle,
                        isAmountHidden = isAmountHidden
                    )
                }
                // Loading
                is ModuleState2.LoadingState -> {
                    // Loading here takes its button label from the input state, not from a string
                    // resource.
                    MyDataViewUiState(
                        state = MyDataViewState.Loading,
                        captionText = feratureTitle,
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = isAmountHidden
                    )
                }
                // 로그아웃 상태
                is ModuleState2.LogoutState -> {
                    MyDataViewUiState(
                        state = MyDataViewState.Logout,
                        captionText = feratureTitle,
                        descText =data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = isAmountHidden
                    )
                }
                // 인증서 가입필요
                is ModuleState2.CertRequiredState -> {
                    MyDataViewUiState(
                        state = MyDataViewState.HanaCertRequired,
                        captionText = feratureTitle,
                        descText = data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = isAmountHidden,
                    )
                }
                // 핀사인 인증서 가입필요
                is ModuleState2.PinSignCertRequiredState -> {
                    MyDataViewUiState(
                        state = MyDataViewState.PinSign25CertRequired,
                        captionText = feratureTitle,
                        descText = data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = isAmountHidden,
                    )
                }
                // 인증서 or 핀인증서 가입필요
                is ModuleState2.HanaOrPinSign25CertRequiredState -> {
                    MyDataViewUiState(
                        state = MyDataViewState.HanaOrPinSign25CertRequired,
                        captionText = feratureTitle,
                        descText = data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = isAmountHidden,
                    )
                }

                // Success
                is ModuleState2.SuccessState -> {
                    // Success is the only branch in this overload that sets isAmountHidden to
                    // true; every other branch passes the local false.
                    MyDataViewUiState(
                        state = MyDataViewState.Success,
                        captionText = feratureTitle,
                        totalAmount = data.totalAmountValue.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = true,
                    )
                }
            }


        binding.setViewState(viewState)
        updateShimmer(viewState)
        updateSuccess(viewState)
    }

    /**
     * Same mapping for ModuleState3; its subtypes carry different names from the other inputs but
     * land on the same MyDataViewState values.
     */
    fun setData(data: ModuleState3) {
        // Despite the local's name, this investment title is the caption for every branch, not
        // only the error one.
        val errorTitle = context.getString(R.string.home_module_investment_title)

        // 공통적으로 가져가는 값
        val isAmountHidden = false

        viewState =
            when (data) {
                // Empty
                is ModuleState3.Empty -> {
                    // Description and button text come straight from the Empty input.
                    MyDataViewUiState(
                        state = MyDataViewState.Empty,
                        captionText = errorTitle,
                        descText = data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = isAmountHidden
                    )
                }
                // Error | Blank
                ModuleState3.Idle -> {
                    // Idle is a single object and is shown as the Error state, with no description
                    // or button text.
                    MyDataViewUiState(
                        state = MyDataViewState.Error,
                        captionText = errorTitle,
                        isAmountHidden = isAmountHidden,
                    )
                }
                // Loading
                is ModuleState3.Loading -> {
                    MyDataViewUiState(
                        state = MyDataViewState.Loading,
                        captionText = errorTitle,
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = isAmountHidden,
                    )
                }
                // 로그아웃 상태
                is ModuleState3.Logout -> {
                    MyDataViewUiState(
                        state = MyDataViewState.Logout,
                        captionText = errorTitle,
                        descText = data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = isAmountHidden,
                    )
                }

                // 인증서 가입필요
                is ModuleState3.HanaCertRequired -> {
                    MyDataViewUiState(
                        state = MyDataViewState.HanaCertRequired,
                        captionText = errorTitle,
                        descText = data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = isAmountHidden,
                    )
                }

                // 핀사인 인증서 가입필요
                is ModuleState3.PinSign25CertRequired -> {
                    MyDataViewUiState(
                        state = MyDataViewState.PinSign25CertRequired,
                        captionText = errorTitle,
                        descText = data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = isAmountHidden,
                    )
                }

                // 인증서 or 핀인증서 가입필요
                is ModuleState3.HanaOrPinSign25CertRequired -> {
                    MyDataViewUiState(
                        state = MyDataViewState.HanaOrPinSign25CertRequired,
                        captionText = errorTitle,
                        descText = data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = isAmountHidden,
                    )
                }

                // Success
                is ModuleState3.Success2 -> {
                    // Success reads totalAmount, not totalAmountValue as in the other overloads,
                    // and like the previous overload sets isAmountHidden to true.
                    MyDataViewUiState(
                        state = MyDataViewState.Success,
                        captionText = errorTitle,
                        totalAmount = data.totalAmount.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = true,
                    )
                }
            }


        binding.setViewState(viewState)
        updateShimmer(viewState)
        updateSuccess(viewState)
    }

    /**
     * Unlike the other three overloads, the caption comes from each state's own titleText instead
     * of a fixed resource, so every branch resolves it separately.
     */
    fun setData(data: HomeModuleState3) {
        viewState =
            when (data) {
                // Empty
                is HomeModuleState3.Empty -> {
                    // isAmountHidden is written inline as false here, since this overload has no
                    // shared local.
                    MyDataViewUiState(
                        state = MyDataViewState.Empty,
                        captionText = data.titleText.resolveString(context),
                        descText = data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = false
                    )
                }
                // Error
                is HomeModuleState3.ErrorState -> {
                    // ErrorState is matched with is, so here the error state is a class carrying
                    // its own title rather than a single object.
                    MyDataViewUiState(
                        state = MyDataViewState.Error,
                        captionText =  data.titleText.resolveString(context),
                        isAmountHidden = false
                    )
                }
                // Loading
                is HomeModuleState3.LoadingState -> {
                    MyDataViewUiState(
                        state = MyDataViewState.Loading,
                        captionText = data.titleText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = false
                    )
                }
                // 로그아웃 상태
                is HomeModuleState3.LogoutState -> {
                    MyDataViewUiState(
                        state = MyDataViewState.Logout,
                        captionText = data.titleText.resolveString(context),
                        descText =data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = false
                    )
                }
                // 인증서 가입필요
                is HomeModuleState3.HanaCertRequiredState -> {
                    MyDataViewUiState(
                        state = MyDataViewState.HanaCertRequired,
                        captionText = data.titleText.resolveString(context),
                        descText = data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = false,
                    )
                }
                // 핀사인 인증서 가입필요
                is HomeModuleState3.PinSign25CertRequiredState -> {
                    MyDataViewUiState(
                        state = MyDataViewState.PinSign25CertRequired,
                        captionText = data.titleText.resolveString(context),
                        descText = data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = false,
                    )
                }

                // 인증서 or 핀인증서 가입필요
                is HomeModuleState3.HanaOrPinSign25CertRequiredState -> {
                    MyDataViewUiState(
                        state = MyDataViewState.HanaOrPinSign25CertRequired,
                        captionText = data.titleText.resolveString(context),
                        descText = data.descText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = false,
                    )
                }

                // Success
                is HomeModuleState3.SuccessState -> {
                    // Success uses totalAmountText for the amount and sets isAmountHidden to true,
                    // while every other branch in this overload passes false.
                    MyDataViewUiState(
                        state = MyDataViewState.Success,
                        captionText = data.titleText.resolveString(context),
                        totalAmount = data.totalAmountText.resolveString(context),
                        primaryBtnText = data.actionBtnText.resolveString(context),
                        isAmountHidden = true,
                    )
                }
            }


        // Same finishing sequence as the other overloads; viewState was just assigned a non-null
        // value, so both helpers always act.
        binding.setViewState(viewState)
        updateShimmer(viewState)
        updateSuccess(viewState)
    }

    /**
     * Only the Loading state starts the header shimmer; every other state, Success included, stops
     * it, so switching away from Loading always halts the animation.
     */
    private fun updateShimmer(viewState: MyDataViewUiState?) {
        viewState?.let {
            // Only Loading yields true; the explicit Success branch gives the same result as the
            // else branch.
            val isLoading = when(it.state) {
                MyDataViewState.Loading -> true
                MyDataViewState.Success -> false
                else -> false
            }
            // Start and stop are called on every setData, even when the loading state has not
            // changed.
            when (isLoading) {
                true -> binding.includedHeaderBinding.shimmerView.startShimmer()
                else -> binding.includedHeaderBinding.shimmerView.stopShimmer()
            }
        }
    }

    /**
     * Handles layout that only the Success state needs; Hide and all other states fall to the else
     * branch, which only hides the insight box.
     */
    private fun updateSuccess(viewState: MyDataViewUiState?) {
        viewState?.let {
            val isVisible = when(it.state) {
                MyDataViewState.Success -> true
                else -> false
            }

            when (isVisible) {
                true -> {
                    // If the amount texts and the button don't fit in one row, show the alternative item layout
                    binding.listLayout.post {
                        // The available width is the list container's width; the text widths come
                        // from realTextWidth on the two amount texts.
                        val maxWidth = binding.listLayout.width
                        val textWidth =
                            binding.amountText.realTextWidth() + binding.updateDateText.realTextWidth()
                        val buttonWidth = binding.primaryButton.width
                        // Fixed gap reserved between the texts and the button, converted with
                        // dpNumberToPx before being added to the pixel widths.
                        val spacing = 30.dpNumberToPx()
                        // Example: with a 1000px container, a 300px button, a 90px gap and 620px
                        // of text, the required width is 1010px, which exceeds 1000px, so the
                        // button is hidden and itemLayout is shown instead.
                        val requiredWidth = buttonWidth + spacing + textWidth
                        // Exactly one of primaryButton and itemLayout is visible after this check;
                        // an equal width still counts as fitting and keeps the inline button.
                        if (requiredWidth > maxWidth) {
                            binding.primaryButton.visibility = View.GONE
                            binding.itemLayout.visibility = View.VISIBLE
                        } else {
                            binding.primaryButton.visibility = View.VISIBLE
                            binding.itemLayout.visibility = View.GONE
                        }
                    }
                    // viewState here is the function parameter, which shadows the field of the
                    // same name; a null insight value hides the box.
                    val hasInsightBox = viewState?.insightBoxValue != null
                    when (hasInsightBox) {
                        false -> {
                            binding.insightBox.root.visibility = View.GONE
                        }
                        else -> {
                            binding.insightBox.root.visibility = View.VISIBLE
                            // Binding happens only when the box is made visible, so a hidden box
                            // keeps whatever it was last bound with.
                            binding.insightBox.bindInsightBox(viewState?.insightBoxValue)
                            // A home_20dp bottom padding is applied to retryLayout only when the
                            // insight box is shown; the other three paddings are read back so only
                            // the bottom changes.
                            val paddingBottom = binding
                                .root.context
                                .resources
                                .getDimensionPixelSize(R.dimen.home_20dp)
                            binding.retryLayout.setPadding(
                                binding.retryLayout.paddingLeft,
                                binding.retryLayout.paddingTop,
                                binding.retryLayout.paddingEnd,
                                paddingBottom
                            )
                        }
                    }
                }
                else -> {
                    // For every non-Success state the insight box is hidden; primaryButton and
                    // itemLayout visibility is not changed on this path.
                    binding.insightBox.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called once from init, so all handlers exist before any setData; each reads viewState at
     * click time rather than capturing a state.
     */
    private fun setOnClickListener() {
        // A tap on retryLayout asks the listener to hide loading only when the card is in Success
        // or Empty; in any other state, or before the first setData, the tap does nothing.
        binding.retryLayout.setOnClickListener {
            val stateIsSuccessOrEmpty = viewState?.state == MyDataViewState.Success
                    || viewState?.state == MyDataViewState.Empty
            if (stateIsSuccessOrEmpty) {
                listener?.hideLoading()
            }
        }
        // Both buttons forward the current state, so the listener decides the action from the
        // state, not from which button was tapped.
        binding.primaryButton.setOnClickListener {
            viewState?.let { listener?.renderState(it.state) }
        }
        binding.secondaryButton.setOnClickListener {
            viewState?.let { listener?.renderState(it.state) }
        }
        // An item tap forwards the stored insight value; when that value is null no event is sent.
        binding.insightBox.setOnItemClickListener {
            viewState?.insightBoxValue?.let { listener?.showDetail(it) }
        }
        // Retry from the error view is forwarded whatever viewState holds, and even before any
        // setData, as long as a listener is set.
        binding.errorView.setListener(
            object : ErrorViewListener {
                override fun onRetry() {
                    listener?.onRetry()
                }
            }
        )
    }

    /**
     * Restyles every text view in the card: the style and colour for each view are fixed here,
     * while isLarge turns extra font padding on or off and screenSizeType is passed through for
     * size selection. Because binding is inflated during construction, this can be called at any
     * time after the view exists.
     */
    fun setTextAppearance(
        isLarge: Boolean,
        screenSizeType: ScreenSizeType
    ) {
        // The caption and the two amount texts use heading styles; captionText2 and captionText3
        // share a smaller style and a lighter grey.
        binding.captionText.setTextAppearanceWithColor(
            context = binding.root.context,
            textStyleResId = UiComponentR.style.Hana1QText_H_19_SB,
            applyExtraFontPadding = isLarge,
            sizeType = screenSizeType,
            textColorId = UiComponentR.color.text_t_gray_black
        )
        binding.captionText2.setTextAppearanceWithColor(
            context = binding.root.context,
            textStyleResId = UiComponentR.style.Hana1QText_C_13_M,
            applyExtraFontPadding = isLarge,
            sizeType = screenSizeType,
            textColorId = UiComponentR.color.text_t_gray_600
        )
        binding.captionText3.setTextAppearanceWithColor(
            context = binding.root.context,
            textStyleResId = UiComponentR.style.Hana1QText_C_13_M,
            applyExtraFontPadding = isLarge,
            sizeType = screenSizeType,
            textColorId = UiComponentR.color.text_t_gray_600
        )
        binding.amountText.setTextAppearanceWithColor(
            context = binding.root.context,
            textStyleResId = UiComponentR.style.Hana1QText_H_26_SB,
            applyExtraFontPadding = isLarge,
            sizeType = screenSizeType,
            textColorId = UiComponentR.color.text_t_gray_black
        )
        binding.updateDateText.setTextAppearanceWithColor(
            context = binding.root.context,
            textStyleResId = UiComponentR.style.Hana1QText_H_22_SB,
            applyExtraFontPadding = isLarge,
            sizeType = screenSizeType,
            textColorId = UiComponentR.color.text_t_gray_black
        )
        binding.primaryButton.setTextAppearanceWithColor(
            context = binding.root.context,
            textStyleResId = UiComponentR.style.Hana1QText_B_15_M,
            applyExtraFontPadding = isLarge,
            sizeType = screenSizeType,
            textColorId = UiComponentR.color.button_secondary_text
        )
        binding.secondaryButton.setTextAppearanceWithColor(
            context = binding.root.context,
            textStyleResId = UiComponentR.style.Hana1QText_B_15_M,
            applyExtraFontPadding = isLarge,
            sizeType = screenSizeType,
            textColorId = UiComponentR.color.button_secondary_text
        )
        binding.totalAmountText.setTextAppearanceWithColor(
            context = binding.root.context,
            textStyleResId = UiComponentR.style.Hana1QText_H_26_SB,
            applyExtraFontPadding = isLarge,
            sizeType = screenSizeType,
            textColorId = UiComponentR.color.text_t_gray_600
        )

        binding.subtitleText.setTextAppearanceWithColor(
            context = binding.root.context,
            textStyleResId = UiComponentR.style.Hana1QText_B_17_M,
            applyExtraFontPadding = isLarge,
            sizeType = screenSizeType,
            textColorId = UiComponentR.color.text_t_gray_black
        )

        // The error view applies its own text styles from the same two arguments.
        binding.errorView.setTextAppearance(isLarge, screenSizeType)

        // The insight box title is styled here even when the box is hidden, so it is already
        // correct once updateSuccess shows it.
        binding.insightBox.insightBoxTitle.setTextAppearanceWithColor(
            context = binding.root.context,
            textStyleResId = UiComponentR.style.Hana1QText_B_15_M,
            applyExtraFontPadding = isLarge,
            sizeType = screenSizeType,
            textColorId = UiComponentR.color.text_t_gray_black,
        )
    }

    /**
     * Replaces any earlier listener, since only one is held; there is no way to clear it back to
     * null.
     */
    fun setListener(listener: MyDataViewListener) {
        this.listener = listener
    }
}
