/*
 * Holds one issued credential together with its details, raw bytes, attachments and rendered
 * images, and implements java.io.Serializable with its three bitmaps marked transient so they stay
 * out of the serialized form. Instances come from the private constructor, which newCopy and
 * copyForStorage call. copyForStorage keeps only identifying fields, a resolved title and a status
 * remark, so no byte data, maps or attachments reach that copy. recycle wipes byte contents,
 * releases bitmaps and nulls every mutable field under the instance lock. vcId and vcExpireDate
 * are read through getVcMeta on each access, not from the fields here.
 */
package unnamed

import android.graphics.Bitmap
import com.dalridex.oqf.mobileid.domain.model.DisabilityInfo
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import kotlin.text.Charsets

/**
 * Model holding one issued VC together with its detail data and images.
 */
class VcDocument private constructor(
    val issuedVc: IssuedVc,
    var detailResult: VcDetailResult? = null,
    var disabilityInfo: DisabilityInfo? = null,
    val credentialTypeCode: String? = "",
    val vcType: String? = "",
    var vcTitle: String? = null,
    var storageMap: LinkedHashMap<String, ByteArray>? = null,
    var vcNo: String? = null,
    var holderBirth: String? = null,
    var holderAddress: String? = null,
    var data: ByteArray? = null,
    var issueDate: String? = null,
    var expireDate: String? = null,
    var barcode: String? = null,
    var qrText: String? = null,
    var encodedImage: ByteArray? = null,
    var issuer: String? = null,
    var issuerLogo: String? = null,
    var holderName: String? = null,
    var note: String? = null,
    var attachment: Attachment? = null,
    var attachmentList: ArrayList<Attachment>? = null,
    var remark: String? = null,
) : java.io.Serializable {
    /**
     * Transient, like the two bitmaps below: after deserialization all three are null and must be
     * rebuilt, and equals ignores them.
     */
    @Transient var bitmap: Bitmap? = null
    @Transient var backBitmap: Bitmap? = null
    @Transient var bitmapSeal: Bitmap? = null

    /**
     * 민감 데이터를 소거하고 비트맵과 모든 가변 필드를 해제한다.
     */
    @Synchronized
    fun recycle() {
        // 1) 상세 결과, 저장 맵, 바이트 배열을 소거한다.
        detailResult?.let { clearSensitiveData(it) }
        // Wiping runs before the fields are nulled in step 3; reversing that order would drop the
        // references while their contents stay in memory.
        clearAttributeValues(storageMap)
        // fill(0) overwrites the array in place, so another instance holding the same array, such
        // as one built by newCopy from these references, sees zeros too.
        data?.fill(0)
        encodedImage?.fill(0)
        // 첨부문서 소거 - 단일/리스트 항목 모두
        attachment?.let { clearStorageMaps(it) }
        attachmentList?.forEach { clearStorageMaps(it) }

        // 2) 비트맵 해제
        recycleBitmap(bitmap)
        recycleBitmap(backBitmap)
        recycleBitmap(bitmapSeal)

        // 3) 필드 초기화
        detailResult = null
        // Only var fields are reset; issuedVc, credentialTypeCode and vcType are vals and keep
        // their values after recycle.
        disabilityInfo = null
        vcTitle = null
        storageMap = null
        vcNo = null
        holderBirth = null
        holderAddress = null
        data = null
        issueDate = null
        expireDate = null
        barcode = null
        qrText = null
        encodedImage = null
        issuer = null
        issuerLogo = null
        holderName = null
        note = null
        attachment = null
        attachmentList = null
        remark = null
        
        // 4) 비트맵 참조 해제
        bitmap = null
        backBitmap = null
        bitmapSeal = null
    }

    /**
     * 식별 정보, 제목과 비고만 담은 사본을 만든다.
     */
    fun copyForStorage(): VcDocument {
        // Takes the first usable value: the type description unless null or blank, then the
        // fallback text unless null, then the display name with one substring replaced. A blank
        // fallback text is still accepted, since only the first step checks for blank.
        var resolvedDescription = getTypeDescription()?.takeIf { it.isNotBlank() }
                ?: getFallbackText()
                ?: getDisplayName().replace(
                    STLbgcz.STLbgdq(-347757550, byteArrayOf(77), -1680399237, 1629286031, false),
                    STLbgcz.STLbgdo(1972586277, 656746042, byteArrayOf(-40, 6), false)
                )
                
        // Fields not named here take the constructor defaults, so the copy has no detail result,
        // storage map, byte arrays, attachments or holder data; issuedVc is the same reference.
        return VcDocument(
            issuedVc = this.issuedVc,
            credentialTypeCode = this.credentialTypeCode,
            vcType = this.vcType,
            vcTitle = resolvedDescription,
            remark = getStatus()
        )
    }

    /** 모든 값을 지정해 새 인스턴스를 만든다. */
    fun newCopy(
        issuedVc: IssuedVc,
        detailResult: VcDetailResult? = null,
        disabilityInfo: DisabilityInfo? = null,
        credentialTypeCode: String? = "",
        vcType: String? = "",
        vcTitle: String? = null,
        storageMap: LinkedHashMap<String, ByteArray>? = null,
        vcNo: String? = null,
        holderBirth: String? = null,
        holderAddress: String? = null,
        data: ByteArray? = null,
        issueDate: String? = null,
        expireDate: String? = null,
        barcode: String? = null,
        qrText: String? = null,
        encodedImage: ByteArray? = null,
        issuer: String? = null,
        issuerLogo: String? = null,
        holderName: String? = null,
        note: String? = null,
        attachment: Attachment? = null,
        attachmentList: ArrayList<Attachment>? = null,
        remark: String? = null,
    ): VcDocument {
        // Builds only from the arguments and reads nothing from this instance: newCopy(issuedVc =
        // v) yields vcType "" and every other optional field null. Arrays, maps and lists are
        // passed by reference, so recycle on either instance wipes their shared contents.
        return VcDocument(
            issuedVc = issuedVc,
            detailResult = detailResult,
            disabilityInfo = disabilityInfo,
            credentialTypeCode = credentialTypeCode,
            vcType = vcType,
            vcTitle = vcTitle,
            storageMap = storageMap,
            vcNo = vcNo,
            holderBirth = holderBirth,
            holderAddress = holderAddress,
            data = data,
            issueDate = issueDate,
            expireDate = expireDate,
            barcode = barcode,
            qrText = qrText,
            encodedImage = encodedImage,
            issuer = issuer,
            issuerLogo = issuerLogo,
            holderName = holderName,
            note = note,
            attachment = attachment,
            attachmentList = attachmentList,
            remark = remark,
        )
    }

    /** VC 식별자 */
    val vcId: String get() = getVcMeta().vcId

    /** 저장된 원본 텍스트를 UTF-8 문자열로 읽고, 없으면 기본 문자열을 돌려준다. */
    fun readStoredText(): String {
        // A null lookup result falls through to the default string on the next line; bytes that
        // are present are decoded as UTF-8 whatever their content.
        val bytes = findFirstBytes(STLbgcz.STLbgdn(-983356637, byteArrayOf(), -2055162682, false))
        return bytes?.let { String(it, Charsets.UTF_8) }
                ?: STLbgcz.STLbgdw(-1472146630, 276609184, 1512246259, ByteArray(0), -257366430, false)
    }


    /** 만료일 */
    val vcExpireDate: String? get() = getVcMeta().expireDate

    /**
     * Compares every constructor field but not the three transient bitmaps, so two documents that
     * differ only in their images are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VcDocument) return false
        return issuedVc == other.issuedVc &&
                detailResult == other.detailResult &&
                disabilityInfo == other.disabilityInfo &&
                credentialTypeCode == other.credentialTypeCode &&
                vcType == other.vcType &&
                vcTitle == other.vcTitle &&
                storageMap == other.storageMap &&
                vcNo == other.vcNo &&
                holderBirth == other.holderBirth &&
                holderAddress == other.holderAddress &&
                data == other.data &&
                issueDate == other.issueDate &&
                expireDate == other.expireDate &&
                barcode == other.barcode &&
                qrText == other.qrText &&
                encodedImage == other.encodedImage &&
                issuer == other.issuer &&
                issuerLogo == other.issuerLogo &&
                holderName == other.holderName &&
                note == other.note &&
                attachment == other.attachment &&
                attachmentList == other.attachmentList &&
                remark == other.remark
    }

}
