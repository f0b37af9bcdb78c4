/*
 * Shared constants for the module: string keys, numeric request codes and a few settings read
 * across classes. Most are const vals, but TRACKING_CODE, GROUP_CODE, SSO_TYPE and HFN_CD are vars
 * that other code may reassign at runtime.
 */
package kr.co.callevio.mini.common

object HsMinConstans {
    const val MAX_LENGTH = "max_length"
    const val SMALL_TEXT = "small_text"

    const val CHANNEL_CODE = "03"
    const val PACKAGE_HANA_MEMBERS = "kr.co.callevio.hmscustomer"

    /**
     * These codes (101 to 104) do not overlap the 1002 to 1004 and 10001 to 10006 codes below, so
     * one result handler can branch on all of them.
     */
    const val HMS_PASSWORD_CHECK = 101
    const val HMS_COMMON_INPUT_PRN = 102
    const val HMS_PASSWORD_FOUR_CHECK = 103
    const val HMS_PASSWORD_CHAR_CHECK = 104

    const val IS_CHECK_PW = "IS_CHECK_PW"
    const val TITLE_MSG = "title_message"
    const val INFO_MSG = "info_message"

    const val CALLBACK_JS = "CALLBACK_JS"
    const val NFILTER_ID = "NFILTER_ID"

    const val PUBLIC_KEY = "public_key"

    const val ENCRYPT_PSWD = "encryptPswd"
    const val CLIENT_ENCDATA = "clientEncData"

    const val PSWD_CRYP = "pswd_cryp"
    const val PSWD_TP_C = "pswd_tp_c"

    //서버모드 1 : 실서버
    val mServerMode: Int = 1

    var TRACKING_CODE: String? = null
    const val KEY_CNNT_NO = "key_cnnt_no"
    
    const val REQUEST_GLN_USER_LOCATION_PERMISSION = 1002
    const val REQUEST_GLN_USER_PHONE_NUBMER = 1003
    const val REQUEST_GLN_CONTACT_LIST = 1004
    const val REQUEST_IMAGE_CAPTURE = 10005
    const val REQUEST_CAMERA_PERMISSION = 10006
    const val REQUEST_COMMON_CAMERA_PERMISSION = 10001

    const val MINI_OS = "A"
    const val MINI_VERSION = "3.1.4"

    /**
     * HsMinSharePref appends this to its preferences file name, so changing it at runtime switches
     * to a different store.
     */
    var GROUP_CODE: String = "10"
    var SSO_TYPE: String = "HMT"
    var HFN_CD: String = "hbk"

    const val VERIFY_TYPE = "VERIFY_TYPE"

    const val SEVER_MODE_REAL = 1
    const val IS_PRINT_LOG = false //LogCat 여부
}
