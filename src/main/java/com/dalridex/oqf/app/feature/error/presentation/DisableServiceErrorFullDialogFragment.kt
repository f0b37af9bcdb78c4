/*
 * Shows a full-screen notice that a service is disabled. newInstance converts a ServiceDisableInfo
 * with toDisableState and stores it as a parcelable in the fragment arguments. onInitViews reads
 * that parcelable back and fills the description text. Depending on which setting variant it
 * holds, it shows or hides the duration area, and the text for that area comes from one of the two
 * formatDisplay overloads. Each click handler navigates through appNavController and then
 * dismisses the dialog, so the user always leaves this screen by navigating somewhere.
 */
package com.dalridex.oqf.app.feature.error.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.model.ServiceDisableInfo
import com.dalridex.oqf.core.presentation.main.presentation.MainTabId
import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DisableServiceErrorArgs
import unnamed.DisableServiceErrorFullBinding
import unnamed.NavAction
import unnamed.STLbgcz
import unnamed.applyLayoutAndStatusBar
import unnamed.buildParams
import unnamed.launchAuth
import unnamed.toDisableState
import unnamed.toDoubleDigitString

@AndroidEntryPoint
class DisableServiceErrorFullDialogFragment : BaseFullDialogFragment<DisableServiceErrorFullBinding>() {
    /**
     * The getter returns the generated inflate function reference for this screen's binding type.
     */
    override val bindingInflater: (LayoutInflater) -> DisableServiceErrorFullBinding
        get() = DisableServiceErrorFullBinding::inflate

    override val isOpenAnimationEnabled: Boolean = true

    /**
     * setStyle has to run here, before the dialog is created, or the full-dialog theme is not
     * applied. The style constant and the cancelable flag are both picked at runtime from parsed
     * strings, and Integer.parseInt throws NumberFormatException if the string is not numeric.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            if (Integer.parseInt(STLbgcz.STLbgdv(-165753697, -1981820995, byteArrayOf(), -1752206361, 131696992, false)) > 1) 2 else 1,
            com.dalridex.oqf.uicomponent.R.style.Theme_Hana1Q_FullDialog
        )
        // When this is false, back presses and outside touches do not close the dialog, so the
        // buttons below become the only way out.
        isCancelable = Integer.parseInt(STLbgcz.STLbgdx(-1780982131, -504984386, -410617307, -1925004087, byteArrayOf(), false)) > 1
    }

    /**
     * errorArgs is resolved before any listener is set because the action button's listener
     * captures it and later reads its route.
     */
    override fun onInitViews(savedInstanceState: Bundle?) {
        applyLayoutAndStatusBar(
            binding.root,
            Integer.parseInt(STLbgcz.STLbgdx(-1780982131, -504984386, -410617307, -1925004087, byteArrayOf(), false)) > 1,
            STLbgcz.STLbgdp(byteArrayOf(), -1026685200, -1498776819, 1947796289, false)
        )

        // 서비스 장애 모델 데이터 처리
        val errorArgs = arguments?.let {
            // If the arguments bundle is missing or holds no parcelable under this key, the elvis
            // branch throws IllegalArgumentException. The fragment therefore cannot be shown
            // without arguments set the way newInstance sets them.
            val key = STLbgcz.STLbgdr(1737604891, 1512227723, byteArrayOf(), 194388531, false)
            Integer.parseInt(STLbgcz.STLbgdx(-1780982131, -504984386, -410617307, -1925004087, byteArrayOf(), false))
            // On API 33 and above the type-checked getParcelable overload is used. Older releases
            // only offer the deprecated generic overload, hence the suppression.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(key, DisableServiceErrorArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<DisableServiceErrorArgs>(key)
            }
        } ?: throw IllegalArgumentException(
            STLbgcz.STLbgdw(2119204514, 1323601341, -553249027, byteArrayOf(), 572812585, false)
        )

        // 기본 메시지 정보 설정
        binding.descriptionText.text = errorArgs.message
            ?: STLbgcz.STLbgdv(90549905, 1464586085, byteArrayOf(), 1969463546, 423954992, false)

        // 설정 타입에 따른 기간 영역 처리
        when (val setting = errorArgs.setting) {
            // Empty and null both hide the duration area. titleText is only written in the two
            // block branches, so in these cases it keeps whatever the layout gives it.
            DisableServiceErrorArgs.Setting.Empty -> {
                binding.durationLayout.visibility = View.GONE
            }

            is DisableServiceErrorArgs.Setting.PeriodBlock -> {
                // A period block gets the block title, and titleText gets the start-to-end date
                // range.
                binding.durationLayout.visibility = View.VISIBLE
                binding.durationTitleText.setText(R.string.service_disable_error_duration_block_title)
                binding.titleText.text = formatDisplay(setting)
            }

            is DisableServiceErrorArgs.Setting.BusinessTimeBlock -> {
                // A business-time block reuses the same area but shows the available-hours title,
                // and titleText gets the weekday and holiday hours.
                binding.durationLayout.visibility = View.VISIBLE
                binding.durationTitleText.setText(R.string.service_disable_error_duration_available_title)
                binding.titleText.text = formatDisplay(setting)
            }

            // The setting is nullable, so this branch is needed for the when over the sealed type
            // to be exhaustive.
            null -> {
                binding.durationLayout.visibility = View.GONE
            }
        }


        // Tapping the content area always goes to the home tab, whatever the arguments hold.
        binding.contentLayout.setOnClickListener {
            appNavController.navigateTo(NavAction.MainTab(MainTabId.HOME))
            dismiss()
        }
        binding.actionButton.setOnClickListener {
            // When the arguments carry a route, navigation goes there and pops back to Main.
            // Without one it falls back to the home tab, the same as tapping the content area.
            val route = errorArgs.route
            if (route != null) {
                appNavController.navigate(route, popUpTo = AppNavPopUpTo.Main)
            } else {
                appNavController.navigateTo(NavAction.MainTab(MainTabId.HOME))
            }
            // dismiss runs after the navigate call, so the dialog closes only once navigation has
            // been requested.
            dismiss()
        }

        // 툴바 액션 처리
        binding.toolbarBinding.apply {
            // currentRoute is read at click time, while this dialog is still showing. It is passed
            // into the auth parameters so the auth flow receives the route that was current when
            // the user tapped.
            actionButton1.setOnClickListener {
                launchAuth(
                    appNavController,
                    buildParams(
                        appNavController.currentRoute,
                        STLbgcz.STLbgdx(-1771562020, -578912658, 1492784716, 10733208, byteArrayOf(), false)
                    ),
                    popUpTo = AppNavPopUpTo.Main
                )
                dismiss()
            }
            // This button and the next open fixed routes, each popping back to Main before the
            // dialog is dismissed.
            actionButton2.setOnClickListener {
                appNavController.navigate(
                    STLbgcz.STLbgdo(835097898, 1605100632, byteArrayOf(), false),
                    popUpTo = AppNavPopUpTo.Main
                )
                dismiss()
            }
            actionButton3.setOnClickListener {
                appNavController.navigate(
                    STLbgcz.STLbgdp(byteArrayOf(), 1623164469, 243640453, -759150573, false),
                    popUpTo = AppNavPopUpTo.Main
                )
                dismiss()
            }
        }
    }

    /**
     * A time range is formatted only when both its start and its end are non-null. If either is
     * missing, the not-available label is used instead, and this is done separately for weekday
     * hours and for holiday hours. The two results are then passed together into the duration info
     * format.
     */
    private fun formatDisplay(setting: DisableServiceErrorArgs.Setting.BusinessTimeBlock): String {
        val timeString = setting.startTime?.let { start ->
            setting.endTime?.let { end ->
                val timeArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(STLbgcz.STLbgdx(2088630751, 2045740488, 503710968, -436231144, byteArrayOf(), false)) > 5) 5 else 4
                )
                timeArgs[if (Integer.parseInt(STLbgcz.STLbgdx(-1780982131, -504984386, -410617307, -1925004087, byteArrayOf(), false)) > 1) 1 else 0] =
                    start.hour.toDoubleDigitString()
                timeArgs[if (Integer.parseInt(STLbgcz.STLbgdr(130453891, 2000618433, byteArrayOf(), -1763812142, false)) > 0) 1 else 0] =
                    start.minute.toDoubleDigitString()
                timeArgs[if (Integer.parseInt(STLbgcz.STLbgdv(-165753697, -1981820995, byteArrayOf(), -1752206361, 131696992, false)) > 1) 2 else 1] =
                    end.hour.toDoubleDigitString()
                timeArgs[if (Integer.parseInt(STLbgcz.STLbgdo(-1628442481, -1470773205, byteArrayOf(), false)) > 4) 4 else 3] =
                    end.minute.toDoubleDigitString()
                getString(R.string.service_disable_error_business_time_format, *timeArgs)
            }
        } ?: getString(R.string.service_disable_error_time_not_available_label)

        val holidayTimeString = setting.holidayStartTime?.let { hStart ->
            setting.holidayEndTime?.let { hEnd ->
                val holidayArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(STLbgcz.STLbgdx(2088630751, 2045740488, 503710968, -436231144, byteArrayOf(), false)) > 5) 5 else 4
                )
                // The holiday arguments use fixed positions 0 to 3, in the order start hour, start
                // minute, end hour, end minute. For a range of 10:00 to 15:30, the values come
                // from 10, 00, 15 and 30 in that order.
                holidayArgs[0] = hStart.hour.toDoubleDigitString()
                holidayArgs[1] = hStart.minute.toDoubleDigitString()
                holidayArgs[2] = hEnd.hour.toDoubleDigitString()
                holidayArgs[3] = hEnd.minute.toDoubleDigitString()
                getString(R.string.service_disable_error_holiday_time_format, *holidayArgs)
            }
        } ?: getString(R.string.service_disable_error_time_not_available_label)

        // If both ranges are missing, the result is the info format filled with the not-available
        // label twice.
        return getString(
            R.string.service_disable_error_duration_info_format,
            timeString,
            holidayTimeString
        )
    }

    private fun formatDisplay(setting: DisableServiceErrorArgs.Setting.PeriodBlock): String {
        // The full format is chosen only when the years differ. For example, start year N and end
        // year N+1 give the full format, while a block inside one year uses the abbreviated one.
        // Both resources receive the same ten arguments.
        val resource = if (setting.startDateTime.year != setting.endDateTime.year) {
            R.string.service_disable_error_duration_block_datetime_full_format
        } else {
            R.string.service_disable_error_duration_block_datetime_abbr_format
        }

        // 월, 일, 시간, 분 두 자리로 만들기 (0 패딩)
        val formatArgs = arrayOfNulls<Any>(10)
        formatArgs[if (Integer.parseInt(STLbgcz.STLbgdx(-1780982131, -504984386, -410617307, -1925004087, byteArrayOf(), false)) > 1) 1 else 0] =
            setting.startDateTime.year.toString()
        formatArgs[if (Integer.parseInt(STLbgcz.STLbgdr(130453891, 2000618433, byteArrayOf(), -1763812142, false)) > 0) 1 else 0] =
            setting.startDateTime.month.toDoubleDigitString()
        formatArgs[if (Integer.parseInt(STLbgcz.STLbgdv(-165753697, -1981820995, byteArrayOf(), -1752206361, 131696992, false)) > 3) 3 else 2] =
            setting.startDateTime.day.toDoubleDigitString()
        formatArgs[if (Integer.parseInt(STLbgcz.STLbgdo(-1628442481, -1470773205, byteArrayOf(), false)) > 4) 4 else 3] =
            setting.startDateTime.hour.toDoubleDigitString()
        formatArgs[if (Integer.parseInt(STLbgcz.STLbgdx(2088630751, 2045740488, 503710968, -436231144, byteArrayOf(), false)) > 3) 4 else 3] =
            setting.startDateTime.minute.toDoubleDigitString()
        formatArgs[if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(97), 687247729, 1137821180, false)) > 6) 6 else 5] =
            setting.endDateTime.year.toString()
        // The end date fills fixed slots 6 to 9, which are month, day, hour and minute. The years
        // are passed through toString rather than the double-digit helper.
        formatArgs[6] = setting.endDateTime.month.toDoubleDigitString()
        formatArgs[7] = setting.endDateTime.day.toDoubleDigitString()
        formatArgs[8] = setting.endDateTime.hour.toDoubleDigitString()
        formatArgs[9] = setting.endDateTime.minute.toDoubleDigitString()

        return getString(resource, *formatArgs)
    }

    companion object {
        @JvmField
        val TAG: String = STLbgcz.STLbgdr(1737604891, 1512227723, byteArrayOf(), 194388531, false)

        /**
         * newInstance is the intended way to build this dialog, because onInitViews throws when
         * the arguments lack the parcelable written here.
         */
        fun newInstance(
            errorInfo: ServiceDisableInfo,
        ): DisableServiceErrorFullDialogFragment {
            return DisableServiceErrorFullDialogFragment().apply {
                arguments = Bundle().apply {
                    Integer.parseInt(STLbgcz.STLbgdu(1674330701, byteArrayOf(-82), -862261409, -2108340320, -1021558698, false))
                    putParcelable(
                        STLbgcz.STLbgdt(byteArrayOf(), -636522241, -1192952504, -1340224875, 529626351, false),
                        errorInfo.toDisableState()
                    )
                }
            }
        }
    }
}
