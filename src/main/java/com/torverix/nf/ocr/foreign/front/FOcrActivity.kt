/*
 * Runs a foreign-resident ID capture flow. It swaps reader fragments in one container as
 * view-model events arrive, then launches face authentication and returns the outcome to the
 * caller. The first alien-card reader is shown only from the camera-permission callback. Later
 * events move the flow to the back side, then the passport, then the face check (or skip it).
 * Paths that return data go through setResultAndFinish, which adds RESULT_ERRORCODE to the intent.
 * On success the encrypted images and numbers are pushed into CubeFOCR before finishing.
 */
package com.torverix.nf.ocr.foreign.front

import android.content.Context
import android.content.Intent
import android.log.Log
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import dev.ixvotec.ktx.alert
import dev.ixvotec.ktx.onDismissFinish
import dev.ixvotec.ktx.onNegative
import dev.ixvotec.ktx.onPositive
import dev.ixvotec.ktx.unCancelable
import com.torverix.nf.base.R
import com.torverix.nf.base.databinding.HnfFOcrActivityBinding
import com.torverix.nf.face.FaceContract
import com.torverix.nf.face.FaceContractData
import com.torverix.nf.ocr.cameraPermission
import com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackFragment
import com.torverix.nf.ocr.foreign.passport.FOcrReaderPassportFragment
import com.dalterio.hanafacefr.control.util.FaceEventListener
import nftf.util.AES
import opera.ext.CubeFOCR

@AndroidEntryPoint
class FOcrActivity : Hilt_FOcrActivity() {

    internal val viewModel: FOcrViewModel by viewModels()

    /**
     * Lazy, so one instance is reused across replace calls, and viewModel.custNm is read at first
     * access rather than at construction.
     */
    private val alienFragment: FOcrReaderAlienFragment by lazy {
        FOcrReaderAlienFragment.newInstance(viewModel.custNm)
    }

    private val alienBackFragment by lazy {
        FOcrReaderAlienBackFragment.newInstance()
    }

    private val passportFragment by lazy {
        FOcrReaderPassportFragment.newInstance()
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED. Missing FACE_RESULT or RESULT_ERRORCODE extras become
     * empty strings, so only an exact "success" takes the success branch.
     */
    private val faceAuthContract = registerForActivityResult(FaceContract()) { resultIntent ->
        val (result, resultErrorCode) = resultIntent.getStringExtra("FACE_RESULT").orEmpty() to
                resultIntent.getStringExtra("RESULT_ERRORCODE").orEmpty()
        Log.d("result=$result, resultErrorCode=$resultErrorCode")
        if (result == "success") {
            alert(CubeFOCR.LANGUAGE["unt_00_00_136"] as String? ?: getString(R.string.unt_00_00_136)) {
                onPositive(CubeFOCR.LANGUAGE["unt_00_01_714"] as String? ?: getString(R.string.unt_00_01_714)) {
                    // Success returns RESULT_OK with code "10000" only after the user confirms the
                    // alert. The merged alien-card image is stored only when the flow started on
                    // ALIENFRAGMENT.
                    setResultAndFinish(RESULT_OK, Intent().also { intent: Intent ->
                        if (viewModel.startFragment == "ALIENFRAGMENT") {
                            CubeFOCR.setFrnrRegCardMergeImg(viewModel.alienCardMergeImgEnc)
                        }
                        CubeFOCR.setFrnrRegNo2(viewModel.passportNoEnc)
                        CubeFOCR.setPsptCardImg(viewModel.passportImageEnc)
                        CubeFOCR.setPsptNo(viewModel.passportNoEnc)

                        intent.putExtra("frnrRegNo1", viewModel.alienIdNumberFront)
                        intent.putExtra("frnrRegName", viewModel.alienIdName)
                        intent.putExtra("frnrRegNtlt", viewModel.alienIdNation)
                        intent.putExtra("frnrRegStyQualCd", viewModel.alienIdVisaType)
                        intent.putExtra("frnrExpiryDt", viewModel.alienExpiryDate)
                        intent.putExtra("psptNtlt", viewModel.passportNation)
                        intent.putExtra("psptExpiryDt", viewModel.passportExpiry)
                        // SCORE and STRCODE are copied from the face result as they are and may be
                        // null if that intent lacks them.
                        intent.putExtra("SCORE", resultIntent.getStringExtra("SCORE"))
                        intent.putExtra("STRCODE", resultIntent.getStringExtra("STRCODE"))
                    }, "10000")
                }
                unCancelable
            }
        } else {
            // Any other FACE_RESULT, including an empty one, cancels with "11000" and forwards
            // STRCODE.
            setResultAndFinish(RESULT_CANCELED, Intent().also {
                it.putExtra("STRCODE", resultIntent.getStringExtra("STRCODE"))
            }, "11000")
        }
    }

    /**
     * Passed to the face screen through FaceContractData. Its close callback picks a dialog by
     * type, and types it does not list are only logged.
     */
    private val faceEventListener = object : FaceEventListener {
        override fun onClickClose(context: Context, type: Int, code: String, response: String?) {
            when (type) {
                2, 3, 4, 5, 8 ->
                    (context as AppCompatActivity).alert(
                        (CubeFOCR.LANGUAGE["unt_00_01_446"] as String? ?: getString(R.string.unt_00_01_446))
                                + (CubeFOCR.LANGUAGE["unt_00_01_447"] as String? ?: getString(R.string.unt_00_01_447))
                    ) {
                        // Confirming closes the face screen's own activity and then this one with
                        // RESULT_CANCELED and "11000". STRCODE carries code AES-encrypted with
                        // viewModel.mKey and Base64-encoded.
                        onPositive(CubeFOCR.LANGUAGE["unt_00_01_714"] as String? ?: getString(R.string.unt_00_01_714)) {
                            onDismissFinish
                            context.finish()
                            setResultAndFinish(RESULT_CANCELED, Intent().also {
                                it.putExtra(
                                    "STRCODE", code?.let { AES.aes_encode_base64(viewModel.mKey, it.toByteArray()) } ?: ""
                                )
                            }, "11000")
                        }
                        // The negative button only dismisses the dialog, leaving the face screen
                        // running.
                        onNegative(CubeFOCR.LANGUAGE["unt_00_01_707"] as String? ?: getString(R.string.unt_00_01_707))
                    }

                // These types get a dialog with no negative button and unCancelable, so the only
                // way out is confirming, which cancels the whole flow.
                6, 7 ->
                    (context as AppCompatActivity).alert(
                        (CubeFOCR.LANGUAGE["unt_00_01_452"] as String? ?: getString(R.string.unt_00_01_452))
                                + (CubeFOCR.LANGUAGE["unt_00_01_453"] as String? ?: getString(R.string.unt_00_01_453))
                    ) {
                        onPositive(
                            CubeFOCR.LANGUAGE["unt_00_01_714"] as String? ?: getString(R.string.unt_00_01_714)
                        ) {
                            onDismissFinish
                            context.finish()
                            setResultAndFinish(RESULT_CANCELED, Intent().also {
                                it.putExtra(
                                    "STRCODE", code?.let { AES.aes_encode_base64(viewModel.mKey, it.toByteArray()) } ?: ""
                                )
                            }, "11000")
                        }
                        unCancelable
                    }
                else -> Log.d("else..type=$type")
            }
        }

        // Intentionally a no-op.
        override fun onClickAnotherLogin(context: Context, flag: Boolean) {
        }
    }

    lateinit var binding: HnfFOcrActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding and its viewModel are set before any fragment is added, so fragments can
        // rely on the layout's container.
        binding = DataBindingUtil.setContentView(this, R.layout.hnf_f_ocr_activity)
        binding.viewModel = viewModel

        cameraPermission {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, alienFragment)
                .commit()
        }

        // Applies status-bar height as the top margin and navigation-bar height as the bottom
        // margin. Returning windowInsets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootViewFOcrActivity) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = navigationInsets.bottom
                topMargin = insets.top
            }
            windowInsets
        }
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = ContextCompat.getColor(this, R.color.hnf_status_bar)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.hnf_navigation_bar)
    }

    /**
     * Observers are attached here with this activity as lifecycle owner, so they stop receiving
     * events once it is destroyed.
     */
    override fun onLoadOnce() {
        super.onLoadOnce()

        viewModel.isProgress.observe(this@FOcrActivity) {
            if (it) showProgress() else hideProgress()
        }

        viewModel.back.observe(this@FOcrActivity) {
            finish()
        }

        // Confirming calls plain finish() without setResult, so the caller gets Android's default
        // RESULT_CANCELED with no data and no RESULT_ERRORCODE.
        viewModel.close.observe(this@FOcrActivity) {
            alert(CubeFOCR.LANGUAGE["unt_00_01_447"] as String? ?: getString(R.string.unt_00_01_447)) {
                onPositive(CubeFOCR.LANGUAGE["unt_00_01_714"] as String? ?: getString(R.string.unt_00_01_714)) {
                    finish()
                }
                onNegative(CubeFOCR.LANGUAGE["unt_00_01_707"] as String? ?: getString(R.string.unt_00_01_707)) {
                    onDismissFinish
                }
                unCancelable
            }
        }

        viewModel.detectBlack.observe(this@FOcrActivity) {
            alert(R.string.hnf_f_019) {
                onPositive(R.string.hnf_f_020)
                onDismissFinish
                unCancelable
            }
        }

        // Each of these observers replaces the container's content, so only one reader fragment is
        // attached at a time.
        viewModel.showAlienBack.observe(this@FOcrActivity) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, alienBackFragment)
                .commit()
        }

        viewModel.showPassport.observe(this@FOcrActivity) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, passportFragment)
                .commit()
        }

        // The passport fragment is removed before the face screen launches, leaving the container
        // empty behind it.
        viewModel.showFaceFr.observe(this@FOcrActivity) {
            supportFragmentManager.beginTransaction()
                .remove(passportFragment)
                .commit()

            // launch can throw. An IllegalStateException with message "checkEnableDevice" cancels
            // with "101", and one with "EncodeDecodeError" cancels with "10002". Any other message
            // or exception type is only logged and the activity stays open.
            runCatching {
                faceAuthContract.launch(
                    FaceContractData(
                        viewModel.mKey, faceEventListener, null,
                        "1", viewModel.apcNo, "006", "OQF", CubeFOCR.LANGUAGE_CD
                    )
                )
            }.onFailure {
                Log.d("faceAuthContract e=$it")
                Intent().run {
                    if (it is IllegalStateException) {
                        when (it.message) {
                            "checkEnableDevice" -> setResultAndFinish(RESULT_CANCELED, this, "101")
                            "EncodeDecodeError" -> setResultAndFinish(RESULT_CANCELED, this, "10002")
                            else -> Log.d("message=${it.message}")
                        }
                    }
                }
            }
        }

        // Produces the same result as the face-success path, but without a confirmation dialog and
        // with SCORE and STRCODE empty.
        viewModel.skipFace.observe(this@FOcrActivity) {
            val intent = Intent().also {
                if (viewModel.startFragment == "ALIENFRAGMENT") {
                    CubeFOCR.setFrnrRegCardMergeImg(viewModel.alienCardMergeImgEnc)
                }
                CubeFOCR.setFrnrRegNo2(viewModel.passportNoEnc)
                CubeFOCR.setPsptCardImg(viewModel.passportImageEnc)
                CubeFOCR.setPsptNo(viewModel.passportNoEnc)

                it.putExtra("frnrRegNo1", viewModel.alienIdNumberFront)
                it.putExtra("frnrRegName", viewModel.alienIdName)
                it.putExtra("frnrRegNtlt", viewModel.alienIdNation)
                it.putExtra("frnrRegStyQualCd", viewModel.alienIdVisaType)
                it.putExtra("frnrExpiryDt", viewModel.alienExpiryDate)
                it.putExtra("psptNtlt", viewModel.passportNation)
                it.putExtra("psptExpiryDt", viewModel.passportExpiry)
                it.putExtra("SCORE", "")
                it.putExtra("STRCODE", "")
            }

            setResultAndFinish(RESULT_OK, intent, "10000")
        }

        // Cancels with "11000" and an intent holding nothing but RESULT_ERRORCODE.
        viewModel.fail.observe(this@FOcrActivity) {
            Intent().also { setResultAndFinish(RESULT_CANCELED, it, "11000") }
        }
    }

    /**
     * The error code is added before setResult so it travels with the result, and setResult must
     * precede finish for the caller to receive it. For example, a fail event yields
     * RESULT_CANCELED with extras {RESULT_ERRORCODE="11000"}.
     */
    internal fun setResultAndFinish(resultCode: Int, intent: Intent, errorCode: String) {
        intent.putExtra("RESULT_ERRORCODE", errorCode)
        setResult(resultCode, intent)
        finish()
    }

    /**
     * Extra-key names and an image width limit, none of which is read inside this class.
     */
    companion object EXTRA {
        const val MAX_IMAGE_WIDTH = 1024
        const val KEY = "key"
        const val LANG = "lang"
        const val VISA_LIST = "visa_list"
        const val APC_NO = "apc_no"
        const val START_FRAGMENT = "start_fragment"
        const val MOBILE_PHOTO_IMAGE = "mobile_photo_image"
        const val CUST_NM = "cust_nm"
        const val FRNR_REGNO_NTLT = "frnr_regno_ntlt"
    }
}
