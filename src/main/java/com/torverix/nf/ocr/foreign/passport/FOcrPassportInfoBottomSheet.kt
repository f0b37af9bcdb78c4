/*
 * Shows passport details read by OCR in a non-cancelable, fully expanded bottom sheet, and lets
 * the user edit the passport number and pick an expiry date. The view model holds the data and
 * state; this fragment observes its LiveData events to open a date picker, show alerts and call
 * the host's callbacks. The host must set detectionInfo before the view is created, which
 * newInstance does.
 */
package com.torverix.nf.ocr.foreign.passport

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
import com.torverix.nf.base.databinding.HnfFOcrPassportInfoBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import dev.ixvotec.ktx.alert
import dev.ixvotec.ktx.onPositive
import dev.ixvotec.ktx.unCancelable
import io.velrerel.creditcard.DetectionInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import opera.ext.CubeFOCR

@AndroidEntryPoint
class FOcrPassportInfoBottomSheet : BottomSheetDialogFragment() {
  /**
   * Must be assigned before onViewCreated runs, because that method passes it straight to the view
   * model.
   */
  lateinit var detectionInfo: DetectionInfo

  /**
   * Host callbacks fired from the view model observers below; any left null is skipped.
   */
  var onSuccess: (() -> Unit)? = null
  var onFail: (() -> Unit)? = null
  var onRetryClick: (() -> Unit)? = null
  var onCloseClick: (() -> Unit)? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
    val baseDialog = BottomSheetDialog(requireContext(), theme)
    // With this false, back presses and outside taps do not dismiss the sheet, so retry is the
    // only dismiss path in this code.
    this.isCancelable = false
    baseDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

    return baseDialog
  }

  override fun getTheme(): Int {
    return R.style.hnf_f_info_bottom_sheet_dialog
  }

  val viewModel: FOcrPassportInfoViewModel by viewModels()
  lateinit var binding: HnfFOcrPassportInfoBottomSheetBinding


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate<HnfFOcrPassportInfoBottomSheetBinding>(
      inflater,
      R.layout.hnf_f_ocr_passport_info_bottom_sheet,
      container,
      false
    ).apply {
      // Binding the view model with viewLifecycleOwner lets layout LiveData bindings follow the
      // view's lifecycle.
      viewModel = this@FOcrPassportInfoBottomSheet.viewModel
      lifecycleOwner = viewLifecycleOwner
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Runs before the observers are registered, so the view model already holds the OCR result
    // when events arrive.
    viewModel.setDetectionInfo(detectionInfo)

    viewModel.selectExpiryDate.observe(viewLifecycleOwner) {
      val cal = Calendar.getInstance()
      // Start from the recognized expiry date, or today if it is missing or unparsable
      runCatching {
        // A value like "2030.05.17" parses and becomes the initial date; "20300517" throws,
        // runCatching yields null, and the picker opens on today.
        viewModel.detectionInfo.value?.idExpiry?.let { SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).parse(it) }
      }.getOrNull()?.let {
        cal.time = it
      } ?: let {
        cal.timeInMillis = System.currentTimeMillis()
      }

      // Calendar months are zero-based, as the picker's are, so no offset is needed either way.
      DatePickerDialog(
        requireContext(),
        { _, year, month, dayOfMonth ->
          cal.set(year, month, dayOfMonth)
          // Uses the same pattern as the parse above, so choosing 9 Jan 2031 yields "2031.01.09".
          val ymd = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(cal.time)
          viewModel.reloadData(binding.passportNo.text.toString(),ymd)
        },
        cal.get(Calendar.YEAR),
        cal.get(Calendar.MONTH),
        cal.get(Calendar.DAY_OF_MONTH)
      ).show()
    }

    viewModel.nextClick.observe(viewLifecycleOwner) {
      // Reloading first makes checkData validate what is currently typed in both fields, not the
      // OCR values.
      viewModel.reloadData(binding.passportNo.text.toString(), binding.expiry.text.toString())
      viewModel.checkData()
    }

    viewModel.diffPassportNo.observe(viewLifecycleOwner) {
      alert(it) {
        // Uses the localized text from the language map when present, otherwise the bundled string
        // resource.
        onPositive(CubeFOCR.LANGUAGE["unt_00_01_714"] ?: getString(R.string.unt_00_01_714)) {  }
        this.unCancelable
      }
    }

    viewModel.emptyValue.observe(viewLifecycleOwner) {
      alert(CubeFOCR.LANGUAGE["unt_00_00_188"] ?: getString(R.string.unt_00_00_188)) {
        onPositive(CubeFOCR.LANGUAGE["unt_00_01_714"] ?: getString(R.string.unt_00_01_714)) {  }
        this.unCancelable
      }
    }

    viewModel.errorMessage.observe(viewLifecycleOwner) {
      alert(it) {
        onPositive(CubeFOCR.LANGUAGE["unt_00_01_714"] ?: getString(R.string.unt_00_01_714)) {
          // onFail fires only when the user confirms the error alert.
          onFail?.invoke()
        }
        this.unCancelable
      }
    }

    viewModel.retryClick.observe(viewLifecycleOwner) {
      onRetryClick?.invoke()
      dismiss()
    }

    viewModel.closeClick.observe(viewLifecycleOwner) {
      // Unlike retry, close and success do not dismiss the sheet here; the host callbacks decide.
      onCloseClick?.invoke()
    }

    viewModel.success.observe(viewLifecycleOwner) {
      onSuccess?.invoke()
    }
  }

  companion object {
    const val KEY = "key"
    const val ALIEN_ID_NATION = "alien_id_nation"
    /**
     * The nation and key strings go into the arguments bundle under the literal keys matching the
     * constants above, while detectionInfo is set as a plain field.
     */
    fun newInstance (detectionInfo: DetectionInfo, alienIdNation: String, key: String) : FOcrPassportInfoBottomSheet {
      return FOcrPassportInfoBottomSheet().apply {
        this.detectionInfo = detectionInfo
        arguments = Bundle().apply {
          putString("alien_id_nation", alienIdNation)
          putString("key", key)
        }
      }
    }
  }
}
