/*
 * Shows a bottom sheet that cannot be cancelled and opens fully expanded, where the user reviews
 * detection results bound from FOcrAlienBackInfoViewModel and can change the expiry date with a
 * date picker. The host builds the sheet through newInstance, which hands over the DetectionInfo
 * and four strings, and it sets the four callback properties. In onViewCreated the sheet passes
 * the detection data to its own view model and then watches that view model's LiveData events. On
 * "next" it saves two images through the activity-scoped FOcrViewModel and sends their names for
 * checking. Results and errors go back to the host through the callbacks, and one error path
 * restarts FOcrActivity.
 */
package com.torverix.nf.ocr.foreign.back

import android.content.Intent
import android.app.DatePickerDialog
import android.log.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torverix.nf.base.R
import com.torverix.nf.base.databinding.HnfFOcrAlienBackInfoBottomSheetBinding
import com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel
import com.torverix.nf.ocr.foreign.front.FOcrActivity
import com.torverix.nf.ocr.foreign.front.FOcrViewModel

import dagger.hilt.android.AndroidEntryPoint

import dev.ixvotec.ktx.alert
import dev.ixvotec.ktx.onNegative
import dev.ixvotec.ktx.onPositive
import dev.ixvotec.ktx.unCancelable

import io.velrerel.creditcard.DetectionInfo

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import opera.ext.CubeFOCR

@AndroidEntryPoint
class FOcrAlienBackInfoBottomSheet : Hilt_FOcrAlienBackInfoBottomSheet() {
    /**
     * Scoped to this fragment, while mainViewModel is shared with the host activity and holds the
     * captured images and the customer data used below.
     */
    val viewModel: FOcrAlienBackInfoViewModel by viewModels()
    private val mainViewModel: FOcrViewModel by activityViewModels()
    lateinit var binding: HnfFOcrAlienBackInfoBottomSheetBinding
    /**
     * Must be assigned before onViewCreated reads it, which newInstance does; it is a plain field
     * and is not kept in the arguments bundle.
     */
    lateinit var detectionInfo: DetectionInfo
    var onRetryClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null
    var onSuccess: (() -> Unit)? = null
    var onFail: (() -> Unit)? = null

    public override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Back presses and touches outside cannot dismiss the sheet, so it closes only through
            // dismiss() or the host.
            isCancelable = false
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.hnf_f_info_bottom_sheet_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.hnf_f_ocr_alien_back_info_bottom_sheet,
            container,
            false
        )

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setDetectionInfo(detectionInfo)

        /* 외국인 등록 만료일 */
        viewModel.selectExpiryDate.observe(viewLifecycleOwner) {
            val cal_date = Calendar.getInstance()

            // Parses the first expiry string in the detection data, e.g. "2027.03.15", so the
            // picker opens at 2027, month index 2 (Calendar months start at 0), day 15. A null
            // list, a null entry or text that does not parse falls back to today.
            runCatching {
                viewModel.detectionInfo.value?.idAlienExpiryDate?.get(0)?.let {
                    SimpleDateFormat(
                        "yyyy.MM.dd",
                        Locale.KOREA
                    ).parse(it)
                }
            }.onSuccess { date ->
                date?.let {
                    cal_date.time = it
                } ?: run {
                    cal_date.timeInMillis = System.currentTimeMillis()
                }
            }.onFailure {
                cal_date.timeInMillis = System.currentTimeMillis()
            }

            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    cal_date.set(year, month, dayOfMonth)
                    // The same pattern as the parse keeps the round trip stable: choosing 1 May
                    // 2030 stores "2030.05.01".
                    val newDate =
                        SimpleDateFormat(
                            "yyyy.MM.dd",
                            Locale.KOREA
                        ).format(cal_date.time)
                    viewModel.changeExpiryDate(newDate)
                },
                cal_date.get(Calendar.YEAR),
                cal_date.get(Calendar.MONTH),
                cal_date.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        viewModel.nextClcik.observe(viewLifecycleOwner) {
            // Both saves run one after the other on the main thread inside this coroutine, so
            // checkData only runs once both names are known.
            CoroutineScope(Dispatchers.Main).launch {
                val frnrRegCardFrontImg =
                    mainViewModel.saveAlienFront(mainViewModel.alienIdCardImage)
                Log.d("frnrRegCardFrontImg=${frnrRegCardFrontImg}")
                val faceImageName = mainViewModel.saveAlienFront(mainViewModel.alienFaceBitmap)
                Log.d("faceImage=${faceImageName}")

                viewModel.checkData(
                    frnrRegCardFrontImg,
                    faceImageName,
                    mainViewModel.alienIdAlienType
                )
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // This alert has a single button, which only notifies the host of failure.
            // unCancelable forces the user to press it.
            alert(it) {
                onPositive(CubeFOCR.LANGUAGE["unt_00_01_714"] ?: getString(com.torverix.nf.base.R.string.unt_00_01_714)) {
                    onFail?.invoke()
                }
                unCancelable
            }
        }

        // Retry is the only event where the sheet dismisses itself; close and success leave
        // dismissal to the host's callbacks.
        viewModel.retryClick.observe(viewLifecycleOwner) {
            onRetryClick?.invoke()
            dismiss()
        }
        viewModel.closeClick.observe(viewLifecycleOwner) {
            onCloseClick?.invoke()
        }
        viewModel.success.observe(viewLifecycleOwner) {
            onSuccess?.invoke()
        }

        viewModel.errorAgain.observe(viewLifecycleOwner) {msg ->
            Log.d("errorAgain")

            alert(msg) {
                // The positive button reports failure and then starts FOcrActivity again, passing
                // the same customer name, key, application number and visa list from the shared
                // view model.
                onPositive(CubeFOCR.LANGUAGE["unt_00_01_714"] ?: getString(com.torverix.nf.base.R.string.unt_00_01_714)) {
                    onFail?.invoke()
                    val intent = Intent(this.context, FOcrActivity::class.java).apply{
                        putExtra("cust_nm",mainViewModel.custNm)
                        putExtra("key",mainViewModel.mKey)
                        putExtra("apc_no",mainViewModel.apcNo)
                        putExtra("visa_list",mainViewModel.visaList as Serializable)
                    }
                    startActivity(intent)
                }
                // The negative button only reports failure, with no restart.
                onNegative(CubeFOCR.LANGUAGE["unt_00_01_707"] ?: getString(com.torverix.nf.base.R.string.unt_00_01_707)) {
                    onFail?.invoke()
                }
                unCancelable
            }
        }
    }

    /**
     * Key names for the strings that newInstance stores in the fragment arguments.
     */
    companion object {
        const val ID_NUMBER_FRONT = "id_number_front"
        const val ID_NUMBER_REAR = "id_number_rear"
        const val VISA_TYPE = "visa_type"
        const val ISSUE_DATE = "issue_date"

        /**
         * Use this instead of the constructor: it sets the lateinit detectionInfo and puts the
         * four strings in the arguments under the keys above.
         */
        fun newInstance(
            detectionInfo: DetectionInfo,
            idNumberFront: String,
            idNumberRearEnc: String,
            visaType: String,
            issueDate: String
        ): FOcrAlienBackInfoBottomSheet {
            return FOcrAlienBackInfoBottomSheet().also {
                it.detectionInfo = detectionInfo
                it.arguments = Bundle().apply {
                    putString(ID_NUMBER_FRONT, idNumberFront)
                    putString(ID_NUMBER_REAR, idNumberRearEnc)
                    putString(VISA_TYPE, visaType)
                    putString(ISSUE_DATE, issueDate)
                }
            }
        }
    }
}
