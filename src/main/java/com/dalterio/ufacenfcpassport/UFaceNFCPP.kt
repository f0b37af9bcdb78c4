/*
 * Starts an NFC passport read and turns the reader's result into a UFaceNFCPassportModel.
 * handleMRTD passes an IsoDep tag and the access data (passport number, birth and expiry dates) to
 * a NexBeMRTD, which reports back through onComplete or onError. onComplete fills the model from
 * DG1, DG2, DG14 and the SOD and hands it to the listener. Set uFaceNFCListener before calling
 * handleMRTD.
 */
package com.dalterio.ufacenfcpassport

import android.content.Intent
import android.graphics.BitmapFactory
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.util.Base64
import com.dalterio.card.MRTDResult
import com.dalterio.card.NexBeMRTD
import com.dalterio.card.ResultHandler
import org.jmrtd.lds.icao.MRZInfo
import org.jmrtd.lds.iso19794.FaceImageInfo
import org.jmrtd.lds.iso19794.FaceInfo
import net.sf.scuba.data.Gender
import java.security.Security
import java.security.cert.X509Certificate
import java.util.Objects
import org.bouncycastle.jce.provider.BouncyCastleProvider

class UFaceNFCPP : ResultHandler {
    val MAX_PROGRESS = UFaceReadState.TOTAL_STEP
    var mrtdReader: NexBeMRTD? = null

    var uFaceNFCListener: UFaceNFCListener? = null

    init {
        // BouncyCastle is put first among the security providers before the reader is built. This
        // is repeated for each new instance.
        Security.insertProviderAt(BouncyCastleProvider(), 1)
        initNex()
    }

    private fun initNex() {
        mrtdReader = NexBeMRTD(this)
    }

    /**
     * The listener is copied to the reader only when it is non-null, so a reader that already
     * holds a listener keeps it. Intents with any other action are ignored.
     */
    fun handleMRTD(intent: Intent, passportNum: String, birthDate: String, expiryDate: String) {
        val listener = uFaceNFCListener
        if (listener != null) {
            mrtdReader?.uFaceNFCListener = listener
        }
        if ((NfcAdapter.ACTION_TECH_DISCOVERED == intent.action)) {
            val tag = Objects.requireNonNull(intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG))

            // Only the IsoDep technology starts a read, and other technologies in the tag's list
            // are skipped.
            for (tech in tag!!.techList) {
                when (tech) {
                    (IsoDep::class.java).name -> {
                        mrtdReader?.readMRTD(IsoDep.get(tag), passportNum, birthDate, expiryDate)
                    }
                }
            }
        }
    }

    /**
     * FINISHED is reported first, then the model is built and given to onPassportRead.
     */
    override fun onComplete(result: MRTDResult) {
        if (uFaceNFCListener != null) {
            uFaceNFCListener?.onReadState(UFaceReadState.FINISHED)
        }
        UFaceMrtdLogger.info("dg1File : " + result.dg1File)
        UFaceMrtdLogger.info("dg2File : " + result.dg2File)
        UFaceMrtdLogger.info("dg14File : " + result.dg14File)
        UFaceMrtdLogger.info("sodFile : " + result.sodFile)
        val uFaceNFCPassportModel = UFaceNFCPassportModel()
        //dg14 >> Security Infos
        uFaceNFCPassportModel.dg14 = result.dg14File.encoded

        //Available Security infos
        uFaceNFCPassportModel.isPACE = result.isPACE
        uFaceNFCPassportModel.isBAC = result.isBAC
        uFaceNFCPassportModel.isChipAuth = result.isChipAuth
        uFaceNFCPassportModel.isPassiveAuth = result.isPassiveAuth
        uFaceNFCPassportModel.isAccessControl = result.isAccessControl

        //sod
        uFaceNFCPassportModel.sodFile = result.sodFile

        // dg1
        uFaceNFCPassportModel.dg1 = result.dg1File.encoded
        val dg1File = result.dg1File
        if (dg1File != null) {
            val mrzInfo: MRZInfo? = dg1File.mrzInfo // MRZ information from DG1

            if (mrzInfo !== null) {
                uFaceNFCPassportModel.mrzInfo = mrzInfo.toString()
                uFaceNFCPassportModel.documentType = mrzInfo.documentCode
                uFaceNFCPassportModel.countryCode = mrzInfo.issuingState
                uFaceNFCPassportModel.documentNumber = mrzInfo.documentNumber
                uFaceNFCPassportModel.surName =
                    mrzInfo.primaryIdentifier
                uFaceNFCPassportModel.givenNames = mrzInfo.secondaryIdentifier
                uFaceNFCPassportModel.dateOfBirth = mrzInfo.dateOfBirth
                // Any gender other than MALE maps to "F".
                uFaceNFCPassportModel.gender = if (mrzInfo.gender == Gender.MALE) "M" else "F"
                uFaceNFCPassportModel.dateOfExpiry = mrzInfo.dateOfExpiry
                uFaceNFCPassportModel.nationality = mrzInfo.nationality
                uFaceNFCPassportModel.optionalData = mrzInfo.optionalData1

                //Check Digit (MRZInfo keeps them private; they stand in line 2 of the passport MRZ)
                val mrz2 = mrzInfo.toString().lines().getOrElse(1) { "" }.padEnd(44, '<')
                uFaceNFCPassportModel.documentNumberCheckDigit =
                    mrz2[9].toString()
                uFaceNFCPassportModel.dateOfBirthCheckDigit = mrz2[19].toString()
                uFaceNFCPassportModel.dateOfExpiryCheckDigit = mrz2[27].toString()
                uFaceNFCPassportModel.compositeCheckDigit = mrz2[43].toString()
                uFaceNFCPassportModel.optionalDataCheckDigit = mrz2[42].toString()
            }
        }

        // dg2
        uFaceNFCPassportModel.dg2 = result.dg2File.encoded

        val dg2File = result.dg2File
        if (dg2File != null) {
            val faceInfos: List<FaceInfo>? = dg2File.faceInfos
            if (faceInfos != null) {
                // Only the first face and its first image are used.
                val dg2FileFaceInfo = faceInfos.get(0)
                if (dg2FileFaceInfo != null) {
                    val allFaceImages: MutableList<FaceImageInfo>? = dg2FileFaceInfo.faceImageInfos
                    if (allFaceImages != null) {
                        val allFaceImagesFaceImage = allFaceImages.get(0)
                        if (allFaceImagesFaceImage != null) {
                            val imageBytes = allFaceImagesFaceImage.imageInputStream.readBytes()
                            if (imageBytes != null) {
                                uFaceNFCPassportModel.faceImageData = imageBytes
                                uFaceNFCPassportModel.faceImageDataBase64 = Base64.encodeToString(
                                    uFaceNFCPassportModel.faceImageData, Base64.NO_WRAP
                                )
                                // The bitmap stays null if BitmapFactory cannot decode the bytes,
                                // while the raw and Base64 forms are still set.
                                uFaceNFCPassportModel.faceBitmap = BitmapFactory.decodeByteArray(
                                    uFaceNFCPassportModel.faceImageData, 0,
                                    uFaceNFCPassportModel.faceImageData?.size ?: 0
                                )
                            }
                        }
                    }
                }
            }
        }

        //dsCertifaceBase64
        val sodFile = result.sodFile
        if (sodFile != null) {
            // Only the first document signing certificate is kept, as its encoded form in
            // unwrapped Base64.
            val certificate = sodFile.docSigningCertificates.get(0) as X509Certificate
            uFaceNFCPassportModel.dsCertifaceBase64 = Base64.encodeToString(
                certificate.encoded, Base64.NO_WRAP
            )
        }

        //{dg1, dg2, dg14, sodFile}
        if (uFaceNFCListener != null) {
            uFaceNFCListener?.onPassportRead(uFaceNFCPassportModel)
        }
        // Runs after the listener has returned from onPassportRead.
        result.clearFile()
    }

    /**
     * Only an InterruptedException reaches the listener, as INTERRUPTED_EXCEPTION. Every exception
     * is logged when debuggable is true.
     */
    override fun onError(e: Exception) {
        if (e is InterruptedException) {
            if (uFaceNFCListener != null) {
                uFaceNFCListener?.onFailed(
                    UFaceNFCPassportError(
                        UFaceNFCPassportError.ErrorCode.INTERRUPTED_EXCEPTION,
                        e.message
                    )
                )
            }
        }
        UFaceMrtdLogger.error(e)
    }
}
