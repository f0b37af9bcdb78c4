/*
 * Hosts a passport OCR scanner as a child fragment and turns its detections into a saved,
 * encrypted passport record. Colour detections from onCardDetected go into the fragment's view
 * model, whose observer opens a result bottom sheet. The sheet's success handler runs next(),
 * which encrypts the resized card image and passport number with the activity view model's key. It
 * then saves them and routes to the face step or skips it. Retry resets both the view model and
 * the scanner fragment.
 */
package com.torverix.nf.ocr.foreign.passport

import android.graphics.Bitmap
import android.log.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.torverix.nf.base.HNFFragment
import com.torverix.nf.base.HNFViewModel
import com.torverix.nf.base.R
import com.torverix.nf.base.databinding.HnfFOcrReaderPassportFragmentBinding
import com.torverix.nf.ocr.foreign.FOcrScannerFragment
import com.torverix.nf.ocr.foreign.front.FOcrViewModel
import com.dalvebex.reader.RecognizerCode

import dev.ixvotec.ktx.hideKeyboard

import io.velrerel.creditcard.DetectionInfo
import io.velrerel.ocr.listener.OcrScannerListener
import io.velrerel.ocrsdk.OcrConfigSDK

import nftf.util.AES
import nftf.util.UT

import opera.ext.CubeFOCR

class FOcrReaderPassportFragment : HNFFragment(), OcrScannerListener {

    private val vm by viewModels<FOcrReaderPassportViewModel>()
    internal val mainVm by activityViewModels<FOcrViewModel>()
    override val viewModel: HNFViewModel by viewModels()
    val scannerType = OcrConfigSDK.ScannerType.PASSPORT
    /**
     * Created once with the fragment; the same instance is attached in onViewCreated and restarted
     * by retry().
     */
    private val mFragment = FOcrScannerFragment.EXTRA.newInstance(scannerType)

    lateinit var bb: HnfFOcrReaderPassportFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bb = DataBindingUtil.inflate(inflater, R.layout.hnf_f_ocr_reader_passport_fragment, container, false)
        bb.apply {
            this.vm = this@FOcrReaderPassportFragment.vm
            lifecycleOwner = viewLifecycleOwner
        }

        return bb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.ocrScanner, mFragment)
            commit()
        }

        // Null values are skipped; each non-null detection opens a new sheet wired to close,
        // retry, fail and success.
        vm.detectionInfo.observe(viewLifecycleOwner) { result: DetectionInfo? ->
            result ?: return@observe
            val sheet = FOcrPassportInfoBottomSheet.newInstance(result, mainVm.alienIdNation, mainVm.mKey)
            sheet.setOnCloseClick { mainVm.close() }
            sheet.setOnRetryClick { retry() }
            sheet.setOnFail { mainVm.fail() }
            sheet.setOnSuccess { next() }
            sheet.show(childFragmentManager, "")
        }
    }

    internal fun next() {
        // Does nothing if no detection is held.
        val result = vm.detectionInfo.value?:return
        val resize2k = UT.resize(result.cardImage, 1024, 0)
        val out = UT.toByte(resize2k, Bitmap.CompressFormat.JPEG)
        val no = UT.toByte(result.idPassportNo.toString().toCharArray())

        val fo = AES.aes_encode_base64(mainVm.mKey, out)
        val no_ = AES.aes_encode_base64(mainVm.mKey, no)

        val photoImage_ = result.photoImage_rect400
        // Only the card image and passport number are encrypted with mainVm.mKey; the face photo,
        // nation and expiry are passed as they are.
        mainVm.savePassport(photoImage_, fo!!, no_!!, result.idNation.toString(), result.idExpiry.toString())

        // Plaintext image and number buffers are cleared once the encrypted copies have been
        // handed to savePassport.
        UT.clear(resize2k)
        UT.clear(out)
        UT.clear(no)

        vm.clear()

        Log.d("isFake=${CubeFOCR.isFake()}, startFragment=${mainVm.startFragment}")
        // If the flow started at "PASSPORTFRAGMENT", setFake(false) makes the check below true, so
        // skipFace() runs instead of showFaceFr().
        if (mainVm.startFragment == "PASSPORTFRAGMENT") CubeFOCR.setFake(false)
        mainVm.saveFace()
        if (!CubeFOCR.isFake()) {
            Log.d("skipFace..")
            mainVm.skipFace()
        } else {
            Log.d("showFaceFr..")
            mainVm.showFaceFr()
        }
    }

    override fun onResume() {
        super.onResume()
        // Scanning restarts only when no detection is held, so a pending result survives a pause.
        if (vm.detectionInfo.value == null) retry()
    }

    /**
     * Hides the keyboard, resets the held detection, then restarts the child scanner.
     */
    internal fun retry() {
        hideKeyboard()
        vm.retry()
        mFragment.retry()
    }

    companion object {
        fun newInstance() = FOcrReaderPassportFragment().apply { arguments = Bundle() }
    }

    override fun onCardScannerInit() {
    }

    override fun onCardScannerReady() {
    }

    override fun onMessage(messageCode: RecognizerCode.MessageCode?) {
    }

    override fun onCardDetected(detectionInfo: DetectionInfo?) {
        if (detectionInfo == null) return
        // Only colour scans are kept; a non-colour scan is reported to the activity view model
        // through detectBlack().
        if (detectionInfo.isColor) {
            vm.detected(detectionInfo)
        } else {
            mainVm.detectBlack()
        }
    }

    override fun onFailure(errorCode: Int) {

    }
}
