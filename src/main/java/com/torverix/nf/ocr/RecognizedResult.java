/*
 * Holds the output of one document scan: a type code, images as byte arrays, text fields mostly as
 * char arrays, and protected valid_* flags. valid() chooses the required flags by type: 50 needs
 * both names, the passport number and the expiry date; 10 needs the face, the date and a
 * recognized image, and 11 adds the license number; 12 and 13 need two oversea flags each; any
 * other type is invalid. clear() passes the images, the display bitmap and the number, MRZ and
 * oversea char arrays to UT.clear.
 */
package com.torverix.nf.ocr;

import android.graphics.Bitmap;
import android.log.Log;

import nftf.util.UT;

/**
 * One scan result. Images are byte arrays and text fields are char arrays, so both can be passed
 * to UT.clear. The validity flags are set by subclasses such as VelreRelRecognizedResult.
 */
public class RecognizedResult {

    /**
     * The license and MRZ arrays below are allocated at these lengths.
     */
    public static final int LICENSE_NUMBER_LENGTH = 15;
    public static final int MRZ_LENGTH = 44;
    public static final int PASSPORT_NUMBER_MIN_LENGTH = 8;

    /**
     * type picks the branch of valid(); the passport screen treats 50 as a passport.
     */
    public int type;
    public byte[] face, face_rect400;
    /**
     * For types 10 and 11, recognized must be non-null for the result to be valid.
     */
    public byte[] recognized, full_image;
    public Bitmap display;

///////////////////////////////////////////////////////

    protected boolean valid_recognized = false;
    protected boolean valid_face = false;

///////////////////////////////////////////////////////

    public char[] resRegNo_masking = new char[14];
    public char[] resRegNo = new char[13];

///////////////////////////////////////////////////////

    public String name1, name2;
    /**
     * Epoch milliseconds; the passport screen formats this as the issue date.
     */
    public long date;
    public long expire_date;
    public char[] license_number = new char[15];
    public char[] license_number_masking = new char[15];
    /**
     * These have no default array and stay null until filled, unlike the fixed-size arrays around
     * them.
     */
    public char[] passport_number;
    public char[] passport_number_masking;
    public char[] mrz1 = new char[44];
    public char[] mrz2 = new char[44];
    public char[] resRegNo1 = new char[6];
    public char[] resRegNo2 = new char[7];

    protected boolean valid_license_number = false;

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // PASSPORT

    protected boolean valid_name1 = false;
    protected boolean valid_name2 = false;
    protected boolean valid_passport_number = false;
    protected boolean valid_expire_date = false;
    protected boolean valid_date = false;

    /**
     * Scanner JSON kept as chars; the passport screen turns it into a String and parses it into a
     * JSONObject.
     */
    public char[] resultJson;

    public String idNm;
    public int idAlienType;

    public char[] idUpperPaapoertType; // 여권종류
    public char[] idUpperRegion; // 발급 국가
    public char[] idUpperSurName;
    public char[] idUpperGivenName;
    public char[] idUpperPassportNo;
    public char[] idUpperNation;
    public char[] idUpperBirth;
    public char[] idUpperSex;
    public char[] idUpperExpiry;
    public String idNameKor;

    ////////////////advanceCheck////////////////////////
    public char[] overseaNation;
    public char[] overseaVisaType;
    public char[] overseaAlienSerial;
    public char[] overseaExpiryDate;
    public char[] overseaPermissionDate;

    protected boolean valid_oversea_nation = false;
    protected boolean valid_oversea_visaType = false;
    protected boolean valid_oversea_alienSerial = false;
    protected boolean valid_oversea_expiryDate = false;


    /**
     * Only the flags named for the type count: a type 50 result with valid_face false is still
     * valid. Types 12 and 13 log their combined flags before the check.
     */
    public boolean valid() {

        switch (type) {

            case 50:

                Log.w(valid_name1, valid_name2, valid_passport_number, valid_expire_date);
                if (valid_name1 == false || valid_name2 == false || valid_passport_number == false || valid_expire_date == false) return false;
                return true;

            case 10:

                if (valid_face == false || valid_date == false || recognized == null) return false;
                return true;

            case 11:

                if (valid_face == false || valid_license_number == false || valid_date == false || recognized == null) return false;
                return true;

            case 12:

                Log.e("#####", "OCR(TYPE_OVERSEA_FRONT) valid check " + (valid_oversea_visaType && valid_oversea_nation));
                if (valid_oversea_visaType == false || valid_oversea_nation == false) return false;
                return true;

            case 13:

                Log.e("#####", "OCR(TYPE_OVERSEA_BACK) valid check " + (valid_oversea_alienSerial && valid_oversea_expiryDate));
                if (valid_oversea_alienSerial == false || valid_oversea_expiryDate == false) return false;
                return true;

            default:
                return false;
        }
    }

    /**
     * Being protected, this is reachable only from this package and subclasses; the passport
     * screen, in the same package, calls it after building its result intent.
     */
    protected void clear() {


        UT.clear(display);

        UT.clear(recognized);
        UT.clear(face);
        UT.clear(face_rect400);
        UT.clear(full_image);

        UT.clear(resRegNo);
        UT.clear(resRegNo1);
        UT.clear(resRegNo2);

        UT.clear(license_number);
        UT.clear(passport_number);
        UT.clear(mrz1);
        UT.clear(mrz2);

        UT.clear(resultJson);
        UT.clear(idUpperPaapoertType);
        UT.clear(idUpperRegion);
        UT.clear(idUpperSurName);
        UT.clear(idUpperGivenName);
        UT.clear(idUpperPassportNo);
        UT.clear(idUpperNation);
        UT.clear(idUpperBirth);
        UT.clear(idUpperSex);
        UT.clear(idUpperExpiry);

        UT.clear(overseaNation);
        UT.clear(overseaVisaType);
        UT.clear(overseaAlienSerial);
        UT.clear(overseaExpiryDate);
        UT.clear(overseaPermissionDate);
    }

}
