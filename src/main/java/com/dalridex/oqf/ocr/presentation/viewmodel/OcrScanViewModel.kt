/*
 * Checks a scanned identity document against the type the caller expects and publishes the outcome
 * to the screen. After initUIState sets the title, retry limit and cipher key, sendResult checks
 * the recognizer's type code. Overseas scans then go through the overseas mapping, and the other
 * scans go through issue date and license number checks. Successful results are serialized to JSON
 * and emitted on uiResult, and the captured images are encrypted or compressed into one of two
 * shared stores, which some failures reset instead. aesKey is shared by every encryption and
 * mapping, so it must be set before sendResult runs.
 */
package com.dalridex.oqf.ocr.presentation.viewmodel

import android.content.Context
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.ocr.R
import com.dalridex.oqf.ocr.presentation.model.IDCardNumberType
import com.dalridex.oqf.ocr.presentation.model.IdentificationType
import com.dalridex.oqf.ocr.presentation.model.OcrScanArguments
import com.dalridex.oqf.ocr.presentation.model.OcrScanResult
import com.dalridex.oqf.ocr.presentation.model.OcrTrsType
import com.dalridex.oqf.ocr.presentation.model.PermissionType
import com.torverix.nf.ocr.VelreRelRecognizedResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import unnamed.BitmapCompressor
import unnamed.FlowWrapper
import unnamed.ImageCipher
import unnamed.OcrScanContract
import unnamed.OcrScanContractStore
import unnamed.OcrScanUiState
import unnamed.STLbgcz
import unnamed.ScanResultMapper
import unnamed.ScanUiResult
import unnamed.Sentinel
import unnamed.SharedFlowRelay
import unnamed.toFixedLength16
import unnamed.toFlow

public class OcrScanViewModel @Inject constructor(
    private val mapper: ScanResultMapper
): BaseViewModel() {

    /**
     * Emits one outcome per scan: Empty on a type mismatch or missing overseas transaction type,
     * Failure with the validation reason, or Success carrying the JSON result.
     */
    private val _uiResult = SharedFlowRelay<ScanUiResult>()
    public val uiResult: FlowWrapper<ScanUiResult> = _uiResult.toFlow()

    private val _uiEvent = SharedFlowRelay<Sentinel>()
    public val uiEvent: FlowWrapper<Sentinel> = _uiEvent.toFlow()

    /**
     * Starts at NONE and holds the latest value from setPermission; as a StateFlow it gives the
     * current value to each new collector.
     */
    private val _permissionType = MutableStateFlow(PermissionType.NONE)
    public val permissionType: StateFlow<PermissionType> = _permissionType.asStateFlow()

    /**
     * The trailing lambda given to OcrScanUiState launches a coroutine in viewModelScope that
     * emits ActionClick on uiEvent each time it is invoked; initTitle writes the document title
     * into this state.
     */
    public var uiState: OcrScanUiState = OcrScanUiState(
        STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false)
    ) {
        viewModelScope.launch {
            _uiEvent.emit(value = Sentinel.ActionClick)
        }
    }

    /**
     * Counts calls to isShowMaxCountErrorPopup since the last initMaxCount, while maxRetry stays 0
     * until initUIState supplies the limit.
     */
    public var countRetry: Int = 0
    public var maxRetry: Int = 0

    public var isStartScan: Boolean = false

    /**
     * Key passed to ImageCipher.encrypt and to every mapper call; it keeps its initial default
     * value until initCustNo or setAesKey replaces it.
     */
    private var aesKey = STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false)

    /**
     * Runs all three setup steps and returns only the custNo result, so a false return still
     * leaves the title and retry limit applied.
     */
    public fun initUIState(context: Context, ocrScanArguments: OcrScanArguments): Boolean {
        initTitle(context = context, identificationType = ocrScanArguments.identificationType)
        initMaxCount(maxRetryCount = ocrScanArguments.maxRetryCountNumber)
        return initCustNo(custNo = ocrScanArguments.custNo)
    }

    /**
     * PASSPORT and OVERSEA share one title; because the when is used as a value, it must cover
     * every IdentificationType, so a new entry fails compilation until it gets a title here.
     */
    private fun initTitle(context: Context, identificationType: IdentificationType) {
        val title = when (identificationType) {
            IdentificationType.ID_CARD -> context.getString(R.string.ocr_ic_card_info_id_card)
            IdentificationType.PASSPORT, IdentificationType.OVERSEA -> context.getString(R.string.ocr_ic_card_info_passport)
            IdentificationType.ALIEN_REG_CERT -> context.getString(R.string.ocr_ic_card_info_alien_reg_cert)
            IdentificationType.ALIEN_REG_CERT_BACK -> context.getString(R.string.ocr_ic_card_info_alien_reg_cert_back)
            IdentificationType.PERMANENT_RESIDENT_CARD -> context.getString(R.string.ocr_ic_card_info_permanent_resident_card)
            IdentificationType.OVERSEAS_KOREAN_RESIDENT_CARD -> context.getString(R.string.ocr_ic_card_info_overseas_korean_resident_card)
        }
        uiState.setTitle(value = title)
    }

    private fun initMaxCount(maxRetryCount: Int) {
        countRetry = 0
        maxRetry = maxRetryCount
    }

    /**
     * An empty custNo returns false and leaves aesKey unchanged; otherwise the key becomes
     * custNo.toFixedLength16().
     */
    private fun initCustNo(custNo: String): Boolean {
        if (custNo.isEmpty()) {
            return false
        }

        aesKey = custNo.toFixedLength16()
        return true
    }

    /**
     * Overwrites recognized, display and face with the default value so a failed or back-side scan
     * leaves no earlier images in OcrScanContractStore.
     */
    private fun initImageToOcrScanContract() {
        OcrScanContractStore.instance.setRecognized(value = STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false))
        OcrScanContractStore.instance.setDisplay(value = STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false))
        OcrScanContractStore.instance.setFace(value = STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false))
    }

    /**
     * Same reset, applied to OcrScanContract.preferences, the store used by overseas scans.
     */
    private fun initImageToOcrScanOverseaContract() {
        OcrScanContract.preferences.setRecognized(value = STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false))
        OcrScanContract.preferences.setDisplay(value = STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false))
        OcrScanContract.preferences.setFace(value = STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false))
    }

    /**
     * Increments before comparing, so with maxRetry 3 the first two calls return false and the
     * third and later calls return true; with maxRetry 0 the first call already returns true.
     */
    public fun isShowMaxCountErrorPopup(): Boolean {
        countRetry = countRetry.inc()
        val ret = countRetry >= maxRetry
        return ret
    }

    /**
     * True means the recognizer's type code is outside the set accepted for the requested
     * document, and sendResult then emits Empty; several IdentificationType values share one
     * accepted code.
     */
    private fun isMismatch(identificationType: IdentificationType, result: VelreRelRecognizedResult) = with(result) {
        when (identificationType) {
            IdentificationType.ID_CARD -> {
                (type != 10 && type != 11) // 10 : Id, 11 : Driver
            }
            IdentificationType.PASSPORT, IdentificationType.OVERSEA -> {
                (type != 50) // 50 : Passport
            }
            // 12 : AlienRegCert
            IdentificationType.ALIEN_REG_CERT, IdentificationType.PERMANENT_RESIDENT_CARD, IdentificationType.OVERSEAS_KOREAN_RESIDENT_CARD -> {
                (type != 12)
            }
            IdentificationType.ALIEN_REG_CERT_BACK -> {
                (type != 13) // 13 : AlienRegCertBack
            }
        }
    }

    /**
     * Returns the first failing reason or SUCCESS. Date checks run first, so a type 11 result with
     * a bad date reports the date problem and skips the license number check.
     */
    private fun idCardNumberType(result: VelreRelRecognizedResult): IDCardNumberType {
        val dateFormat = SimpleDateFormat(
            STLbgcz.STLbgdw(1138845186, 31902488, -1620497956, byteArrayOf(), 1046919196, false),
            Locale.getDefault()
        )
        // result.date is taken as epoch milliseconds; the formatted string is used only for the
        // length check.
        val issuedDate = dateFormat.format(Date(result.date))

        var rtn = IDCardNumberType.SUCCESS

        // A date equal to or later than the current time is rejected before the length check, and
        // the formatted date must then be exactly 8 characters.
        if(result.date >= System.currentTimeMillis()) {
            rtn = IDCardNumberType.PAST_ISSUE_DATE
        } else if(issuedDate.length != 8) {
            rtn = IDCardNumberType.CHECK_ISSUE_DATE
        } else {
            if(result.type == 11) {
                val numberCard = result.license_number

                // Spaces and hyphens are dropped before counting, so 12 digits split into groups
                // by hyphens still give SUCCESS, while a value made only of separators gives
                // INPUT_LICENSE_NUMBER.
                val cleaned = mutableListOf<Char>()

                // Drop separators from the license number
                for (c in numberCard) {
                    if (c != ' ' && c != '-') {
                        cleaned.add(c)
                    }
                }

                if(cleaned.isEmpty()) {
                    rtn = IDCardNumberType.INPUT_LICENSE_NUMBER
                } else if (cleaned.size != 12) {
                    rtn = IDCardNumberType.LICENSE_NUMBER_12
                }
            }
        }

        return rtn
    }

    /**
     * Each path that returns normally emits exactly one value on uiResult, so every scan gets a
     * single answer.
     */
    public suspend fun sendResult(identificationType: IdentificationType, trsType: OcrTrsType?, result: VelreRelRecognizedResult) {
        if(isMismatch(identificationType = identificationType, result = result)) {
            _uiResult.emit(value = ScanUiResult.Empty)
            return
        }

        // OVERSEA scans skip the date and license checks and write images to
        // OcrScanContract.preferences instead of OcrScanContractStore.
        if(identificationType == IdentificationType.OVERSEA) {
            // Without a transaction type no mapping can be chosen, so the overseas store is
            // cleared and Empty is emitted.
            if(trsType == null) {
                initImageToOcrScanOverseaContract()
                _uiResult.emit(value = ScanUiResult.Empty)
            } else {
                val scanResult = when (trsType) {
                    OcrTrsType.OVERSEAS -> mapper.buildOverseasResult(aesKey = aesKey, result = result)
                    OcrTrsType.SMART_PASS -> mapper.buildResidentResult(aesKey = aesKey, result = result)
                }
                val json = Json.encodeToString(
                    serializer = OcrScanResult.serializer(),
                    value = scanResult
                )

                // Images are saved before Success is emitted, so they are already stored when
                // collectors receive the result.
                saveImageToOcrScanOverseaContract(result = result)

                _uiResult.emit(value = ScanUiResult.Success(json = json))
            }
        } else {
            val isCardDate = idCardNumberType(result)
            if(isCardDate != IDCardNumberType.SUCCESS) {
                // A failed check clears the stored images before Failure is emitted.
                initImageToOcrScanContract()
                _uiResult.emit(value = ScanUiResult.Failure(isCardDate))
            } else {
                val scanResult = mapper.buildScanResult(aesKey = aesKey, result = result, identificationType = identificationType)

                val json = Json.encodeToString(
                    serializer = OcrScanResult.serializer(),
                    value = scanResult
                )

                // Residence cards also store the encrypted face. ALIEN_REG_CERT_BACK clears all
                // images instead, and the remaining types store recognized and display with the
                // face reset.
                if(identificationType == IdentificationType.ALIEN_REG_CERT || identificationType == IdentificationType.PERMANENT_RESIDENT_CARD || identificationType == IdentificationType.OVERSEAS_KOREAN_RESIDENT_CARD) {
                    saveImageToOcrScanContract(result = result,isAlien = true)
                } else if(identificationType == IdentificationType.ALIEN_REG_CERT_BACK) {
                    initImageToOcrScanContract()
                } else {
                    saveImageToOcrScanContract(result = result)
                }
                _uiResult.emit(value = ScanUiResult.Success(json = json))
            }
        }
    }

    /**
     * A null input or any exception from ImageCipher.encrypt falls back to the default value, so a
     * cipher failure does not stop the save. The display bitmap is compressed at quality 95 and
     * Base64-encoded without line breaks.
     */
    private fun saveImageToOcrScanContract(result: VelreRelRecognizedResult,isAlien: Boolean = false) {
        val encryptedRecognized = try {
            result.recognized?.let { bytes -> ImageCipher.encrypt(data = bytes, key = aesKey) }
                ?: STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false)
        } catch (e: Exception) { STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false) }

        val compressedDisplay = result.display?.let { bitmap ->
            BitmapCompressor.compress(source = bitmap, quality = 95)
        }

        val encodedDisplay = Base64.encodeToString(compressedDisplay, Base64.NO_WRAP)

        OcrScanContractStore.instance.setRecognized(value = encryptedRecognized)
        OcrScanContractStore.instance.setDisplay(value = encodedDisplay)

        if(isAlien) {
            val encryptedFace = try {
                result.face?.let { bytes -> ImageCipher.encrypt(data = bytes, key = aesKey) }
                    ?: STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false)
            } catch (e: Exception) { STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false) }
            OcrScanContractStore.instance.setFace(value = encryptedFace)
        } else {
            // Non-alien documents write the default face value, replacing any face left by an
            // earlier alien scan.
            OcrScanContractStore.instance.setFace(value = STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false))
        }
    }

    /**
     * Uses the same encryption and encoding as saveImageToOcrScanContract, but the face is always
     * encrypted and saved, and the target is OcrScanContract.preferences.
     */
    private fun saveImageToOcrScanOverseaContract(result: VelreRelRecognizedResult) {
        val encryptedRecognized = try {
            result.recognized?.let { bytes -> ImageCipher.encrypt(data = bytes, key = aesKey) }
                ?: STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false)
        } catch (e: Exception) { STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false) }

        val compressedDisplay = result.display?.let { bitmap ->
            BitmapCompressor.compress(source = bitmap, quality = 95)
        }

        val encodedDisplay = Base64.encodeToString(compressedDisplay, Base64.NO_WRAP)

        val encryptedFace = try {
            result.face?.let { bytes -> ImageCipher.encrypt(data = bytes, key = aesKey) }
                ?: STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false)
        } catch (e: Exception) { STLbgcz.STLbgdt(ByteArray(0), -1268086000, 110545050, 1147542558, -1928954175, false) }

        OcrScanContract.preferences.setRecognized(value = encryptedRecognized)
        OcrScanContract.preferences.setDisplay(value = encodedDisplay)
        OcrScanContract.preferences.setFace(value = encryptedFace)
    }

    /**
     * StateFlow skips the update when type equals the current value, so collectors see no repeat.
     */
    public fun setPermission(type: PermissionType) {
        _permissionType.value = type
    }

    /**
     * Replaces the key as given, without the empty check or the toFixedLength16 step that
     * initCustNo applies.
     */
    public fun setAesKey(aesKey: String) { this.aesKey = aesKey }

    /**
     * Returns the current key, which is the initial default if neither initCustNo nor setAesKey
     * has set one.
     */
    public fun getAesKey(): String = aesKey

}
