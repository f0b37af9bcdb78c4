/*
 * Holds only string constants whose names mark them as bundle extra keys for results, versions,
 * keys, data aliases, encrypted and decrypted data, dumps and signatures.
 */
package com.lorvadex.secure.constant;

public class Constants {
	/**
	 * Every constant here except BUNDLE_EXTRA_COMMAND_RESULT_BYTE and
	 * BUNDLE_EXTRA_SERIAL_NUMBERS_KEYTYPES has the same name and value in MobileSafeBoxConstants,
	 * so either class yields the same string.
	 */
	public static final String BUNDLE_EXTRA_RESULT_BYTE = "byteResult";
	public static final String BUNDLE_EXTRA_COMMAND_RESULT_BYTE = "commandByteResult";
	public static final String BUNDLE_EXTRA_RESULT_MSG = "resultMsg";
	public static final String BUNDLE_EXTRA_RESULT_CODE = "resultCode";
	public static final String BUNDLE_EXTRA_MSB_VERSION = "mSBVersion";
	public static final String BUNDLE_EXTRA_LIB_VERSION = "libVersion";
	public static final String BUNDLE_EXTRA_INFO = "info";
	public static final String BUNDLE_EXTRA_PUBLIC_KEY = "publicKey";

	public static final String BUNDLE_EXTRA_KEYTYPE = "keyType";
	public static final String BUNDLE_EXTRA_KEYALIAS = "keyAlias";
	public static final String BUNDLE_EXTRA_DATAALIAS = "dataAlias";
	public static final String BUNDLE_EXTRA_DATAALIAS_LIST = "DataAliasList";
	/**
	 * The value is capitalized as "SerialNumbersKeyTypes". String keys are case-sensitive, so it
	 * must be matched exactly.
	 */
	public static final String BUNDLE_EXTRA_SERIAL_NUMBERS_KEYTYPES = "SerialNumbersKeyTypes";
	public static final String BUNDLE_EXTRA_ENCDATA = "encData";
	public static final String BUNDLE_EXTRA_DECDATA = "decData";
	public static final String BUNDLE_EXTRA_DUMP_DATA = "dumpData";
	public static final String BUNDLE_EXTRA_SIGNATURE = "signature";
}
