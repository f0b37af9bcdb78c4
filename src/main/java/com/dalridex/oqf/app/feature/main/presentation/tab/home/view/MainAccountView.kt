/*
 * MainAccountView is a custom ConstraintLayout card that turns one of three account item shapes
 * into an AccountViewModel and forwards taps to a SafeWalletCallbacks listener. Each setData or
 * setDataDT overload derives five line models (name, info pair, balance, rate, action state) from
 * its item. Each overload then sets row visibility and heights, and hands the model to setUi,
 * which binds it and reapplies text styles. Clicks are wired once at construction and read the
 * mutable fields moimType and tooltipText at tap time, so their outcome depends on the last data
 * call. setListener can be called before or after data is set, since every handler looks the
 * listener up when it fires.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.domain.model.MoimType
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.AccountBalanceState
import com.dalridex.oqf.uicomponent.model.ScreenSizeType
import com.dalridex.oqf.uicomponent.R as UiComponentR

import unnamed.TextStyler
import unnamed.RateInfo
import unnamed.MainAccountItem
import unnamed.MainAccountLine1
import unnamed.MainAccountLine3
import unnamed.InfoPair
import unnamed.SafeWalletCallbacks
import unnamed.StringDecoder
import unnamed.AccountViewModel
import unnamed.ActionState
import unnamed.MainAccountViewBinding
import unnamed.dpNumberToPx
import unnamed.resolveString

class MainAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setListener is called; every click handler uses a safe call, so taps before
     * that are silently ignored.
     */
    private var listener: SafeWalletCallbacks? = null
    private var item: AccountViewModel? = null
    /**
     * Inflation is lazy, but init touches binding at once through setOnClickListener, so the
     * layout is inflated and attached to this view (attachToRoot is true) during construction.
     */
    private val binding: MainAccountViewBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_account_view, this, true)
    }
    /**
     * Passed to onError when the right icon is tapped. Only the RegularAccountItem overload of
     * setData reassigns it, so the other overloads leave whatever value was set last, or this
     * initial decoded value.
     */
    private var tooltipText: String = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
    /**
     * Chooses which callback a tap on the whole card fires. Only the RegularAccountItem overload
     * updates it, so the other overloads keep the previous value, NONE if none was set.
     */
    private var moimType = MoimType.NONE
    /**
     * Listeners are attached here rather than in setData so they exist exactly once, however often
     * data is rebound.
     */
    init {
        setOnClickListener()
    }

    /**
     * Private and without parameters, so it does not replace View.setOnClickListener; it wires
     * every tappable child of the inflated binding to one listener callback.
     */
    private fun setOnClickListener() {
        binding.root.setOnClickListener {
            // moimType is read when the tap happens, not when the listener is attached. For
            // example, after setData with a MEMBER item, a root tap calls onClose, and after a
            // MANAGER or NONE item it calls onStart.
            when (moimType) {
                MoimType.MANAGER
                -> listener?.onStart()

                MoimType.MEMBER
                -> listener?.onClose()

                MoimType.NONE
                -> listener?.onStart()

            }

        }
        binding.iconImage.setOnClickListener { listener?.onStop() }
        // The tooltip text is captured at tap time, so it reflects the most recent assignment to
        // tooltipText.
        binding.iconImageRight.setOnClickListener { listener?.onError(tooltipText) }

        binding.rowLayout8.setOnClickListener { listener?.onCancel() }
        binding.retryLabel.setOnClickListener { listener?.onRetry() }
        binding.primaryButton.setOnClickListener { listener?.onSuccess() }
        binding.secondaryButton.setOnClickListener { listener?.onClose() }
        binding.actionButton.setOnClickListener { listener?.onAction() }

        // detailLabel and subtitleText both route to onDetail, so either one can be hidden without
        // losing the action.
        binding.detailLabel.setOnClickListener {
            listener?.onDetail()
        }

        binding.subtitleText.setOnClickListener {
            listener?.onDetail()
        }
    }

    /**
     * Restyles every label and button on each bind. The isLarge and type arguments are passed
     * through to TextStyler, and textColor is used only for labelSeven; all other views get fixed
     * colour resources.
     */
    private fun setTextAppearance(
        isLarge: Boolean,
        type: ScreenSizeType,
        textColor: Int
    ) {
        // Each call passes the style and colour resource ids, plus the size flags, to
        // TextStyler.applyAppearanceWithColor; the order of these calls does not matter because
        // each targets a different view.
        TextStyler.applyAppearanceWithColor(
            binding.labelTwo,
            binding.root.context,
            UiComponentR.style.Hana1QText_B_17_M,
            isLarge,
            type,
            UiComponentR.color.text_t_gray_600
        )

        TextStyler.applyAppearanceWithColor(
            binding.labelTen,
            binding.root.context,
            UiComponentR.style.Hana1QText_B_17_SB,
            isLarge,
            type,
            UiComponentR.color.text_t_gray_black
        )

        TextStyler.applyAppearanceWithColor(
            binding.labelSix,
            binding.root.context,
            UiComponentR.style.Hana1QText_B_17_R,
            isLarge,
            type,
            UiComponentR.color.text_t_gray_black
        )

        TextStyler.applyAppearanceWithColor(
            binding.labelOne,
            binding.root.context,
            UiComponentR.style.Hana1QText_B_17_R,
            isLarge,
            type,
            UiComponentR.color.text_t_gray_black
        )

        TextStyler.applyAppearanceWithColor(
            binding.labelThree,
            binding.root.context,
            UiComponentR.style.Hana1QText_H_26_B,
            isLarge,
            type,
            UiComponentR.color.text_t_gray_black
        )

        TextStyler.applyAppearanceWithColor(
            binding.labelFive,
            binding.root.context,
            UiComponentR.style.Hana1QText_H_24_SB,
            isLarge,
            type,
            UiComponentR.color.text_t_gray_black
        )

        TextStyler.applyAppearanceWithColor(
            binding.labelFour,
            binding.root.context,
            UiComponentR.style.Hana1QText_H_26_SB,
            isLarge,
            type,
            UiComponentR.color.text_t_gray_600
        )

        TextStyler.applyAppearanceWithColor(
            binding.retryLabel,
            binding.root.context,
            UiComponentR.style.Hana1QText_C_13_M,
            isLarge,
            type,
            UiComponentR.color.text_t_gray_600
        )

        // labelSeven is the only view whose colour varies with the data; it receives the rate
        // colour chosen in setData, such as text_t_negative_static for a negative change.
        TextStyler.applyAppearanceWithColor(
            binding.labelSeven,
            binding.root.context,
            UiComponentR.style.Hana1QText_B_15_M,
            isLarge,
            type,
            textColor
        )

        TextStyler.applyAppearanceWithColor(
            binding.primaryButton,
            binding.root.context,
            UiComponentR.style.Hana1QText_B_17_M,
            isLarge,
            type,
            UiComponentR.color.button_secondary_white_text_static
        )

        TextStyler.applyAppearanceWithColor(
            binding.secondaryButton,
            binding.root.context,
            UiComponentR.style.Hana1QText_B_17_M,
            isLarge,
            type,
            UiComponentR.color.button_primary_text
        )

        TextStyler.applyAppearanceWithColor(
            binding.actionButton,
            binding.root.context,
            UiComponentR.style.Hana1QText_B_17_M,
            isLarge,
            type,
            UiComponentR.color.button_primary_text
        )


        TextStyler.applyAppearanceWithColor(
            binding.subtitleText,
            binding.root.context,
            UiComponentR.style.Hana1QText_C_13_SB,
            isLarge,
            type,
            UiComponentR.color.text_t_gray_700
        )

        TextStyler.applyAppearanceWithColor(
            binding.detailLabel,
            binding.root.context,
            UiComponentR.style.Hana1QText_C_13_SB,
            isLarge,
            type,
            UiComponentR.color.text_t_gray_700
        )
        TextStyler.applyAppearanceWithColor(
            binding.labelEight,
            binding.root.context,
            UiComponentR.style.Hana1QText_C_13_M,
            isLarge,
            type,
            UiComponentR.color.text_t_gray_white_static
        )
        TextStyler.applyAppearanceWithColor(
            binding.labelNine,
            binding.root.context,
            UiComponentR.style.Hana1QText_C_13_M,
            isLarge,
            type,
            UiComponentR.color.text_t_gray_white_static
        )

    }

    /**
     * Binding step shared by every setData overload; each builds item first and passes it here
     * last, after visibility and heights are set.
     */
    private fun setUi(
        model: AccountViewModel?,
        isLarge: Boolean,
        type: ScreenSizeType
    ) {
        // A null model does nothing, so the previous binding and styles stay on screen.
        model?.let {
            binding.viewModel = it
            // labelTen is set directly from line1.name on top of the data-binding assignment
            // above, and requestLayout asks for a new measure in case the text width changed.
            binding.labelTen.setText(it.line1.name)
            binding.labelTen.requestLayout()
            // Styles are applied after the view model is bound, and the rate colour comes from the
            // model's info field.
            setTextAppearance(isLarge = isLarge, type = type, textColor = it.info.textColor)

        }
    }

    /**
     * Binds a regular account, the only overload that also updates moimType, tooltipText and the
     * badges from the item itself.
     */
    fun setData(
        accountItem: MainAccountItem.RegularAccountItem,
        isLarge: Boolean,
        type: ScreenSizeType
    ) {
        // This expression has a side effect: besides choosing the description text, it sets
        // subtitleText visibility. A state with a descRes hides the subtitle and shows that
        // resource; otherwise the subtitle is shown.
        val balanceDescription = accountItem.balanceStateValue.descRes?.let {
            binding.subtitleText.visibility = GONE
            context.getString(it)
        } ?: let {
            if (accountItem.isBalanceAvailable().not()) {
                binding.subtitleText.visibility = VISIBLE
                context.getString(R.string.home_module_main_account_balance_hide_label)
            } else {
                binding.subtitleText.visibility = VISIBLE
                StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
            }
        }

        val errorButtonText = accountItem.balanceStateValue.errorButtonText?.let {
            context.getString(it)
        } ?: StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        tooltipText = accountItem.balanceStateValue.tooltipDesc?.let {
            context.getString(it)
        } ?: StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        // SUCCESS and LOADING show the primary button; FAILED, TERMINATION and INSPECTION show the
        // secondary one. For example, FAILED gives primary false and secondary true, and any other
        // state hides both.
        val isPrimaryButtonShowed = when (accountItem.balanceStateValue) {
            AccountBalanceState.SUCCESS,
            AccountBalanceState.LOADING -> {
                true
            }

            else -> {
                false
            }

        }
        val isSecondaryButtonShowed = when (accountItem.balanceStateValue) {
            AccountBalanceState.FAILED,
            AccountBalanceState.TERMINATION,
            AccountBalanceState.INSPECTION -> {
                true
            }

            else -> {
                false
            }

        }
        // The real balance appears only when the state is SUCCESS and the balance is available.
        // Every other combination, for example LOADING, falls back to the decoded string.
        val balance = if (accountItem.balanceStateValue == AccountBalanceState.SUCCESS) {
            if (accountItem.isBalanceAvailable()) {
                accountItem.balanceValue.resolveString(context)
            } else {
                StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
            }
        } else {
            StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        }
        // A limited account shows no change text. Otherwise hasChange selects between the up and
        // down messages.
        val change = if (accountItem.isLimitedAccountValue()) {
            StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        } else {
            if (accountItem.hasChange()) {
                accountItem.changeUpMessage().resolveString(context)
            } else {
                accountItem.changeDownMessage().resolveString(context)
            }
        }
        // Colour choice by case: a limited account, or one with no change, gets gray_600. A change
        // gets text_t_negative_static when isChangeNegative is true and text_t_ready_static when
        // it is false.
        val textColor = if (accountItem.isLimitedAccountValue()) {
            UiComponentR.color.text_t_gray_600
        } else {
            if (accountItem.hasChange()) {
                if (accountItem.isChangeNegative()) {
                    UiComponentR.color.text_t_negative_static
                } else {
                    UiComponentR.color.text_t_ready_static
                }
            } else {
                UiComponentR.color.text_t_gray_600
            }
        }

        // Both badges are forced visible for regular accounts, whatever the item holds; the other
        // overloads turn the new badge off.
        val line1 = MainAccountLine1(
            name = accountItem.accountKind().typeName,
            accountName = accountItem.nameMessage().resolveString(context),
            isBadgeNewVisible = true,
            isBadgeTalkVisible = true
        )
        val line2 = InfoPair(
            left = accountItem.infoLeft(),
            right = accountItem.infoRight()
        )
        val line3 = MainAccountLine3(
            balance = balance,
            balanceDescription = balanceDescription,
            description = tooltipText
        )

        // isDisplay takes isLimitedAccountValue directly, while description and textColor come
        // from the branches above.
        val line4 = RateInfo(
            isDisplay = accountItem.isLimitedAccountValue(),
            description = change,
            textColor = textColor
        )

        val line5 = ActionState(
            title = accountItem.titleInfo().primaryMessage()?.let {
                it.resolveString(context)
            } ?: StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            subTitle = accountItem.titleInfo().secondaryMessage().resolveString(context),
            errorButtonText = errorButtonText,
            isPrimaryButtonShowed = isPrimaryButtonShowed,
            isSecondaryButtonShowed = isSecondaryButtonShowed
        )

        // Kept in a field as well as being passed to setUi, so the last built model outlives this
        // call.
        item = AccountViewModel(
            line1, line2, line3, line4, line5
        )

        // Stored before the visibility switch so the root click handler matches what is now shown.
        moimType = accountItem.moimType()
        // NONE hides the whole rowLayout10 and leaves labelEight and labelNine as they were.
        // MANAGER shows labelEight and MEMBER shows labelNine, each hiding the other.
        when(accountItem.moimType()) {
            MoimType.MANAGER -> {
                binding.rowLayout10.visibility = VISIBLE
                binding.labelEight.visibility = VISIBLE
                binding.labelNine.visibility = GONE
            }
            MoimType.MEMBER -> {
                binding.rowLayout10.visibility = VISIBLE
                binding.labelEight.visibility = GONE
                binding.labelNine.visibility = VISIBLE
            }
            MoimType.NONE -> {
                binding.rowLayout10.visibility = GONE
            }
        }


        // The regular layout uses 52 dp and 88 dp; the other overloads use 24 dp and 116 dp. The
        // two heights add up to 140 dp in every overload.
        binding.rowLayout1.updateLayoutParams { height = dpNumberToPx(52) }
        binding.rowLayout8.visibility = VISIBLE
        binding.rowLayout9.updateLayoutParams { height = dpNumberToPx(88) }
        setUi(item, isLarge, type)
    }

    /**
     * Binds a fixed card whose only data-driven parts are the account name and loading description
     * from resources. Buttons, rate line and badges are all off, and the item's fields are not
     * read.
     */
    fun setData(
        hanaMoneyItem: MainAccountItem.AddressVcIssueActions.Item,
        isLarge: Boolean,
        type: ScreenSizeType
    ) {
        // Both badges are false here, unlike the account-item overload below, which keeps the talk
        // badge on.
        val line1 = MainAccountLine1(
            name = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            accountName = context.getString(R.string.home_module_main_account_hana_money_account_name),
            isBadgeNewVisible = false,
            isBadgeTalkVisible = false
        )
        val line2 = InfoPair(
            left = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            right = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        )
        val line3 = MainAccountLine3(
            balance = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            balanceDescription = context.getString(R.string.home_module_main_account_hana_money_loading),
            description = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        )

        val line4 = RateInfo(
            isDisplay = false,
            description = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            textColor = UiComponentR.color.text_t_gray_600
        )

        val line5 = ActionState(
            title = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            subTitle = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            errorButtonText = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            isPrimaryButtonShowed = false,
            isSecondaryButtonShowed = false
        )

        item = AccountViewModel(
            line1, line2, line3, line4, line5
        )
        // Hides rowLayout10 without updating moimType, so a root tap still follows the type from
        // the last regular bind.
        binding.rowLayout10.visibility = GONE

        binding.rowLayout1.updateLayoutParams { height = dpNumberToPx(24) }

        binding.rowLayout8.visibility = GONE
        // rowLayout8, which carries the onCancel tap, is hidden here, so that callback cannot fire
        // while this content is shown.
        binding.rowLayout9.updateLayoutParams { height = dpNumberToPx(116) }
        setUi(item, isLarge, type)
    }

    /**
     * Binds an AddressVcIssueActions account item. Balance, description and button flags follow
     * the same state rules as the regular overload, but name, info and rate lines are fixed, and
     * tooltipText and moimType are left unchanged.
     */
    fun setData(
        hanaMoneyAccount: MainAccountItem.AddressVcIssueActions.HanaMoneyAccountItem,
        isLarge: Boolean,
        type: ScreenSizeType
    ) {
        // Same side effect as the regular overload: subtitleText visibility is set while the
        // description is chosen.
        val balanceDescription = hanaMoneyAccount.balanceStateValue.descRes?.let {
            binding.subtitleText.visibility = GONE
            context.getString(it)
        } ?: let {
            if (hanaMoneyAccount.isBalanceAvailable().not()) {
                binding.subtitleText.visibility = VISIBLE
                context.getString(R.string.home_module_main_account_balance_hide_label)
            } else {
                binding.subtitleText.visibility = VISIBLE
                StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
            }
        }

        val errorButtonText = hanaMoneyAccount.balanceStateValue.errorButtonText?.let {
            context.getString(it)
        } ?: StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        val isPrimaryButtonShowed = when (hanaMoneyAccount.balanceStateValue) {
            AccountBalanceState.SUCCESS,
            AccountBalanceState.LOADING -> {
                true
            }

            else -> {
                false
            }

        }
        val isSecondaryButtonShowed = when (hanaMoneyAccount.balanceStateValue) {
            AccountBalanceState.FAILED,
            AccountBalanceState.TERMINATION,
            AccountBalanceState.INSPECTION -> {
                true
            }

            else -> {
                false
            }

        }
        // A single combined condition that gives the same result as the nested ifs in the regular
        // overload: the balance shows only for SUCCESS with an available balance.
        val balance = if (hanaMoneyAccount.balanceStateValue == AccountBalanceState.SUCCESS && hanaMoneyAccount.isBalanceAvailable()) {
            hanaMoneyAccount.balanceValue.resolveString(context)
        } else {
            StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        }

        // The talk badge stays on while the new badge is off; the name is the decoded fallback,
        // not a kind name.
        val line1 = MainAccountLine1(
            name = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            accountName = context.getString(R.string.home_module_main_account_hana_money_account_name),
            isBadgeNewVisible = false,
            isBadgeTalkVisible = true
        )

        val line2 = InfoPair(
            left = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            right = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        )

        val line3 = MainAccountLine3(
            balance = balance,
            balanceDescription = balanceDescription,
            description = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        )

        val line4 = RateInfo(
            isDisplay = false,
            description = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            textColor = UiComponentR.color.text_t_gray_600
        )

        // Title and subtitle come from fixed string resources rather than from the item's
        // titleInfo, which the regular and DT overloads use.
        val line5 = ActionState(
            title = context.getString(R.string.home_module_main_account_hana_money_recharge_foreign),
            subTitle = context.getString(R.string.home_module_main_account_hana_money_recharge_won),
            errorButtonText = errorButtonText,
            isPrimaryButtonShowed = isPrimaryButtonShowed,
            isSecondaryButtonShowed = isSecondaryButtonShowed
        )

        item = AccountViewModel(
            line1, line2, line3, line4, line5
        )
        binding.rowLayout10.visibility = GONE

        binding.rowLayout1.updateLayoutParams { height = dpNumberToPx(24) }

        binding.rowLayout8.visibility = GONE
        binding.rowLayout9.updateLayoutParams { height = dpNumberToPx(116) }
        setUi(item, isLarge, type)
    }
    
    /**
     * Binds a RegularAccountItem with the fixed DT account name. It reuses the regular state rules
     * for buttons, description and balance, but drops the change line, the kind name and the
     * moimType row, and leaves moimType and tooltipText unchanged.
     */
    fun setDataDT(
        accountItem: MainAccountItem.RegularAccountItem,
        isLarge: Boolean,
        type: ScreenSizeType
    ) {
        val isPrimaryButtonShowed = when (accountItem.balanceStateValue) {
            AccountBalanceState.SUCCESS,
            AccountBalanceState.LOADING -> {
                true
            }

            else -> {
                false
            }

        }
        val isSecondaryButtonShowed = when (accountItem.balanceStateValue) {
            AccountBalanceState.FAILED,
            AccountBalanceState.TERMINATION,
            AccountBalanceState.INSPECTION -> {
                true
            }

            else -> {
                false
            }

        }

        // Computed after the button flags here, but the order does not matter. The only side
        // effect is subtitleText visibility, which depends on descRes and availability as in the
        // other overloads.
        val balanceDescription = accountItem.balanceStateValue.descRes?.let {
            binding.subtitleText.visibility = GONE
            context.getString(it)
        } ?: let {
            if (accountItem.isBalanceAvailable().not()) {
                binding.subtitleText.visibility = VISIBLE
                context.getString(R.string.home_module_main_account_balance_hide_label)
            } else {
                binding.subtitleText.visibility = VISIBLE
                StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
            }
        }

        val errorButtonText = accountItem.balanceStateValue.errorButtonText?.let {
            context.getString(it)
        } ?: StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        val balance = if (accountItem.balanceStateValue == AccountBalanceState.SUCCESS && accountItem.isBalanceAvailable()) {
            accountItem.balanceValue.resolveString(context)
        } else {
            StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        }
        val line1 = MainAccountLine1(
            name = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            accountName = context.getString(R.string.home_module_main_account_dt_account_name),
            isBadgeNewVisible = false,
            isBadgeTalkVisible = true
        )

        val line2 = InfoPair(
            left = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            right = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        )

        val line3 = MainAccountLine3(
            balance = balance,
            balanceDescription = balanceDescription,
            description = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false)
        )

        val line4 = RateInfo(
            isDisplay = false,
            description = StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            textColor = UiComponentR.color.text_t_gray_600
        )

        // A null primary message falls back to the decoded string, and the subtitle always
        // resolves the secondary message.
        val line5 = ActionState(
            title = accountItem.titleInfo().primaryMessage()?.let {
                it.resolveString(context)
            } ?: StringDecoder.decode(ByteArray(0), -1825782742, -1867500321, -1341822318, false),
            subTitle = accountItem.titleInfo().secondaryMessage().resolveString(context),
            errorButtonText = errorButtonText,
            isPrimaryButtonShowed = isPrimaryButtonShowed,
            isSecondaryButtonShowed = isSecondaryButtonShowed
        )

        item = AccountViewModel(
            line1, line2, line3, line4, line5
        )
        // isVisible = false sets GONE, the same result as the explicit GONE assignments in the
        // other overloads.
        binding.rowLayout10.isVisible = false

        binding.rowLayout1.updateLayoutParams { height = dpNumberToPx(24) }

        // Hidden like the other non-regular overloads, with the same 24 dp and 116 dp row heights.
        binding.rowLayout8.isVisible = false
        binding.rowLayout9.updateLayoutParams { height = dpNumberToPx(116) }
        setUi(item, isLarge, type)
    }

    /**
     * Holds a single listener; a later call replaces the earlier one, and the already attached
     * click handlers pick it up on their next tap.
     */
    fun setListener(callbacks: SafeWalletCallbacks) {
        listener = callbacks
    }
}
