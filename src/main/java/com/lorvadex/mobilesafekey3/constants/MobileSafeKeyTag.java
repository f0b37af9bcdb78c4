/*
 * Defines byte tag constants in three groups, commented as operation, input data and output data
 * tags. The groups use separate ranges: 0x00–0x30 plus 0x3f, then 0x64–0x7f, then 0xc8–0xdb. A tag
 * value alone therefore shows which group it belongs to. Every value inside each range is taken.
 * Declaration order does not always follow numeric order, so a new tag must be checked against the
 * whole group to avoid a clash.
 */
package com.lorvadex.mobilesafekey3.constants;

/**
 * 데이터 매핑용 Tag List
 * */
public class MobileSafeKeyTag {
    // operation tag
    public static final byte API_TAG_00                       = (byte) 0x0;
    /**
     * Operation tags fill every value from 0x00 through 0x30 with no gaps, and all of them fit in
     * a positive byte.
     */
    public static final byte API_TAG_INITIALIZE               = (byte) 0x01;
    public static final byte API_TAG_SET_DEVICEID             = (byte) 0x02;
    public static final byte API_TAG_GET_VERSION              = (byte) 0x03;
    public static final byte API_TAG_GET_INFO                 = (byte) 0x04;
    public static final byte API_TAG_EXIST_ISSUED_DATA        = (byte) 0x05;
    public static final byte API_TAG_ISSUE                    = (byte) 0x06;
    public static final byte API_TAG_IMPORT_SYMMETRY          = (byte) 0x07;
    public static final byte API_TAG_IMPORT_ASYMMETRY         = (byte) 0x08;
    public static final byte API_TAG_GET_PUBLICKEY            = (byte) 0x09;
    public static final byte API_TAG_UPDATE_ACCESSKEY         = (byte) 0x0a;
    public static final byte API_TAG_DELETE_ACCESSKEY         = (byte) 0x0b;
    public static final byte API_TAG_SIGNATURE                = (byte) 0x0c;
    public static final byte API_TAG_ENCRYPT                  = (byte) 0x0d;
    public static final byte API_TAG_DECRYPT                  = (byte) 0x0e;
    public static final byte API_TAG_DISUSE                   = (byte) 0x0f;
    public static final byte API_TAG_SAVE_DATA                = (byte) 0x10;
    public static final byte API_TAG_RESTORE_DATA             = (byte) 0x11;
    public static final byte API_TAG_REMOVE_DATA              = (byte) 0x12;
    public static final byte API_TAG_GET_DATA_LIST            = (byte) 0x13;
    public static final byte API_TAG_DECRYPT_FROM_ECKEY       = (byte) 0x14;
    public static final byte API_TAG_RESTORE_R                = (byte) 0x15;
    public static final byte API_TAG_RENAME_ALIAS             = (byte) 0x16;
    public static final byte API_TAG_ENCRYPT_FROM_ECKEY       = (byte) 0x17;
    public static final byte API_TAG_DELETE_DEFAULT_ALIAS     = (byte) 0x18;
    public static final byte API_TAG_WB_SHA256_DATA           = (byte) 0x19;
    public static final byte API_TAG_TRANSIENT_ISSUE          = (byte) 0x1a;
    public static final byte API_TAG_IMPORT_TRANSIENT_ASYMMETRY = (byte) 0x1b;
    public static final byte API_TAG_UPDATE_TRANSIENT_ACCESSKEY = (byte) 0x1c;
    public static final byte API_TAG_GET_PRIVATEKEY           = (byte) 0x1d;
    public static final byte API_TAG_RESTORE_R_CIPHER         = (byte) 0x1e;
    public static final byte API_TAG_GET_PRIVATEKEY_AND_R     = (byte) 0x1f;
    public static final byte API_TAG_IMPORT_TRANSIENT_SYMMETRY = (byte) 0x20;
    public static final byte API_TAG_SAVE_CONTENT             = (byte) 0x21;
    public static final byte API_TAG_RESTORE_CONTENT          = (byte) 0x22;
    public static final byte API_TAG_REMOVE_CONTENT           = (byte) 0x23;
    public static final byte API_TAG_IMPORT_PERMANENT_ASYMMETRY = (byte) 0x24;
    public static final byte API_TAG_GET_ENC_PRIVATEKEY       = (byte) 0x25;
    public static final byte API_TAG_IMPORT_ENC_PERMANENT_ASYMMETRY = (byte) 0x26;
    public static final byte API_TAG_IMPORT_ENC_TRANSIENT_ASYMMETRY = (byte) 0x27;
    /**
     * The next two tags, 0x29 and 0x2a, are declared before 0x28, which appears below
     * GET_CHALLENGE. Scanning neighbouring lines alone therefore does not show which values are
     * free.
     */
    public static final byte API_TAG_IMPORT_ENC_CHALLENGE_PERMANENT_ASYMMETRY = (byte) 0x29;
    public static final byte API_TAG_IMPORT_ENC_CHALLENGE_TRANSIENT_ASYMMETRY = (byte) 0x2a;
    public static final byte API_TAG_GET_CHALLENGE            = (byte) 0x28;
    /**
     * Numbering resumes at 0x2b after the out-of-order block and continues without gaps up to
     * 0x30.
     */
    public static final byte API_TAG_DERIVE_KEY               = (byte) 0x2b;
    public static final byte API_TAG_IMPORT_ENC_EXT_PERMANENT_ASYMMETRY = (byte) 0x2c;
    public static final byte API_TAG_IMPORT_ENC_EXT_TRANSIENT_ASYMMETRY = (byte) 0x2d;
    public static final byte API_TAG_SAVE_ENCDATA             = (byte) 0x2e;
    public static final byte API_TAG_RESTORE_ENCDATA          = (byte) 0x2f;
    public static final byte API_TAG_SIGNATURE_DATA           = (byte) 0x30;

    /**
     * Values 0x31 through 0x3e are unused by this class, so 0x3f stands apart as the highest
     * operation tag.
     */
    public static final byte API_TAG_GET_PLAIN_PRIVATEKEY     = (byte) 0x3f;


    // input data tag
    public static final byte INDATA_TAG_DEVICEID          = (byte) 0x64;
    /**
     * Input tags occupy all 28 values from 0x64 to 0x7f. One more value in this run would be 0x80,
     * which the (byte) cast turns into -128.
     */
    public static final byte INDATA_TAG_ALIAS             = (byte) 0x65;
    public static final byte INDATA_TAG_KEYTYPE           = (byte) 0x66;
    public static final byte INDATA_TAG_MASTER_ACKEY      = (byte) 0x67;
    public static final byte INDATA_TAG_ISENCRYPTED       = (byte) 0x68;
    public static final byte INDATA_TAG_SYMKEY            = (byte) 0x69;
    public static final byte INDATA_TAG_ASYMKEY           = (byte) 0x6a;
    public static final byte INDATA_TAG_FORKEY            = (byte) 0x6b;
    public static final byte INDATA_TAG_ACKEY_INDEX       = (byte) 0x6c;
    public static final byte INDATA_TAG_ACKEY             = (byte) 0x6d;
    public static final byte INDATA_TAG_SIGNDATA          = (byte) 0x6e;
    public static final byte INDATA_TAG_PADDING           = (byte) 0x6f;
    public static final byte INDATA_TAG_CIPHERDATA        = (byte) 0x70;
    public static final byte INDATA_TAG_PERSODATA         = (byte) 0x71;
    public static final byte INDATA_TAG_ENCDATA           = (byte) 0x72;
    public static final byte INDATA_TAG_NEW_ALIAS         = (byte) 0x73;
    public static final byte INDATA_TAG_IS_ENCRYPT        = (byte) 0x74;
    public static final byte INDATA_TAG_IV                = (byte) 0x75;
    public static final byte INDATA_TAG_WB_SHA256DATA     = (byte) 0x76;
    public static final byte INDATA_TAG_SIGNDATAARRAY     = (byte) 0x77;
    public static final byte INDATA_TAG_DATAR             = (byte) 0x78;
    public static final byte INDATA_TAG_SALT              = (byte) 0x79;
    public static final byte INDATA_TAG_ITERATIONCOUNT    = (byte) 0x7a;
    public static final byte INDATA_TAG_PRIVATEKEYINFO    = (byte) 0x7b;
    /**
     * PASSWORD (0x7d) is declared before ENCRYPT_KEY (0x7c), so source order differs from value
     * order here.
     */
    public static final byte INDATA_TAG_PASSWORD          = (byte) 0x7d;
    public static final byte INDATA_TAG_ENCRYPT_KEY       = (byte) 0x7c;
    public static final byte INDATA_TAG_KEYLEN            = (byte) 0x7e;
    /**
     * 0x7f is 127, the largest positive byte, and it closes the input range.
     */
    public static final byte INDATA_TAG_NONCE             = (byte) 0x7f;

    // output data tag
    public static final byte OUTDATA_TAG_WRAPKEY          = (byte) 0xd6;
    /**
     * Output tags all exceed 0x7f, so the (byte) cast stores them as negative numbers: 0xd6
     * becomes -42 and 0xc8 becomes -56. A byte read from a buffer equals these constants directly.
     * Comparing that byte with the int literal 0xd6 is false unless it is first masked with 0xff.
     */
    public static final byte OUTDATA_TAG_WRAPIV           = (byte) 0xd5;
    public static final byte OUTDATA_TAG_PRIVATEKEY       = (byte) 0xd4;
    public static final byte OUTDATA_TAG_DATA_SHA         = (byte) 0xd3;
    public static final byte OUTDATA_TAG_DATA_R           = (byte) 0xd2;
    public static final byte OUTDATA_TAG_DATAALIAS        = (byte) 0xd1;
    public static final byte OUTDATA_TAG_PERSODATA        = (byte) 0xd0;
    public static final byte OUTDATA_TAG_DECDATA          = (byte) 0xcf;
    public static final byte OUTDATA_TAG_ENCDATA          = (byte) 0xce;
    public static final byte OUTDATA_TAG_SIGNATURE        = (byte) 0xcd;
    public static final byte OUTDATA_TAG_PUBLICKEY        = (byte) 0xcc;
    public static final byte OUTDATA_TAG_KEYTYPE          = (byte) 0xcb;
    public static final byte OUTDATA_TAG_INFO             = (byte) 0xca;
    public static final byte OUTDATA_TAG_MSB_VERSION      = (byte) 0xc9;
    /**
     * RESULT_CODE takes 0xc8, the lowest output value, which ends the descending run that starts
     * at 0xd6.
     */
    public static final byte OUTDATA_TAG_RESULT_CODE      = (byte) 0xc8;
    /**
     * The remaining output tags extend the range upward to 0xdb and are declared out of numeric
     * order (0xda, 0xd9, 0xd7, 0xd8). Together with the lines above, they cover every value from
     * 0xc8 to 0xdb.
     */
    public static final byte OUTDATA_TAG_CHALLENGE        = (byte) 0xda;
    public static final byte OUTDATA_TAG_PRIVATEKEYINFO   = (byte) 0xd9;
    public static final byte OUTDATA_TAG_SALT             = (byte) 0xd7;
    public static final byte OUTDATA_TAG_ITERATIONCOUNT   = (byte) 0xd8;
    public static final byte OUTDATA_TAG_DERIVED_KEY      = (byte) 0xdb;
}
