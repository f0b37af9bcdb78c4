/*
 * Holds the state of a foreign-customer ID capture flow. It reads the customer name, visa list,
 * AES key, application number and start screen from saved navigation arguments, and stores OCR
 * results for the alien registration card front and back and for the passport. Screens observe its
 * one-shot LiveData events to navigate. saveAlien must run before saveAlienBack, because the merge
 * reads the stored front image. saveAlien and savePassport must both store a face image before
 * saveFace, or its lateinit bitmaps throw. Images are JPEG-encoded, then AES-encrypted with mKey
 * into Base64 strings.
 */
package com.torverix.nf.ocr.foreign.front

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.log.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torverix.nf.base.HNFViewModel
import com.torverix.nf.ocr.foreign.progress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nftf.util.AES
import nftf.util.UT
import opera.ext.CubeFOCR

class FOcrViewModel(savedStateHandle: SavedStateHandle) : HNFViewModel() {

    /**
     * Each argument falls back to an empty or default value when absent, so construction never
     * fails on missing keys.
     */
    val custNm: String = savedStateHandle.get<String>("cust_nm") ?: ""
    val visaList: ArrayList<String> = savedStateHandle.get<ArrayList<String>>("visa_list") ?: arrayListOf()
    val mKey: String = savedStateHandle.get<String>("key") ?: ""
    val apcNo: String = savedStateHandle.get<String>("apc_no") ?: ""
    /**
     * The default is the name of StartFragmentType.ALIENFRAGMENT.
     */
    val startFragment = savedStateHandle.get<String>("start_fragment") ?: "ALIENFRAGMENT"

    var alienIdNumberFront = ""
    var alienIdNumberRearEnc = ""
    var alienIdName = ""
    var alienIdNation = ""
    var alienIdVisaType = ""
    var alienIdIssueDate = ""
    var alienIdAlienType = ""
    var alienExpiryDate = ""

    var passportImageEnc = ""
    var passportNation = ""
    var passportNoEnc = ""
    var passportExpiry = ""

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passportFaceBitmap: Bitmap
    lateinit var alienFaceBitmap: Bitmap
    var alienIdCardImage: Bitmap? = null
    lateinit var alienIdCardBackImage: Bitmap
    /**
     * Set asynchronously by saveAlienBack, and stays unset if merging or encryption throws.
     */
    lateinit var alienCardMergeImgEnc: String

    /**
     * Each event fires by assigning Unit through value, so every setter below must be called on
     * the main thread.
     */
    private val _close = MutableLiveData<Unit>()
    val close: LiveData<Unit> get() = _close
    private val _fail = MutableLiveData<Unit>()
    val fail: LiveData<Unit> get() = _fail
    private val _back: MutableLiveData<Unit> = MutableLiveData()
    val back: LiveData<Unit> get() = _back
    private val _skipFace = MutableLiveData<Unit>()
    val skipFace: LiveData<Unit> get() = _skipFace
    private val _showAlienBack: MutableLiveData<Unit> = MutableLiveData()
    val showAlienBack: LiveData<Unit> = _showAlienBack
    private val _showPassport: MutableLiveData<Unit> = MutableLiveData()
    val showPassport: LiveData<Unit> = _showPassport

    private val _showFaceFr = MutableLiveData<Unit>()
    val showFaceFr: LiveData<Unit> get() = _showFaceFr

    private val _detectBlack = MutableLiveData<Unit>()
    val detectBlack: LiveData<Unit> = _detectBlack


    fun saveAlien(
        faceImage: Bitmap?,
        alienIdCardImage: Bitmap?,
        alienIdNumberFront: String,
        alienIdNumberRearEnc: String,
        alienIdName: String,
        alienIdNation: String,
        alienIdVisaType: String,
        alienIdIssueDate: String,
        alienIdAlienType: String
    ) {
        // A null face image keeps whatever bitmap was stored before, or leaves it unset.
        faceImage?.let { this.alienFaceBitmap = faceImage }
        this.alienIdCardImage = alienIdCardImage
        this.alienIdNumberFront = alienIdNumberFront
        this.alienIdNumberRearEnc = alienIdNumberRearEnc
        this.alienIdName = alienIdName
        this.alienIdNation = alienIdNation
        this.alienIdVisaType = alienIdVisaType
        this.alienIdIssueDate = alienIdIssueDate
        this.alienIdAlienType = alienIdAlienType
    }

    fun saveAlienBack(
        alienIdCardBackImage: Bitmap,
        alienExpiryDate: String
    ) {
        this.alienIdCardBackImage = alienIdCardBackImage
        this.alienExpiryDate = alienExpiryDate

        // merge front and back card images and keep them AES-encrypted
        viewModelScope.launch {
            try {
                // Reads the card front stored by saveAlien, so that call must come first; any
                // failure is only logged.
                val alienMergeByte = UT.toByte(UT.mergeImg(alienIdCardImage, alienIdCardBackImage), CompressFormat.JPEG)
                alienCardMergeImgEnc = AES.aes_encode_base64(mKey, alienMergeByte)
            } catch (e: Throwable) {
                Log.d(e.message)
            }
        }.progress(_isProgress)
    }

    /**
     * Runs on the IO dispatcher and returns the Base64 ciphertext of the JPEG bytes, or an empty
     * string if any step throws.
     */
    suspend fun saveAlienFront(img: Bitmap): String = withContext(Dispatchers.IO) {
        try {
            Log.d("img==$img")
            val byteArray = UT.toByte(img, CompressFormat.JPEG)
            Log.d("mergeAlienCardByte=$byteArray")
            AES.aes_encode_base64(mKey, byteArray)
        } catch (e: Throwable) {
            Log.d(e.message)
            ""
        }
    }


    fun close() {
        _close.value = Unit
    }

    fun fail() {
        _fail.value = Unit
    }

    fun back() {
        _back.value = Unit
    }

    fun skipFace() {
        _skipFace.value = Unit
    }

    fun showAlienBack() {
        _showAlienBack.value = Unit
    }

    fun showPassport() {
        _showPassport.value = Unit
    }

    fun savePassport(
        faceImage: Bitmap?,
        passportImageEnc: String,
        passportNoEnc: String,
        passportNation: String,
        passportExpiry: String
    ) {
        // A null face image keeps the earlier passport face, or leaves it unset for saveFace.
        faceImage?.let { this.passportFaceBitmap = faceImage }
        this.passportImageEnc = passportImageEnc
        this.passportNoEnc = passportNoEnc
        this.passportNation = passportNation
        this.passportExpiry = passportExpiry
    }

    /**
     * Runs on the caller's thread and hands both encrypted faces to CubeFOCR; alienFaceBitmap and
     * passportFaceBitmap must already be set.
     */
    fun saveFace() {
        val aesKey = mKey
        var byteArray = UT.toByte(alienFaceBitmap,CompressFormat.JPEG)
        val alienMergeBase64 = AES.aes_encode_base64(aesKey, byteArray)
        CubeFOCR.setIdentifyFaceImage(alienMergeBase64)
        // wipe the plain image bytes
        byteArray.fill(0)

        // Reuses the variable for the passport face after the alien face bytes were zeroed.
        byteArray = UT.toByte(passportFaceBitmap,CompressFormat.JPEG)
        val passportBase64 = AES.aes_encode_base64(aesKey,byteArray)
        CubeFOCR.setPassportFaceImage(passportBase64)
        byteArray.fill(0)
    }

    fun showFaceFr() {
        _showFaceFr.value = Unit
    }

    fun detectBlack() {
        _detectBlack.value = Unit
    }
}
