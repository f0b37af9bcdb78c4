/*
 * Holds one recognition result as public mutable fields and offers routines that fill and wipe
 * them. setDetailScanResult takes the card type and a map of named StringBuffers, keyed by the
 * name() of the per-type ResultKeyType constants. It copies that type's references into the fields
 * and parses a few values into enums, flags or derived buffers on the way. clearOcrTexts and
 * eraseAllResultBitmap, called together by clearAllOCRResult, overwrite text buffers with spaces
 * before emptying them and paint result bitmaps black in place. Because the fields share buffer
 * objects with the map, wiping here also wipes the map's values.
 */
package com.dalvebex.reader;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.Rect;
import com.dalvebex.idcr.types.CardType;
import com.dalvebex.idcr.types.ResultKeyType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fields start null or at the shown defaults and change only by direct assignment or through
 * setDetailScanResult. Nothing here resets idType, ppType, permanent or the enum fields, so a
 * reused instance keeps them across scans.
 */
public class vRecognizerResult implements Serializable {
    /**
     * Starts at -1 rather than 0; nothing in this class assigns it, so any other value is set from
     * outside.
     */
    public int cardScannerType = -1;
    public boolean cardDetected;
    /**
     * Set only in the PASSPORT branch from the VERSION entry; a value of 1 is the case that builds
     * rrn from the birth date and ID number.
     */
    public int ppType;

    //==============================================================================================
    // New Result structure
    //==============================================================================================
    public int idType;
    /**
     * Like most text fields, this holds the very StringBuffer the result map held, not a copy.
     * setDetailScanResult builds new buffers only for rrn on version 1 passports, for aapts and
     * aapte, and for the empty defaults of the ID branch.
     */
    public StringBuffer rrn;
    public StringBuffer name;
    public StringBuffer issueDate;
    public StringBuffer issueRegion;
    public StringBuffer idOverSeasResident;
    public StringBuffer aapte;
    public StringBuffer aapts;
    public StringBuffer dln;     //면허번호
    /**
     * For driver cards this and type refer to the same LICENSE_TYPE buffer, so clearing either
     * empties both.
     */
    public StringBuffer dlt;       //면허종류
    public StringBuffer title;

    public StringBuffer nationality;           //국적
    public StringBuffer visaType;              //비자종류
    public StringBuffer visaKor;
    public StringBuffer nameEng;
    public StringBuffer nameKor;
    public StringBuffer date_of_birth;
    public StringBuffer gender;
    public StringBuffer expiry_date;       //만료일자
    public StringBuffer type;
    public StringBuffer serial;
    public StringBuffer alienVersion;      //체류자용
    /**
     * Changed only when the TYPE_CODE entry of a RESIDENCE result parses as an integer; otherwise
     * it keeps its previous value, UNKNOWN on a new instance.
     */
    public ResultKeyType.AlienType alienType = ResultKeyType.AlienType.UNKNOWN;

    public StringBuffer given_name;
    public StringBuffer passport_num;
    public StringBuffer sur_name;
    public StringBuffer personal_num;
    public StringBuffer passport_version;
    public StringBuffer mrz_up;
    public StringBuffer mrz_down;
    public StringBuffer upper_type;
    public StringBuffer upper_issuer;
    public StringBuffer upper_sur_name;
    public StringBuffer upper_given_name;
    public StringBuffer upper_passport_num;
    public StringBuffer upper_nationality;
    public StringBuffer upper_date_of_birth;
    public StringBuffer upper_gender;
    public StringBuffer upper_expiry_date;

    public StringBuffer alienSerial;
    public StringBuffer alienPermissionDate1;
    public StringBuffer alienPermissionDate2;
    public StringBuffer alienPermissionDate3;
    public StringBuffer alienPermissionDate4;
    public StringBuffer alienExpiryDate1;
    public StringBuffer alienExpiryDate2;
    public StringBuffer alienExpiryDate3;
    public StringBuffer alienExpiryDate4;
    public StringBuffer alienConfirm1;
    public StringBuffer alienConfirm2;
    public StringBuffer alienConfirm3;
    public StringBuffer alienConfirm4;
    /**
     * True only when the PERMANENT entry's text is exactly "1"; clearOcrTexts leaves it unchanged.
     */
    public boolean permanent;

    public StringBuffer creditCardNumber;
    public StringBuffer creditCardExpiryYear;
    public StringBuffer creditCardExpiryMonth;
    public StringBuffer creditCardType;

    /**
     * Only the GIRO branch assigns it, and clearOcrTexts does not reset it.
     */
    public ResultKeyType.GiroType giroType;
    public StringBuffer giroNumber;
    public StringBuffer giroCustomerNumber;
    public StringBuffer giroAmount;
    public StringBuffer giroAmountCode;
    public StringBuffer giroCode;
    public StringBuffer giroDueDate;
    public StringBuffer giroAmount2;
    public StringBuffer giroAmountCode2;
    public StringBuffer giroMrz1;
    public StringBuffer giroMrz2;
    public StringBuffer giroPaymentNumber;

    /**
     * None of these bitmaps is assigned in this class; eraseAllResultBitmap paints each non-null
     * one black but keeps the reference and does not recycle it.
     */
    public Bitmap photoData = null;          //사진
    public Bitmap face400Data = null;        //400px 얼굴 사진
    public Bitmap cropImageData = null;      //카드 영역 이미지
    public Bitmap maskedCropImageData = null; //마스킹 처리 카드 영역 이미지
    public Bitmap cropFrameImageData = null; //카드 이미지
    public Bitmap maskedCropFrameImageData = null; //마스킹 처리 카드 이미지
    public Bitmap cropMarginImageData = null; //프레임영역이미지
    public Bitmap fullImageData = null; //카메라 캡쳐 이미지
    public Bitmap maskedFullFrameImageData = null; //마스킹 처리 카메라 캡쳐 이미지
    public Bitmap faceMarginImageData = null; //얼굴 프레임이미지

    /**
     * Typed as Object, so nothing here constrains its content, and clearAllOCRResult does not
     * touch it.
     */
    public Object photoFeature;
    public long operationTime;      //작업시간
    public long scanTime;

    // Quality check result
    public boolean complete = false;
    public boolean isColor = true;
    public float faceScore = 0;
    public float specularRatio = 0;
    /**
     * Defaults to -1 while faceScore and specularRatio start at 0; no code in this class reads or
     * writes these scores.
     */
    public float fakeScore = -1;

    // Cropped frames kept alongside the result
    public List<Bitmap> validCroppedFrames = new ArrayList<>();
    // For access JNI Engine version
    public String engineInfo;
    public String engineLicense;

    public List<Rect> fullFrameMasks;
    public Image photo;             // JNI Image instance of Photo
    public Image fullImage;         // JNI Image instance of full image

    //==============================================================================================
    // OCR Model
    //==============================================================================================
    public void setDetailScanResult(CardType type, Map<String, StringBuffer> resultMap) {
        // idType takes the card type's numeric value for every type, including types that no
        // branch below handles.
        idType = type.value();
        // Assigned before branching, using the ID key name for every type. RESIDENCE and PASSPORT
        // overwrite it with their own keys; the other types keep whatever the map holds under the
        // ID key's name, or null.
        issueDate = resultMap.get(ResultKeyType.ID.ISSUE_DATE.name());
        if (type == CardType.ID) {

            rrn = resultMap.get(ResultKeyType.ID.ID_NUM.name());
            name = resultMap.get(ResultKeyType.ID.NAME.name());
            issueRegion = resultMap.get(ResultKeyType.ID.ISSUER.name());
            idOverSeasResident = resultMap.get(ResultKeyType.ID.OVERSEAS.name());
            title = resultMap.get(ResultKeyType.ID.TITLE.name());
            // ID cards carry no driver, serial, type or aptitude fields, so these get fresh empty
            // buffers and read as empty text rather than null or values left from an earlier scan.
            dln = new StringBuffer();
            dlt = new StringBuffer();
            serial = new StringBuffer();
            this.type = new StringBuffer();
            aapts = new StringBuffer();
            aapte = new StringBuffer();

        } else if (type == CardType.DRIVER) {

            rrn = resultMap.get(ResultKeyType.DRIVER.ID_NUM.name());
            dln = resultMap.get(ResultKeyType.DRIVER.LICENSE_NUM.name());
            dlt = resultMap.get(ResultKeyType.DRIVER.LICENSE_TYPE.name());
            name = resultMap.get(ResultKeyType.DRIVER.NAME.name());
            issueRegion = resultMap.get(ResultKeyType.DRIVER.ISSUER.name());
            this.type = resultMap.get(ResultKeyType.DRIVER.LICENSE_TYPE.name());
            serial = resultMap.get(ResultKeyType.DRIVER.SERIAL.name());
            title = resultMap.get(ResultKeyType.DRIVER.TITLE.name());

            // Aptitude test period: start date at the beginning, end date after '~'
            StringBuffer aapt = resultMap.get(ResultKeyType.DRIVER.APTITUDE.name());
            // The start pattern takes four digits, two digits and two digits at the very start,
            // where each dot matches any one character. The end pattern takes the same shape after
            // the last '~', and only when it ends the text. For "2020.01.01~2030.12.31", aapts
            // becomes "2020.01.01" and aapte becomes "2030.12.31".
            Pattern aapts_regex = Pattern.compile("(^\\d{4}.\\d{2}.\\d{2}).*");
            Pattern aapte_regex = Pattern.compile(".*~(\\d{4}.\\d{2}.\\d{2}$)");
            Matcher aapts_m = aapts_regex.matcher(aapt.toString());
            Matcher aapte_m = aapte_regex.matcher(aapt.toString());

            // When a pattern does not match, its field is not touched and keeps its earlier value,
            // which is null on a fresh instance.
            if (aapts_m.find()) {
                aapts = new StringBuffer(aapts_m.group(1));
            }
            if (aapte_m.find()) {
                aapte = new StringBuffer(aapte_m.group(1));
            }

        } else if (type == CardType.RESIDENCE) {

            rrn = resultMap.get(ResultKeyType.RESIDENCE.ID_NUM.name());
            nationality = resultMap.get(ResultKeyType.RESIDENCE.NATIONALITY.name());
            // RESIDENCE fills name from the NAME_ENG key, while nameEng itself stays unassigned
            // here.
            name = resultMap.get(ResultKeyType.RESIDENCE.NAME_ENG.name());
            nameKor = resultMap.get(ResultKeyType.RESIDENCE.NAME_KOR.name());
            visaType = resultMap.get(ResultKeyType.RESIDENCE.VISA_TYPE.name());
            issueDate = resultMap.get(ResultKeyType.RESIDENCE.ISSUE_DATE.name());
            alienVersion = resultMap.get(ResultKeyType.RESIDENCE.VERSION.name());
            // String.valueOf on a missing entry yields "null", which parseInt rejects. The
            // NumberFormatException is caught and alienType stays as it was. A value like "2" is
            // parsed to 2 and passed to AlienType.valueOf.
            String value = String.valueOf(resultMap.get(ResultKeyType.RESIDENCE.TYPE_CODE.name()));
            try {
                alienType = ResultKeyType.AlienType.valueOf(Integer.parseInt(value));
            } catch (NumberFormatException e) {

            }
            issueRegion = resultMap.get(ResultKeyType.RESIDENCE.ISSUER.name());
            title = resultMap.get(ResultKeyType.RESIDENCE.TITLE.name());

        } else if (type == CardType.RESIDENCE_BACK) {

            alienSerial = resultMap.get(ResultKeyType.RESIDENCE_BACK.SERIAL.name());
            alienPermissionDate1 = resultMap.get(ResultKeyType.RESIDENCE_BACK.PERMISSION1.name());
            alienExpiryDate1 = resultMap.get(ResultKeyType.RESIDENCE_BACK.EXPIRY1.name());
            alienConfirm1 = resultMap.get(ResultKeyType.RESIDENCE_BACK.CONFIRM1.name());
            alienPermissionDate2 = resultMap.get(ResultKeyType.RESIDENCE_BACK.PERMISSION2.name());
            alienExpiryDate2 = resultMap.get(ResultKeyType.RESIDENCE_BACK.EXPIRY2.name());
            alienConfirm2 = resultMap.get(ResultKeyType.RESIDENCE_BACK.CONFIRM2.name());
            alienPermissionDate3 = resultMap.get(ResultKeyType.RESIDENCE_BACK.PERMISSION3.name());
            alienExpiryDate3 = resultMap.get(ResultKeyType.RESIDENCE_BACK.EXPIRY3.name());
            alienConfirm3 = resultMap.get(ResultKeyType.RESIDENCE_BACK.CONFIRM3.name());
            alienPermissionDate4 = resultMap.get(ResultKeyType.RESIDENCE_BACK.PERMISSION4.name());
            alienExpiryDate4 = resultMap.get(ResultKeyType.RESIDENCE_BACK.EXPIRY4.name());
            alienConfirm4 = resultMap.get(ResultKeyType.RESIDENCE_BACK.CONFIRM4.name());
            // The PERMANENT entry is dereferenced directly, so it must be present. Text "1" gives
            // true, while "0", "01" or " 1" give false.
            permanent = resultMap.get(ResultKeyType.RESIDENCE_BACK.PERMANENT.name()).toString().equals("1");

        } else if (type == CardType.PASSPORT) {

            this.type = resultMap.get(ResultKeyType.PASSPORT.TYPE.name());
            issueRegion = resultMap.get(ResultKeyType.PASSPORT.ISSUER.name());
            sur_name = resultMap.get(ResultKeyType.PASSPORT.SURNAME.name());
            given_name = resultMap.get(ResultKeyType.PASSPORT.GIVEN_NAME.name());
            passport_num = resultMap.get(ResultKeyType.PASSPORT.PASSPORT_NUM.name());
            nationality = resultMap.get(ResultKeyType.PASSPORT.NATIONALITY.name());
            date_of_birth = resultMap.get(ResultKeyType.PASSPORT.DATE_OF_BIRTH.name());
            gender = resultMap.get(ResultKeyType.PASSPORT.GENDER.name());
            expiry_date = resultMap.get(ResultKeyType.PASSPORT.EXPIRY_DATE.name());
            personal_num = resultMap.get(ResultKeyType.PASSPORT.PERSONAL_NUM.name());
            // Unlike the RESIDENCE type code, this parse has no catch. A non-numeric or missing
            // VERSION throws NumberFormatException out of the method, after the fields above have
            // already been assigned.
            int pv = Integer.parseInt(String.valueOf(resultMap.get(ResultKeyType.PASSPORT.VERSION.name())));
            ppType = pv;

            // For version 1, rrn is a new buffer holding the birth date text followed by the
            // ID_NUM text, so "800101" and "2000000" give "8001012000000". A missing part is
            // appended as "null". For any other version rrn keeps its earlier value.
            if (ppType == 1) {
                rrn = new StringBuffer();
                rrn.append(resultMap.get(ResultKeyType.PASSPORT.DATE_OF_BIRTH.name()));
                rrn.append(resultMap.get(ResultKeyType.PASSPORT.ID_NUM.name()));
            }
            issueDate = resultMap.get(ResultKeyType.PASSPORT.ISSUE_DATE.name());
            nameKor = resultMap.get(ResultKeyType.PASSPORT.NAME_KOR.name());
            mrz_up = resultMap.get(ResultKeyType.PASSPORT.MRZ1.name());
            mrz_down = resultMap.get(ResultKeyType.PASSPORT.MRZ2.name());

            upper_type = resultMap.get(ResultKeyType.PASSPORT.UPPER_TYPE.name());
            upper_issuer = resultMap.get(ResultKeyType.PASSPORT.UPPER_ISSUER.name());
            upper_sur_name = resultMap.get(ResultKeyType.PASSPORT.UPPER_SURNAME.name());
            upper_given_name = resultMap.get(ResultKeyType.PASSPORT.UPPER_GIVEN_NAME.name());
            upper_passport_num = resultMap.get(ResultKeyType.PASSPORT.UPPER_PASSPORT_NUM.name());
            upper_nationality = resultMap.get(ResultKeyType.PASSPORT.UPPER_NATIONALITY.name());
            upper_date_of_birth = resultMap.get(ResultKeyType.PASSPORT.UPPER_DATE_OF_BIRTH.name());
            upper_gender = resultMap.get(ResultKeyType.PASSPORT.UPPER_GENDER.name());
            upper_expiry_date = resultMap.get(ResultKeyType.PASSPORT.UPPER_EXPIRY_DATE.name());


        } else if (type == CardType.BARCODE) {

            this.type = resultMap.get(ResultKeyType.BARCODE.TYPE.name());
            // Barcode results reuse name for the decoded text and type for the barcode type.
            name = resultMap.get(ResultKeyType.BARCODE.TEXT.name());
        } else if (type == CardType.CREDIT) {
            creditCardNumber = resultMap.get(ResultKeyType.CREDIT.CARD_NUMBER.name());
            creditCardExpiryYear = resultMap.get(ResultKeyType.CREDIT.EXPIRY_YEAR.name());
            creditCardExpiryMonth = resultMap.get(ResultKeyType.CREDIT.EXPIRY_MONTH.name());
            creditCardType = resultMap.get(ResultKeyType.CREDIT.CARD_TYPE_CODE.name());

        } else if (type == CardType.GIRO) {
            // The GIRO_TYPE entry must be present and numeric. Its text is parsed and passed to
            // GiroType.valueOf before any other giro field is set.
            giroType = ResultKeyType.GiroType.valueOf(Integer.parseInt(resultMap.get(ResultKeyType.GIRO.GIRO_TYPE.name()).toString()));
            giroNumber = resultMap.get(ResultKeyType.GIRO.GIRO_NUM.name());
            giroCustomerNumber = resultMap.get(ResultKeyType.GIRO.CUSTOMER_NUM.name());
            giroAmount = resultMap.get(ResultKeyType.GIRO.AMOUNT.name());
            giroAmountCode = resultMap.get(ResultKeyType.GIRO.AMOUNT_CODE.name());
            giroCode = resultMap.get(ResultKeyType.GIRO.CODE.name());
            giroDueDate = resultMap.get(ResultKeyType.GIRO.DUE_DATE.name());
            giroAmount2 = resultMap.get(ResultKeyType.GIRO.AMOUNT2.name());
            giroAmountCode2 = resultMap.get(ResultKeyType.GIRO.AMOUNT_CODE2.name());
            giroMrz1 = resultMap.get(ResultKeyType.GIRO.MRZ1.name());
            giroMrz2 = resultMap.get(ResultKeyType.GIRO.MRZ2.name());
            giroPaymentNumber = resultMap.get(ResultKeyType.GIRO.PAYMENT_NUM.name());

        }
    }

    //==============================================================================================
    // Bitmap memory handler
    //==============================================================================================
    public static void eraseBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // eraseColor fills every pixel with opaque black in place; the bitmap keeps its size
            // and stays usable.
            bitmap.eraseColor(Color.BLACK);
        }
    }

    /**
     * Wipes images first, then text. Neither step touches idType, ppType, permanent, alienType,
     * giroType, the scores, photoFeature or the JNI Image fields.
     */
    public void clearAllOCRResult() {
        eraseAllResultBitmap();
        clearOcrTexts();
    }

    public void clearOcrTexts() {
        // Each call empties the buffer object itself. A buffer shared with the map passed to
        // setDetailScanResult, or referenced by two fields, is therefore emptied for every holder;
        // null fields are skipped.
        clearStringBuffer(name);
        clearStringBuffer(rrn);
        clearStringBuffer(issueDate);
        clearStringBuffer(issueRegion);
        clearStringBuffer(dln);
        clearStringBuffer(dlt);
        clearStringBuffer(idOverSeasResident);
        clearStringBuffer(aapts);
        clearStringBuffer(aapte);
        clearStringBuffer(title);

        clearStringBuffer(nameKor);
        clearStringBuffer(nameEng);
        clearStringBuffer(visaKor);
        clearStringBuffer(visaType);
        clearStringBuffer(alienVersion);
        clearStringBuffer(nationality);
        clearStringBuffer(gender);
        clearStringBuffer(date_of_birth);
        clearStringBuffer(expiry_date);

        clearStringBuffer(type);
        clearStringBuffer(serial);
        clearStringBuffer(given_name);
        clearStringBuffer(passport_num);
        clearStringBuffer(sur_name);
        clearStringBuffer(personal_num);
        clearStringBuffer(passport_version);
        clearStringBuffer(mrz_up);
        clearStringBuffer(mrz_down);
        clearStringBuffer(upper_type);
        clearStringBuffer(upper_issuer);
        clearStringBuffer(upper_sur_name);
        clearStringBuffer(upper_given_name);
        clearStringBuffer(upper_passport_num);
        clearStringBuffer(upper_nationality);
        clearStringBuffer(upper_date_of_birth);
        clearStringBuffer(upper_gender);
        clearStringBuffer(upper_expiry_date);

        clearStringBuffer(alienSerial);
        clearStringBuffer(alienPermissionDate1);
        clearStringBuffer(alienPermissionDate2);
        clearStringBuffer(alienPermissionDate3);
        clearStringBuffer(alienPermissionDate4);
        clearStringBuffer(alienExpiryDate1);
        clearStringBuffer(alienExpiryDate2);
        clearStringBuffer(alienExpiryDate3);
        clearStringBuffer(alienExpiryDate4);
        clearStringBuffer(alienConfirm1);
        clearStringBuffer(alienConfirm2);
        clearStringBuffer(alienConfirm3);
        clearStringBuffer(alienConfirm4);

        clearStringBuffer(creditCardNumber);
        clearStringBuffer(creditCardExpiryYear);
        clearStringBuffer(creditCardExpiryMonth);
        clearStringBuffer(creditCardType);

        clearStringBuffer(giroNumber);
        clearStringBuffer(giroCustomerNumber);
        clearStringBuffer(giroAmount);
        clearStringBuffer(giroAmountCode);
        clearStringBuffer(giroCode);
        clearStringBuffer(giroDueDate);
        clearStringBuffer(giroAmount2);
        clearStringBuffer(giroAmountCode2);
        clearStringBuffer(giroMrz1);
        clearStringBuffer(giroMrz2);
        clearStringBuffer(giroPaymentNumber);
    }

    public void eraseAllResultBitmap() {
        eraseBitmap(photoData);
        eraseBitmap(face400Data);
        eraseBitmap(cropImageData);
        eraseBitmap(maskedCropImageData);
        eraseBitmap(cropFrameImageData);
        eraseBitmap(maskedCropFrameImageData);
        eraseBitmap(cropMarginImageData);
        eraseBitmap(fullImageData);
        eraseBitmap(maskedFullFrameImageData);
        eraseBitmap(faceMarginImageData);

        // Null entries in the list are skipped by eraseBitmap. The list itself is not emptied, so
        // its bitmaps stay referenced.
        if (validCroppedFrames != null && validCroppedFrames.size() > 0) {
            for (int i = 0; i < validCroppedFrames.size(); i++) {
                eraseBitmap(validCroppedFrames.get(i));
            }
        }
    }

    //==============================================================================================
    // StringBuffer memory handler
    //==============================================================================================
    public static void clearStringBuffer(StringBuffer buf) {
        // Null input is a no-op.
        if (buf == null)
            return;

        // Overwrite the contents before deleting them
        int buffer_len = buf.length();
        for (int j = 0; j < buffer_len; j++)
            buf.setCharAt(j, ' ');

        buf.delete(0, buffer_len);
    }

    //==============================================================================================
    // supported type enum
    //==============================================================================================
    public enum DetectorType {
        /**
         * Each constant pairs an int code, returned by getValue, with a string key, returned by
         * getStringValue. The codes are not consecutive, and no lookup from a code or key back to
         * a constant is defined here.
         */
        IDCARD(1, "ID_TBD"),
        SOCIAL_ID_(2, "ID_KOR"),
        DRIVE_ID(3, "ID_DRV"),
        ALIEN_ID(4, "ID_ALIEN"),
        PASSPORT_ID(5, "ID_PASSPORT"),
        ALIEN_BACK(11, "ALIEN_BACK");

        private final int enumNmber;
        private final String enumKey;
        DetectorType(int enumNmber, String enumKey) {
            this.enumNmber = enumNmber;
            this.enumKey = enumKey;
        }

        public int getValue() {
            return enumNmber;
        }

        public String getStringValue() {
            return enumKey;
        }
    }}
