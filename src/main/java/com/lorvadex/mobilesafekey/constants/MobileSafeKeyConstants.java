/*
 * Shared string constants for the library: Bundle keys for results and parameters, key-type names,
 * and padding-type codes.
 */
package com.lorvadex.mobilesafekey.constants;

public class MobileSafeKeyConstants {

    /**
     * Bundle Key String
     */
    public static final String BUNDLE_EXTRA_RESULT_CODE = "resultCode";
    public static final String BUNDLE_EXTRA_RESULT_MSG = "resultMsg";
    public static final String BUNDLE_EXTRA_KEYTYPE = "keyType";
    public static final String BUNDLE_EXTRA_KEYALIAS = "keyAlias";
    public static final String BUNDLE_EXTRA_DATAALIAS = "dataAlias";
    /**
     * Unlike most keys, this value starts with an uppercase letter; Bundle keys are
     * case-sensitive, so writers and readers should both use this constant rather than a retyped
     * string.
     */
    public static final String BUNDLE_EXTRA_DATAALIAS_LIST = "DataAliasList";
    public static final String BUNDLE_EXTRA_ENCDATA = "encData";
    public static final String BUNDLE_EXTRA_DECDATA = "decData";
    public static final String BUNDLE_EXTRA_PUBLIC_KEY = "publicKey";
    public static final String BUNDLE_EXTRA_SIGNATURE = "signature";
    public static final String BUNDLE_EXTRA_LIB_VERSION = "libVersion";
    public static final String BUNDLE_EXTRA_MSB_VERSION = "mSBVersion";
    public static final String BUNDLE_EXTRA_INFO = "info";
    public static final String BUNDLE_EXTRA_RESULT_BYTE = "byteResult";
    public static final String BUNDLE_EXTRA_DUMP_DATA = "dumpData";
    public static final String BUNDLE_EXTRA_SERIAL_NUMBERS_KEYTYPES = "SerialNumbersKeyTypes";

    /**
     * Key Type String
     */
    public static final String KEY_TYPE_RSA1024 = "RSA1024";
    /**
     * String equality is case-sensitive, so "rsa2048" does not equal KEY_TYPE_RSA2048.
     */
    public static final String KEY_TYPE_RSA2048 = "RSA2048";
    public static final String KEY_TYPE_AES128 = "AES128";
    public static final String KEY_TYPE_AES256 = "AES256";
    public static final String KEY_TYPE_SECP256R1 = "SECP256R1";

    /**
     * Encrypt padding type
     */
    public static final String PADDING_TYPE_CBC_PKCS5_PADDING = "1";
    /**
     * Padding codes are numeric strings, so they have to be compared as strings with equals; for
     * example "2" equals PADDING_TYPE_CTR_NO_PADDING, while the integer 2 never would.
     */
    public static final String PADDING_TYPE_CTR_NO_PADDING = "2";
    public static final String PADDING_TYPE_ECB_PKCS1_PADDING = "3";
    public static final String PADDING_TYPE_CBC_PKCS1_PADDING = "4";
    public static final String PADDING_TYPE_CTR_PKCS5_PADDING = "5";

}
