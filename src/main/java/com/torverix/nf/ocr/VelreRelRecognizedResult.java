/*
 * Turns one scanner DetectionInfo into the fields of a RecognizedResult: a type code, the display
 * and recognized images, face and full-frame images, and per-document text fields with their
 * validity flags. parse first derives type from the scanner type and idType, and each later branch
 * keys off that code. Most steps sit in their own try, so a failing step leaves its fields unset
 * while parsing goes on. At the end the JSON and privacy data held by the DetectionInfo are
 * cleared.
 */
package com.torverix.nf.ocr;

import android.graphics.Bitmap;
import android.log.Log;

import io.velrerel.creditcard.DetectionInfo;
import io.velrerel.ocr.OcrConfig;

import java.text.SimpleDateFormat;
import java.util.Locale;

import nftf.util.UT;

public class VelreRelRecognizedResult extends RecognizedResult
{
    static final int MAX_IMAGE_WIDTH = 1024;
    
    public VelreRelRecognizedResult(final DetectionInfo detectionInfo) {
        this.parse(detectionInfo);
    }
    
    private void parse(final DetectionInfo detectionInfo) {
        Log.e("DetectionInfo", detectionInfo.cardScannerType);
        // Mapping: IDCARD_AUTO with idType 1 or 2 gives 10 or 11, PASSPORT gives 50,
        // ALIEN_REGISTRATION with idType 3 gives 12, ALIEN_BACK_REGISTRATION with idType 4 gives
        // 13; any other combination leaves type as inherited.
        if (detectionInfo.cardScannerType == OcrConfig.ScannerType.IDCARD_AUTO.getValue()) {
            if (detectionInfo.idType == 1) {
                this.type = 10;
            }
            else if (detectionInfo.idType == 2) {
                this.type = 11;
            }
        }
        else if (detectionInfo.cardScannerType == OcrConfig.ScannerType.PASSPORT.getValue()) {
            this.type = 50;
        }
        else if (detectionInfo.cardScannerType == OcrConfig.ScannerType.ALIEN_REGISTRATION.getValue()) {
            if (detectionInfo.idType == 3) {
                this.type = 12;
            }
        }
        else if (detectionInfo.cardScannerType == OcrConfig.ScannerType.ALIEN_BACK_REGISTRATION.getValue() && detectionInfo.idType == 4) {
            this.type = 13;
        }
        // Set from the card image's presence alone, before any conversion, so it stays true even
        // if the image steps below fail.
        this.valid_recognized = (detectionInfo.cardImage != null);
        try {
            // Known types show the marked card image but keep the unmarked card image as the
            // recognized JPEG; the default case uses the card image for both. Each source bitmap
            // is passed to UT.clear once it has been used.
            switch (this.type) {
                // identity documents: display the marked image, keep the plain card image
                case 10:
                case 11:
                case 12:
                case 13:
                case 50: {
                    this.display = UT.resize(detectionInfo.markedCardImage, 1024, 0);
                    UT.clear(detectionInfo.markedCardImage);
                    final Bitmap resize = UT.resize(detectionInfo.cardImage, 1024, 0);
                    UT.clear(detectionInfo.cardImage);
                    this.recognized = UT.toByte(resize, Bitmap.CompressFormat.JPEG);
                    UT.clear(resize);
                    break;
                }
                default: {
                    this.display = UT.resize(detectionInfo.cardImage, 1024, 0);
                    UT.clear(detectionInfo.cardImage);
                    this.recognized = UT.toByte(this.display, Bitmap.CompressFormat.JPEG);
                    break;
                }
            }
        }
        catch (Exception ex) {}
        // Like valid_recognized, this flag reflects only whether photoImage exists.
        this.valid_face = (detectionInfo.photoImage != null);
        try {
            this.face = UT.toByte(detectionInfo.photoImage_rect400, Bitmap.CompressFormat.JPEG);
            this.face_rect400 = UT.toByte(detectionInfo.photoImage_rect400, Bitmap.CompressFormat.JPEG);
            this.full_image = UT.toByte(detectionInfo.fullFrameImage, Bitmap.CompressFormat.JPEG);
            UT.clear(detectionInfo.photoImage);
            UT.clear(detectionInfo.photoImage_rect400);
            UT.clear(detectionInfo.fullFrameImage);
        }
        catch (Exception ex2) {}
        // This block has no try, so a missing or short ID number throws out of the constructor;
        // the target arrays must hold 14, 6, 7 and 13 chars. Example for "AAAAAA-BBBBBBB":
        // resRegNo1 gets "AAAAAA", resRegNo2 "BBBBBBB", and resRegNo "AAAAAABBBBBBB" once index 6
        // is deleted, while the masked copy shows characters 8 to 13 as six ● marks.
        if (this.type == 10 || this.type == 11 || this.type == 12) {
            this.idNm = detectionInfo.idName.toString();
            detectionInfo.getIDNumberMasking().replace(8, 14, "●●●●●●").getChars(0, 14, this.resRegNo_masking, 0);
            detectionInfo.getIDNumber().getChars(0, 6, this.resRegNo1, 0);
            detectionInfo.getIDNumber().getChars(7, 14, this.resRegNo2, 0);
            detectionInfo.getIDNumber().delete(6, 7).getChars(0, 13, this.resRegNo, 0);
        }
        try {
            final String string = detectionInfo.idIssueDate.toString();
            // The issue date must match yyyy.MM.dd, e.g. "2020.03.15", and is valid only if
            // strictly earlier than now; a parse failure leaves date and valid_date untouched.
            this.date = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).parse(string).getTime();
            this.valid_date = (this.date < System.currentTimeMillis());
        }
        catch (Exception ex3) {}
        try {
            this.name1 = detectionInfo.idSurName;
            this.valid_name1 = !UT.isEmpty(this.name1);
            this.name2 = detectionInfo.idGivenName;
            this.valid_name2 = !UT.isEmpty(this.name2);
        }
        catch (Exception ex4) {}
        try {
            if (this.type == 11) {
                // Only a license number of exactly 15 chars is copied; its masked copy hides
                // positions 6 to 11 with six ● marks, and any other length sets
                // valid_license_number to false.
                if (detectionInfo.idLicenseNumber.length() == 15) {
                    detectionInfo.idLicenseNumber.getChars(0, detectionInfo.idLicenseNumber.length(), this.license_number, 0);
                    detectionInfo.idLicenseNumberMasking.replace(6, 12, "●●●●●●").getChars(0, detectionInfo.idLicenseNumberMasking.length(), this.license_number_masking, 0);
                    this.valid_license_number = true;
                }
                else {
                    this.valid_license_number = false;
                }
            }
        }
        catch (Exception ex5) {}
        try {
            if (this.type == 50) {
                this.idNameKor = detectionInfo.idNameKor.toString();
                // Each MRZ line is copied as exactly 44 characters; a shorter line throws and
                // abandons the remaining passport fields.
                detectionInfo.idMRZ1.getChars(0, 44, this.mrz1, 0);
                detectionInfo.idMRZ2.getChars(0, 44, this.mrz2, 0);
                // Expiry must be strictly after now; e.g. "2031.06.30" parses to the start of that
                // day, so it stops counting as valid once that day begins.
                this.expire_date = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).parse(detectionInfo.idExpiry).getTime();
                this.valid_expire_date = (this.expire_date > System.currentTimeMillis());
                // Unlike the fixed-size ID arrays, passport arrays are allocated here to the exact
                // source length.
                this.passport_number = new char[detectionInfo.idPassportNo.length()];
                detectionInfo.idPassportNo.getChars(0, detectionInfo.idPassportNo.length(), this.passport_number, 0);
                // A passport number counts as valid from 8 characters up.
                this.valid_passport_number = (detectionInfo.idPassportNo.length() >= 8);
                this.passport_number_masking = new char[detectionInfo.idPassportNoMasking.length()];
                detectionInfo.idPassportNoMasking.getChars(0, detectionInfo.idPassportNoMasking.length(), this.passport_number_masking, 0);
                this.idUpperPaapoertType = new char[detectionInfo.idUpperPassportType.length()];
                detectionInfo.idUpperPassportType.getChars(0, detectionInfo.idUpperPassportType.length(), this.idUpperPaapoertType, 0);
                this.idUpperRegion = new char[detectionInfo.idUpperRegion.length()];
                detectionInfo.idUpperRegion.getChars(0, detectionInfo.idUpperRegion.length(), this.idUpperRegion, 0);
                this.idUpperSurName = new char[detectionInfo.idUpperSurName.length()];
                detectionInfo.idUpperSurName.getChars(0, detectionInfo.idUpperSurName.length(), this.idUpperSurName, 0);
                this.idUpperGivenName = new char[detectionInfo.idUpperGivenName.length()];
                detectionInfo.idUpperGivenName.getChars(0, detectionInfo.idUpperGivenName.length(), this.idUpperGivenName, 0);
                this.idUpperPassportNo = new char[detectionInfo.idUpperPassportNo.length()];
                detectionInfo.idUpperPassportNo.getChars(0, detectionInfo.idUpperPassportNo.length(), this.idUpperPassportNo, 0);
                this.idUpperNation = new char[detectionInfo.idUpperNation.length()];
                detectionInfo.idUpperNation.getChars(0, detectionInfo.idUpperNation.length(), this.idUpperNation, 0);
                this.idUpperBirth = new char[detectionInfo.idUpperBirth.length()];
                detectionInfo.idUpperBirth.getChars(0, detectionInfo.idUpperBirth.length(), this.idUpperBirth, 0);
                this.idUpperSex = new char[detectionInfo.idUpperSex.length()];
                detectionInfo.idUpperSex.getChars(0, detectionInfo.idUpperSex.length(), this.idUpperSex, 0);
                this.idUpperExpiry = new char[detectionInfo.idUpperExpiry.length()];
                detectionInfo.idUpperExpiry.getChars(0, detectionInfo.idUpperExpiry.length(), this.idUpperExpiry, 0);
            }
        }
        catch (Exception ex6) {}
        try {
            if (this.type == 12) {
                // Nation and visa type are copied in full; their flags depend only on the source
                // being non-empty.
                this.overseaNation = new char[detectionInfo.idNation.length()];
                detectionInfo.idNation.getChars(0, detectionInfo.idNation.length(), this.overseaNation, 0);
                this.valid_oversea_nation = (!UT.isEmpty(detectionInfo.idNation));
                this.overseaVisaType = new char[detectionInfo.idVisaType.length()];
                detectionInfo.idVisaType.getChars(0, detectionInfo.idVisaType.length(), this.overseaVisaType, 0);
                this.valid_oversea_visaType = (!UT.isEmpty(detectionInfo.idVisaType));
                this.idAlienType = detectionInfo.idAlienType;
            }
        }
        catch (Exception ex7) {}
        try {
            if (this.type == 13) {
                // Only the first element of each alien date array is used.
                this.overseaExpiryDate = detectionInfo.idAlienExpiryDate[0].toCharArray();
                this.overseaPermissionDate = detectionInfo.idAlienPermissionDate[0].toCharArray();
                this.overseaAlienSerial = new char[detectionInfo.idAlienSerial.length()];
                detectionInfo.idAlienSerial.getChars(0, detectionInfo.idAlienSerial.length(), this.overseaAlienSerial, 0);
                this.valid_oversea_alienSerial = (!UT.isEmpty(detectionInfo.idAlienSerial));
                // Validity needs both dates present and now strictly between permission and
                // expiry, e.g. permission "2022.01.10" and expiry "2027.01.09" give true on any
                // day between them. If either date is empty the flag keeps its previous value.
                if (!detectionInfo.idAlienPermissionDate[0].isEmpty() && !detectionInfo.idAlienExpiryDate[0].isEmpty()) {
                    this.valid_oversea_expiryDate = (System.currentTimeMillis() < new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).parse(detectionInfo.idAlienExpiryDate[0]).getTime() && new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).parse(detectionInfo.idAlienPermissionDate[0]).getTime() < System.currentTimeMillis());
                }
            }
        }
        catch (Exception ex8) {}
        try {
            // A failure here leaves resultJson unset without affecting the fields above.
            this.resultJson = detectionInfo.getResultAsJsonData().toString().toCharArray();
        }
        catch (Exception ex9) {}
        // These clears run outside any try, after every field is copied, so once the result is
        // built the DetectionInfo no longer holds its JSON or privacy data.
        detectionInfo.clearJsonData();
        detectionInfo.clearAllPrivacyData();
    }
}
