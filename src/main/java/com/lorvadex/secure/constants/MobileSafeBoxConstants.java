/*
 * Gathers string constants in one class with no methods. Most are keys whose names mark them as
 * bundle extras for results, keys, data, OTP, biometric, CMP and certificate values. They are
 * followed by key type names, digit-string padding codes and preference key names. Several values
 * are reused under more than one name, so constants that look distinct can address the same entry.
 * The names and values shared with com.lorvadex.secure.constant.Constants are equal, so a key from
 * either class gives the same string.
 */
package com.lorvadex.secure.constants;

/**
 * All fields are static final Strings initialized with literals, so Java inlines them into the
 * classes that use them. Changing a value means recompiling every user.
 */
public class MobileSafeBoxConstants {
	/**
	 * This has the same value as Constants.BUNDLE_EXTRA_RESULT_BYTE. Changing only one of them
	 * would make the two classes name different entries.
	 */
	public static final String BUNDLE_EXTRA_RESULT_BYTE = "byteResult";
	/**
	 * This key has no counterpart in Constants, which has BUNDLE_EXTRA_COMMAND_RESULT_BYTE
	 * instead.
	 */
	public static final String BUNDLE_EXTRA_RESULT_APDU = "resultApdu";
	public static final String BUNDLE_EXTRA_RESULT_MSG = "resultMsg";
	public static final String BUNDLE_EXTRA_RESULT_CODE = "resultCode";
	// Mobile Safe Box version part
	public static final String BUNDLE_EXTRA_MSB_VERSION = "mSBVersion";
	public static final String BUNDLE_EXTRA_LIB_VERSION = "libVersion";
	public static final String BUNDLE_EXTRA_INFO = "info";
	public static final String BUNDLE_EXTRA_PUBLIC_KEY = "publicKey";
	public static final String BUNDLE_EXTRA_PRIVATEKEY_INFO = "privateKeyInfo";
	public static final String BUNDLE_EXTRA_PRIVATEKEY = "privateKey";
	public static final String BUNDLE_EXTRA_ACCESSKEY = "accessKey";
	// Key Version
	public static final String BUNDLE_EXTRA_KEY_VERSION = "keyVersion";
	public static final String BUNDLE_EXTRA_KEYTYPE = "keyType";
	public static final String BUNDLE_EXTRA_KEYALIAS = "keyAlias";
	public static final String BUNDLE_EXTRA_DATAALIAS = "dataAlias";
	/**
	 * The value starts with a capital letter, unlike most keys here, and must be matched with that
	 * exact case.
	 */
	public static final String BUNDLE_EXTRA_DATAALIAS_LIST = "DataAliasList";
	public static final String BUNDLE_EXTRA_ENCDATA = "encData";
	public static final String BUNDLE_EXTRA_DECDATA = "decData";
	public static final String BUNDLE_EXTRA_ORIGDATA = "origData";
	public static final String BUNDLE_EXTRA_CONTENT = "content";
	public static final String BUNDLE_EXTRA_DUMP_DATA = "dumpData";
	public static final String BUNDLE_EXTRA_SIGNATURE = "signature";
	public static final String BUNDLE_EXTRA_BIO_SIGNATURE = "bioSignature";
	public static final String BUNDLE_EXTRA_SERVER_BIO_SIGNATURE = "serverBioSignature";

	/** A variable of KEY_TYPE that is family of MSafeKey */
	public static final String KEY_TYPE_RSA1024 = "RSA1024";
	/**
	 * Key type names are plain strings, so a different case or spelling such as "rsa2048" is a
	 * different value.
	 */
	public static final String KEY_TYPE_RSA2048 = "RSA2048";
	public static final String KEY_TYPE_AES128 = "AES128";
	public static final String KEY_TYPE_AES256 = "AES256";
	public static final String KEY_TYPE_SECP256R1 = "SECP256R1";

	/** A variable for Otp */
	public static final String BUNDLE_EXTRA_OTP_ALIAS = "otpAlias";
	/**
	 * The value is "decData", the same as BUNDLE_EXTRA_DECDATA. An OTP value and a general
	 * decrypted value put into one Bundle under these keys replace each other.
	 */
	public static final String BUNDLE_EXTRA_OTP_DECDATA = "decData";
	/**
	 * The value is "encData", the same as BUNDLE_EXTRA_ENCDATA, so these two constants name one
	 * entry.
	 */
	public static final String BUNDLE_EXTRA_OTP_ENCDATA = "encData";
	public static final String BUNDLE_EXTRA_OTP_ALIAS_LIST = "otpAliasList";
	public static final String BUNDLE_EXTRA_ITERATIONCOUNT = "iterationCount";
	public static final String BUNDLE_EXTRA_SALT = "salt";
	public static final String BUNDLE_EXTRA_MAX_ERROR_COUNT = "maxErrCount";
	public static final String BUNDLE_EXTRA_ERROR_COUNT = "errCount";

	/** A variable for Biometrics */
	public static final String BUNDLE_EXTRA_CHALLENGE = "challenge";
	public static final String BUNDLE_EXTRA_MFACE_SCORE = "score";
	public static final String BUNDLE_EXTRA_OTP = "otp";

	/** A variable for CMP */
	public static final String BUNDLE_EXTRA_IR_MESSAGE = "ir_Message";
	/**
	 * The CMP message keys use an underscore and a capital M, as in "ip_Message", rather than the
	 * camel case used above.
	 */
	public static final String BUNDLE_EXTRA_IP_MESSAGE = "ip_Message";
	public static final String BUNDLE_EXTRA_CONFIRM_MESSAGE = "confirm_Message";
	public static final String BUNDLE_EXTRA_GENM_MESSAGE = "genM_Message";
	public static final String BUNDLE_EXTRA_GENP_MESSAGE = "genP_Message";
	public static final String BUNDLE_EXTRA_SIGN_RESULT = "signResult";
	/**
	 * The name is spelled COMFIRM, but the value is "confirm_Result", which is distinct from the
	 * "confirm_Message" of BUNDLE_EXTRA_CONFIRM_MESSAGE.
	 */
	public static final String BUNDLE_EXTRA_COMFIRM_RESULT = "confirm_Result";
	public static final String BUNDLE_EXTRA_MIGRATION_RESULT = "migrationResult";

	public static final String BUNDLE_EXTRA_REDUCED_PUBLIC_KEY = "reducedPub";
	public static final String BUNDLE_EXTRA_DATA_R = "dataR";
	public static final String BUNDLE_EXTRA_DERIVED_KEY = "derivedKey";
	public static final String BUNDLE_EXTRA_ENC_RANKEY = "encRanKey";
	public static final String BUNDLE_EXTRA_KEY_CERT_TYPE = "certType";
	/**
	 * The value is "cert", identical to BUNDLE_EXTRA_CERT below, so the two names address one
	 * entry.
	 */
	public static final String BUNDLE_EXTRA_KEY_CERT = "cert";

	public static final String BUNDLE_EXTRA_CERT = "cert";
	public static final String BUNDLE_EXTRA_CERT_ALIAS = "certAlias";
	public static final String BUNDLE_EXTRA_CERT_ALIAS_LIST = "certAliasList";
	public static final String BUNDLE_EXTRA_CERT_SERIALNUMBER = "serialNumber";
	public static final String BUNDLE_EXTRA_CERT_NOT_BEFORE = "notBefore";
	public static final String BUNDLE_EXTRA_CERT_NOT_AFTER = "notAfter";
	public static final String BUNDLE_EXTRA_CERT_SUBJECTDN = "subjectDN";
	/**
	 * The value is "signature", the same as BUNDLE_EXTRA_SIGNATURE. The next constant likewise
	 * shares "publicKey" with BUNDLE_EXTRA_PUBLIC_KEY.
	 */
	public static final String BUNDLE_EXTRA_CERT_SIGNATURE = "signature";
	public static final String BUNDLE_EXTRA_CERT_PUBLIC_KEY = "publicKey";
	public static final String BUNDLE_EXTRA_CERT_POLICY_ID = "policyId";
	public static final String BUNDLE_EXTRA_CERT_IS_VID = "isVid";
	public static final String BUNDLE_EXTRA_LOGIN_CONTENT = "loginContent";
	public static final String BUNDLE_EXTRA_SHADATA = "SHAData";
	public static final String BUNDLE_EXTRA_PKCS7 = "pkcs7";
	
	/**
	 * The cmp_ prefix keeps these values apart from "keyAlias" and "cert", so a CMP alias and
	 * certificate do not share an entry with the general ones.
	 */
	public static final String BUNDLE_EXTRA_CMP_KEYALIAS = "cmp_keyAlias";
	public static final String BUNDLE_EXTRA_CMP_CERT = "cmp_cert";
	
	/**
	 * The padding codes are the distinct digit strings "1" to "5", held as text rather than ints.
	 */
	public static final String PADDING_TYPE_CBC_PKCS5_PADDING = "1";
	public static final String PADDING_TYPE_CTR_NO_PADDING = "2";
	public static final String PADDING_TYPE_ECB_PKCS1_PADDING = "3";
	public static final String PADDING_TYPE_CBC_PKCS1_PADDING = "4";
	public static final String PADDING_TYPE_CTR_PKCS5_PADDING = "5";
	

	/** A variable of Key Alias Bio-Alias Name */
	public static final String PREF_KEY_ALIAS_NAME = "alias_name";
	/**
	 * The value "bio_alias_name" differs from the "alias_name" of PREF_KEY_ALIAS_NAME, so the two
	 * are separate preference keys.
	 */
	public static final String PREF_DEF_ALIAS_NAME = "bio_alias_name";

	/** A variable of Cert Alias Bio-Alias Name */
	public static final String PREF_KEY_CERT_ALIAS_NAME = "cert_alias_name_";
	
	/** A variable of KeyVersion Name */
	public static final String PREF_KEY_MSAFEKEY_KEY_VERSION_NAME = "MobileSafeKey_KEY_VERSION_";
	
	/** A variable of Cert Name */
	public static final String PREF_KEY_MSAFEKEY_CERT_ALIAS_NAME = "MobileSafeKey_KEY_CERT_";
	
	/** A variable of Cert type Name */
	public static final String PREF_KEY_MSAFEKEY_CERT_TYPE_ALIAS_NAME = "MobileSafeKey_KEY_CERT_TYPE_";

	/** A variable of AES ENC KEY STATUS FLAG */
	public static final String PREF_AES_ENC_KEY_FLAG = "aes_enc_key_flag";

	/** A variable of AES ENC SALT STATUS FLAG */
	public static final String PREF_AES_ENC_SALT_FLAG = "aes_enc_salt_flag";

	/** A variable of SE Key Not Exist Flag */
	public static final String PREF_SE_KEY_NOT_EXIST_FLAG = "se_key_not_exist_flag";

	/** A variable of RENAME DATA NAME LIST FLAG */
	public static final String PREF_RENAME_DATA_NAME_LIST_FLAG = "data_name_list_flag";

	/** A variable of RENAME KEY INFO LIST FLAG */
	public static final String PREF_RENAME_KEY_INFO_LIST_FLAG = "key_info_list_flag";

	/** A variable of DEVICE ID FLAG */
	public static final String PREF_DEVICE_ID_FLAG = "device_id_flag";
}
