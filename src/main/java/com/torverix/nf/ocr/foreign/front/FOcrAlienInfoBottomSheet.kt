/*
 * Shows a bottom sheet, opened fully expanded and not cancelable, where the user reviews and edits
 * the name, residence type and issue date taken from a scanned card. After the view is created,
 * the scan result goes to the view model. The sheet then answers each view-model event by showing
 * an alert, a residence picker or a date picker, and sends the current field values back through
 * reloadData. Callers must build it with newInstance and set the callback properties before it is
 * shown, so that retry, close and success reach the host.
 */
package com.torverix.nf.ocr.foreign.front

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torverix.nf.base.R
import com.torverix.nf.base.databinding.HnfFOcrAlienInfoBottomSheetBinding
import com.torverix.nf.ocr.foreign.FResidenceBottomSheet
import dev.ixvotec.ktx.alert
import dev.ixvotec.ktx.getUnCancelable
import dev.ixvotec.ktx.onPositive
import io.velrerel.creditcard.DetectionInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import opera.ext.CubeFOCR

class FOcrAlienInfoBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: HnfFOcrAlienInfoBottomSheetBinding
    val viewModel by viewModels<FOcrAlienInfoViewModel>()
    /**
     * Set only by newInstance and never read from arguments, so it must be assigned before
     * onViewCreated runs or the first access throws.
     */
    lateinit var detectionInfo: DetectionInfo

    /**
     * When a callback is null its event does nothing, except retry, which still dismisses the
     * sheet.
     */
    var onCloseClick: (() -> Unit)? = null
    var onRetryClick: (() -> Unit)? = null
    var onSuccess: (() -> Unit)? = null
    var onFail: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.hnf_f_info_bottom_sheet_dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Blocks the back button and outside taps, so the sheet closes only through dismiss or the
        // host.
        isCancelable = false
        // Opens the sheet at full height instead of the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.hnf_f_ocr_alien_info_bottom_sheet, container, false
        )
        binding.viewModel = viewModel
        // Ties the layout's LiveData bindings to the view lifecycle, so updates stop once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setDetectionInfo(detectionInfo)

        viewModel.diffName.observe(viewLifecycleOwner) {
            // Each piece of text is looked up in CubeFOCR.LANGUAGE first, and the bundled string
            // resource is used when the key is absent. This message joins two such pieces.
            alert(
                (CubeFOCR.LANGUAGE["unt_00_01_233"] ?: getString(R.string.unt_00_01_233)) +
                        (CubeFOCR.LANGUAGE["unt_00_01_234"] ?: getString(R.string.unt_00_01_234))
            ) {
                onPositive(CubeFOCR.LANGUAGE["unt_00_01_714"] ?: getString(R.string.unt_00_01_714)) {}
                getUnCancelable()
            }
        }

        viewModel.emptyValue.observe(viewLifecycleOwner) {
            alert(CubeFOCR.LANGUAGE["unt_00_00_188"] ?: getString(R.string.unt_00_00_188)) {
                onPositive(CubeFOCR.LANGUAGE["unt_00_01_714"] ?: getString(R.string.unt_00_01_714)) {}
                getUnCancelable()
            }
        }

        viewModel.selectResidence.observe(viewLifecycleOwner) {
            // Only the picked residence replaces a value. Name and issue date are read from the
            // text fields, so the user's unsaved edits survive the reload.
            FResidenceBottomSheet.newInstance(viewModel.residenceList.toTypedArray()) {
                viewModel.reloadData(
                    name = binding.name.text.toString(),
                    residence = it,
                    issueDate = binding.issueDate.text.toString()
                )
            }.show(childFragmentManager, "")
        }

        viewModel.selectIssueDate.observe(viewLifecycleOwner) {
            val calendar = Calendar.getInstance()
            // A missing date or a parse failure yields null, and the elvis branch then starts the
            // picker at the current time. For example, "2021.03.15" opens on 15 March 2021, while
            // "15/03/2021" throws inside runCatching and falls back to today.
            runCatching {
                val value = viewModel.detectionInfo.value
                val idIssueDate = value?.idIssueDate
                if (value != null && idIssueDate != null) {
                    SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).parse(idIssueDate.toString())
                } else null
            }.getOrNull()?.let {
                calendar.time = it
            } ?: run {
                calendar.timeInMillis = System.currentTimeMillis()
            }
            val day =
                DatePickerDialog(
                    requireContext(),
                    { _, year, month, dayOfMonth ->
                        calendar.set(year, month, dayOfMonth)
                        // The picker's month is zero-based, which matches Calendar.set. Formatting
                        // with the same pattern used for parsing lets the chosen date round-trip
                        // into the next picker.
                        val format = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)
                        val endDate = format.format(calendar.time)
                        viewModel.reloadData(
                            name = binding.name.text.toString(),
                            residence = binding.visaType.text.toString(),
                            issueDate = endDate
                        )
                    },
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
            day.show()
        }

        viewModel.nextClick.observe(viewLifecycleOwner) {
            // All three fields are synced first, so checkData validates what is on screen now.
            viewModel.reloadData(
                name = binding.name.text.toString(),
                residence = binding.visaType.text.toString(),
                issueDate = binding.issueDate.text.toString()
            )
            viewModel.checkData()
        }

        viewModel.retryClick.observe(viewLifecycleOwner) {
            onRetryClick?.invoke()
            // Only retry dismisses here, while close and success leave dismissal to their
            // callbacks.
            dismiss()
        }

        viewModel.closeClick.observe(viewLifecycleOwner) {
            onCloseClick?.invoke()
        }

        viewModel.success.observe(viewLifecycleOwner) {
            onSuccess?.invoke()
        }
    }

    companion object {
        const val CUST_NM = "cust_nm"
        const val VISA_LIST = "visa_list"

        /**
         * The customer name and visa list go into arguments, but detectionInfo is assigned
         * directly as a property.
         */
        fun newInstance(
            detectionInfo: DetectionInfo,
            custNm: String,
            visaList: ArrayList<String>,
        ): FOcrAlienInfoBottomSheet {
            return FOcrAlienInfoBottomSheet().apply {
                this.detectionInfo = detectionInfo
                arguments = Bundle().apply {
                    putString(CUST_NM, custNm)
                    putStringArrayList(VISA_LIST, visaList)
                }
            }
        }
    }
}
