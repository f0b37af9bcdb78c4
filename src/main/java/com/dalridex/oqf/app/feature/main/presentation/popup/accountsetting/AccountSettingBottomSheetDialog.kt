/*
 * A bottom sheet that lists actions for one account and reports the user's choice back to the
 * caller as a fragment result. show() puts AccountSettingArgs into the arguments bundle, registers
 * a result listener tied to the dialog's lifecycle, and shows the sheet. onInitViews then reads
 * the args, initializes the view model, picks a list of label and action pairs by account type,
 * and inflates one row per pair. Events from the view model's uiEvent flow, and taps outside the
 * sheet, go through sendResult. The companion's handleFragmentResult unpacks the event for the
 * callback.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalridex.oqf.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.AccountSettingArgs
import unnamed.AccountSettingUiEvent
import unnamed.FragmentAccountSettingBinding
import unnamed.ItemAccountSettingBinding
import unnamed.StringDecoder
import unnamed.UiText
import unnamed.asTextSpec
import unnamed.collectRepeatOnStarted
import unnamed.resolveString

/**
 * Hilt needs this annotation so that viewModels() can create the injected AccountSettingViewModel
 * for this fragment.
 */
@AndroidEntryPoint
class AccountSettingBottomSheetDialog : Hilt_AccountSettingBottomSheetDialog<FragmentAccountSettingBinding>() {

    /**
     * Supplies the inflate function for the sheet's main layout, whose binding is used for the
     * container, the amount switch and its section.
     */
    override val bindingInflater: (LayoutInflater) -> FragmentAccountSettingBinding =
        FragmentAccountSettingBinding::inflate

    private val viewModel: AccountSettingViewModel by viewModels()
    /**
     * Parsed once, on first access, which happens in onInitViews. If the arguments or the parcel
     * are missing, requireNotNull throws IllegalArgumentException, so the sheet must be created
     * through show() or with KEY_ARGS set.
     */
    val args: AccountSettingArgs by lazy {
        requireNotNull(
            arguments?.let {
                // API 33 added the class-typed getParcelable. Older devices fall back to the
                // deprecated untyped call, so the same bundle works on both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(KEY_ARGS, AccountSettingArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<AccountSettingArgs>(KEY_ARGS)
                }
            }
        ) { StringDecoder.decode(-1682313772, 2108610022, byteArrayOf(), -697657577, false) }
    }

    override fun onInitViews(savedInstanceState: Bundle?, sheetBehavior: BottomSheetBehavior<FrameLayout>) {
        // Stops the back key and outside taps from cancelling silently. The outside tap is handled
        // instead by the listener set in onCreateDialog, which reports NullScreen first.
        isCancelable = false
        binding.viewModel = viewModel
        // Runs before accountNumberVisible is read at the end of this method.
        viewModel.init(resId = args.resId, accountInfo = args.accountInfo)

        // The when covers every enum value, so each type gets a list, and both other-bank types
        // share one. For example, OUR_BANK_CHECKING with every flag false gives two rows: account
        // management and copied bankbook. With every flag true it gives six rows.
        val items = when (args.accountSettingType) {
            AccountSettingType.OUR_BANK_CHECKING -> buildBankCheckItems()
            AccountSettingType.OUR_BANK_SAVINGS -> buildBankSavingsItems()
            AccountSettingType.OTHER_BANK_SAVINGS, AccountSettingType.OTHER_BANK_CHECKING -> buildOtherBankItems()
            AccountSettingType.HANA_MONEY_DT -> buildHanaMoneyItems()
        }
        addIncludeLayouts(items)
        // Sets the switch's spoken label from the current value, so it is correct before any
        // AmountVisible event arrives.
        setAccessibilitySwitch(viewModel.accountNumberVisible.value)
    }

    /**
     * Nothing to collect: the sheet reacts only to events, not to a state stream.
     */
    override fun onCollectUiState() {}

    override fun onCollectUiEvent() {
        // 1. UI 이벤트 처리
        viewModel.uiEvent.collectRepeatOnStarted(lifecycleOwner = this) {
            // AmountVisible keeps the sheet open, so the toggle can be flipped again, and each
            // flip sends its own result. Every other event is sent once, then the sheet closes, so
            // the listener gets it before dismissal.
            when (it) {
                is AccountSettingUiEvent.AmountVisible -> {
                    // 2. 설정값 변경
                    setAccessibilitySwitch(it.isVisible)
                    // 3. 현재 값을 sendResult 함수로 전달함
                    sendResult(it)
                }

                else -> {
                    // 4. 선택한 값을 sendResult 함수로 전달함
                    sendResult(it)
                    // 5. 팝업 닫기
                    dismiss()
                }
            }
        }
    }

    /**
     * Wraps the dialog built by the superclass and only adds the outside-tap handling.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            // 1. 특정 부분 터치 이벤트 처리
            dialog.setOnShowListener {
                // The touch_outside view is looked up when the dialog is shown, when the window is
                // in place. If the window or view is absent, no listener is set. Setting a click
                // listener on it replaces the handler already attached to that view.
                dialog.window?.decorView
                    ?.findViewById<View?>(com.google.android.material.R.id.touch_outside)
                    ?.setOnClickListener {
                        Timber.d(
                            StringDecoder.decode(-1948400739, 1716378108, -828184764, byteArrayOf(), 894588157, false)
                        )
                        // 2. NullScreen 전달
                        sendResult(AccountSettingUiEvent.NullScreen)
                        // 3. 팝업 닫기
                        dismiss()
                    }
            }
        }

    /**
     * 계좌 설정 목록을 동적으로 추가 합니다.
     *
     */
    private fun addIncludeLayouts(items: List<Pair<UiText, () -> Unit>>) {
        // Rows are appended to layoutContainer in list order. Nothing clears the container first,
        // so each call adds more rows.
        val layoutList = binding.layoutContainer
        val inflater = LayoutInflater.from(requireContext())
        items.forEach {
            val itemBinding = ItemAccountSettingBinding.inflate(inflater, layoutList, false)
            itemBinding.item = it.first
            val title = itemBinding.title
            // Uses the resolved text as the row title's content description, so screen readers
            // read the same label that is shown.
            title.contentDescription = it.first.resolveString(binding.root.context)
            // Each row's listener calls the action paired with its label, which is the view-model
            // method reference chosen by the builder.
            itemBinding.clickListener = View.OnClickListener { _ -> it.second() }
            layoutList.addView(itemBinding.root)
        }
    }

    /**
     * 버튼 View 접근성 설정
     *
     * @param isVisible 표시 여부
     */
    private fun setAccessibilitySwitch(isVisible: Boolean) {
        // The spoken label is the title, then the used or not used word, then the switch word,
        // joined by single spaces, for example "title used switch" when isVisible is true.
        val title = getString(R.string.home_module_account_setting_amount_show)
        val used = getString(
            if (isVisible) R.string.home_module_accessibility_used
            else R.string.home_module_accessibility_not_used
        )
        val switch = getString(R.string.home_module_accessibility_switch)
        binding.sbAmountVisible.contentDescription = "$title $used $switch"
    }

    /**
     * 당행 - 당좌예금 계좌 설정
     *
     */
    private fun buildBankCheckItems(): MutableList<Pair<UiText, () -> Unit>> =
        mutableListOf<Pair<UiText, () -> Unit>>()
            .also { checkItems ->
                checkItems += listOf(
                    // 계좌관리
                    Pair(
                        R.string.home_module_account_setting_account_management.asTextSpec(),
                        viewModel::onAccountManagementClick
                    )
                )
                // 우대금리 조회
                if (args.isOurBankPreferredRateInquiryVisible) {
                    // Rows are added in a fixed order: account management, prime rate inquiry,
                    // prime rate situation, payday change, copied bankbook, then ATM withdrawal.
                    // The flags from args only decide whether the optional rows appear, not where.
                    checkItems.add(
                        Pair(
                            R.string.home_module_account_setting_prime_rate_inquiry.asTextSpec(),
                            viewModel::onPrimeRateInquiryClick
                        )
                    )
                }
                // 우대금리 현황
                if (args.isOurBankPreferredRateDetailVisible) {
                    checkItems.add(
                        Pair(
                            R.string.home_module_account_setting_prime_rate_situation.asTextSpec(),
                            viewModel::onPrimeRateSituationClick
                        )
                    )
                }
                // 급여이체 변경
                if (args.isOurBankSalaryChangeVisible) {
                    checkItems.add(
                        Pair(
                            R.string.home_module_account_setting_payday_change.asTextSpec(),
                            viewModel::onPaydayChangeClick
                        )
                    )
                }
                // Copied bankbook is added whatever the flags are, so this list always has at
                // least two rows.
                checkItems.add(
                    // 복제용 통장 확인
                    Pair(
                        R.string.home_module_account_setting_check_copied_bankbook.asTextSpec(),
                        viewModel::onCheckCopiedBankbookClick
                    )
                )
                // ATM 출금 관리
                if (args.isHanaTransferInquiryVisible) {
                    // Uses the same flag as the withdrawal row in buildOtherBankItems. In the
                    // savings list this row does not exist.
                    checkItems.add(
                        Pair(
                            R.string.home_module_account_setting_atm_withdrawal.asTextSpec(),
                            viewModel::onAtmWithdrawalClick
                        )
                    )
                }
            }

    /**
     * 당행 - 저축예금 계좌 설정
     *
     */
    private fun buildBankSavingsItems(): MutableList<Pair<UiText, () -> Unit>> =
        mutableListOf<Pair<UiText, () -> Unit>>()
            .also { checkItems ->
                checkItems += listOf(
                    // 계좌관리
                    Pair(
                        R.string.home_module_account_setting_account_management.asTextSpec(),
                        viewModel::onAccountManagementClick
                    )
                )
                // 우대금리 조회
                if (args.isOurBankPreferredRateInquiryVisible) {
                    // Same order and flags as the checking list, minus the ATM withdrawal row.
                    checkItems.add(
                        Pair(
                            R.string.home_module_account_setting_prime_rate_inquiry.asTextSpec(),
                            viewModel::onPrimeRateInquiryClick
                        )
                    )
                }
                // 우대금리 현황
                if (args.isOurBankPreferredRateDetailVisible) {
                    checkItems.add(
                        Pair(
                            R.string.home_module_account_setting_prime_rate_situation.asTextSpec(),
                            viewModel::onPrimeRateSituationClick
                        )
                    )
                }
                // 급여이체 변경
                if (args.isOurBankSalaryChangeVisible) {
                    checkItems.add(
                        Pair(
                            R.string.home_module_account_setting_payday_change.asTextSpec(),
                            viewModel::onPaydayChangeClick
                        )
                    )
                }
                // Always present, so savings also has at least two rows.
                checkItems.add(
                    // 복제용 통장 확인
                    Pair(
                        R.string.home_module_account_setting_check_copied_bankbook.asTextSpec(),
                        viewModel::onCheckCopiedBankbookClick
                    )
                )
            }

    /**
     * 하나머니 계좌 설정
     *
     */
    private fun buildHanaMoneyItems(): List<Pair<UiText, () -> Unit>> = with(binding.layoutAmountVisible) {
        // 금액 표시 설정 영역 숨김
        visibility = View.GONE
        // Hides the amount section as a side effect while building the list.
        // setAccessibilitySwitch still sets the hidden switch's description afterwards.
        listOf(
            // 계좌 추가
            Pair(R.string.home_module_account_setting_add_account.asTextSpec(), viewModel::onAddAccountClick)
        )
    }

    /**
     * 타행 예금 계좌 설정
     *
     */
    private fun buildOtherBankItems(): MutableList<Pair<UiText, () -> Unit>> =
        mutableListOf<Pair<UiText, () -> Unit>>().also { checkItems ->
            // 출금 관리
            if (args.isHanaTransferInquiryVisible) {
                // When the flag is set, the optional withdrawal row comes before add account. Add
                // account is always added, so the list has one or two rows.
                checkItems.add(
                    Pair(
                        R.string.home_module_account_setting_withdrawal_management.asTextSpec(),
                        viewModel::onWithdrawalManagementClick
                    )
                )
            }
            // 계좌 추가
            checkItems.add(
                Pair(R.string.home_module_account_setting_add_account.asTextSpec(), viewModel::onAddAccountClick)
            )
        }

    /**
     * 선택 결과를 Fragment Result로 전달합니다.
     *
     * @param uiEvent 전달할 이벤트
     */
    private fun sendResult(uiEvent: AccountSettingUiEvent) {
        // Logs the event's toString for debugging before sending it.
        Timber.d("sendResult: $uiEvent")
        // Stores the event under KEY_RESULT, read with getParcelable, so AccountSettingUiEvent
        // must be Parcelable. Each call delivers a separate result to the registered listener.
        setFragmentResult(FRAGMENT_RESULT, bundleOf(KEY_RESULT to uiEvent))
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(325695390, byteArrayOf(), -1967608601, -252365359, false)

        @JvmField
        val FRAGMENT_RESULT: String =
            StringDecoder.decode(707142658, byteArrayOf(), 910597326, 1634834655, 91477106, false)

        @JvmField
        val KEY_ARGS: String = StringDecoder.decode(-805309688, 424531188, byteArrayOf(), false)

        @JvmField
        val KEY_RESULT: String =
            StringDecoder.decode(1348564521, -359150798, -1658231165, 2097139506, byteArrayOf(), false)

        /**
         * 다이얼로그를 표시하고 결과 리스너를 등록합니다.
         *
         * @param manager 다이얼로그를 표시할 FragmentManager
         * @param args 계좌 설정 인자
         * @param onResult 결과 콜백
         */
        fun show(
            manager: FragmentManager,
            args: AccountSettingArgs,
            onResult: (AccountSettingUiEvent) -> Unit
        ): AccountSettingBottomSheetDialog {
            // Passing args through the arguments bundle lets the FragmentManager restore them if
            // the dialog is recreated.
            val dialog = AccountSettingBottomSheetDialog().apply {
                arguments = bundleOf(KEY_ARGS to args)
            }
            // The dialog is the LifecycleOwner here. Results reach the listener only while it is
            // at least STARTED, and the listener is removed when it is destroyed. A later
            // registration for the same key replaces this one.
            manager.setFragmentResultListener(
                StringDecoder.decode(-522061018, -1955424375, byteArrayOf(), 545353078, -1666827022, false),
                dialog
            ) { requestKey, bundle ->
                handleFragmentResult(onResult, requestKey, bundle)
            }
            // Returns the dialog so that the caller can keep a reference, for example to dismiss
            // it later.
            dialog.show(manager, StringDecoder.decode(50193667, byteArrayOf(), -2070847452, false))
            return dialog
        }

        /**
         * requestKey comes from the listener signature and is not needed here, hence the
         * suppression.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun handleFragmentResult(onResult: (AccountSettingUiEvent) -> Unit, requestKey: String, bundle: Bundle) {
            // 타입 안전하게 결과 처리
            val resultKey = StringDecoder.decode(byteArrayOf(), -1652046276, -1177606368, -1862298147, false)
            // Same version split as for the args, so results can be read on any API level.
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(resultKey, AccountSettingUiEvent::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<AccountSettingUiEvent>(resultKey)
            }
            // If the key is missing or holds another type, the result is null and the callback is
            // not called.
            result?.let(onResult)
        }

    }

}
