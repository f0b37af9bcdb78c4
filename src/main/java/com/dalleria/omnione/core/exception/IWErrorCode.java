/*
 * Lists the wallet core's error cases as constants, each pairing a five-digit number with a short
 * message. The first two digits name the component: 11 Bcfetch, 12 crypto helper, 13 DID manager,
 * 14 Etc, 15 JSON, 16 key manager, 17 presentation builder, 18 splitter, 19 symmetric key and 20
 * user signature. IWException reads both values through the getters to build its error code and
 * message text.
 */
package com.dalleria.omnione.core.exception;

/**
 * Error codes of the wallet core (DID manager, key manager, presentation builder, crypto helper,
 * data splitter): a number and a message each, grouped by the component that raises them.
 */
public enum IWErrorCode {
    /**
     * Within each component the numbering starts at 001 and rises by one in the order listed. For
     * example, the DID manager runs from 13001 to 13015 and the presentation builder from 17001 to
     * 17013.
     */
    ERR_CODE_BCFETCH_UNREGISTERED_SP_DID(11001, "Bcfetch unregistered sp did"),
    ERR_CODE_CRYPTOHELPER_GENSRANDOM_FAIL(12001, "Cryptohelper gensrandom fail"),
    ERR_CODE_CRYPTOHELPER_SIGN(12002, "Cryptohelper sign"),
    ERR_CODE_CRYPTOHELPER_VERIFY(12003, "Cryptohelper verify"),
    ERR_CODE_DIDMANAGER_ADD_KEY_FAIL(13001, "Didmanager add key fail"),
    ERR_CODE_DIDMANAGER_DID_ASSERITON_TYPE_NOT_CORRECT(13002, "Didmanager did asseriton type not correct"),
    ERR_CODE_DIDMANAGER_DUPLICATE_KEYID(13003, "Didmanager duplicate keyid"),
    ERR_CODE_DIDMANAGER_FILE_ALREADY_EXIST(13004, "Didmanager file already exist"),
    ERR_CODE_DIDMANAGER_FILE_NOT_EXIST(13005, "Didmanager file not exist"),
    ERR_CODE_DIDMANAGER_INVALID_DID(13006, "Didmanager invalid did"),
    ERR_CODE_DIDMANAGER_INVALID_DID_DOCUMENT(13007, "Didmanager invalid did document"),
    ERR_CODE_DIDMANAGER_INVALID_METHODNAME(13008, "Didmanager invalid methodname"),
    ERR_CODE_DIDMANAGER_INVALID_NONCE(13009, "Didmanager invalid nonce"),
    ERR_CODE_DIDMANAGER_INVALID_PREFIX(13010, "Didmanager invalid prefix"),
    ERR_CODE_DIDMANAGER_INVALID_SIGN_KEYID(13011, "Didmanager invalid sign keyid"),
    ERR_CODE_DIDMANAGER_KEYID_ALREADY_EXIST(13012, "Didmanager keyid already exist"),
    ERR_CODE_DIDMANAGER_KEYID_NOT_EXIST(13013, "Didmanager keyid not exist"),
    ERR_CODE_DIDMANAGER_SIGN_KEY_NOT_EXIST_IN_KEYIDS(13014, "Didmanager sign key not exist in keyids"),
    ERR_CODE_DIDMANAGER_SIGN_KEY_WILL_NOT_EXIST_IN_DID_DOC(13015, "Didmanager sign key will not exist in did doc"),
    ERR_CODE_ETC_INVALID_DATE_FORMAT(14001, "Etc invalid date format"),
    ERR_CODE_ETC_INVALID_KEY_OBJECT(14002, "Etc invalid key object"),
    ERR_CODE_JSON_DESERIALIZATION_FAIL(15001, "Json deserialization fail"),
    ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_AUTHENTICATE_FAIL(16001, "Keymanager defaultkeystore authenticate fail"),
    ERR_CODE_KEYMANAGER_DEFAULTKEYSTORE_KEYGEN_FAIL(16002, "Keymanager defaultkeystore keygen fail"),
    ERR_CODE_KEYMANAGER_FILE_LOAD_FAIL(16003, "Keymanager file load fail"),
    ERR_CODE_KEYMANAGER_FILE_WRITE_FAIL(16004, "Keymanager file write fail"),
    ERR_CODE_KEYMANAGER_INVALID_KEYID_NAME(16005, "Keymanager invalid keyid name"),
    ERR_CODE_KEYMANAGER_INVALID_VC(16006, "Keymanager invalid vc"),
    ERR_CODE_KEYMANAGER_NO_DATA_TO_SIGN(16007, "Keymanager no data to sign"),
    ERR_CODE_KEYMANAGER_NO_MATCHED_RESULTS(16008, "Keymanager no matched results"),
    ERR_CODE_KEYMANAGER_WRONG_NUMBER_OF_NONCE(16009, "Keymanager wrong number of nonce"),
    ERR_CODE_PRESENTATION_BUILDER_ADD_CREDENTIAL_FAILED(17001, "Presentation builder add credential failed"),
    ERR_CODE_PRESENTATION_BUILDER_DID_NOT_MATCHED(17002, "Presentation builder did not matched"),
    ERR_CODE_PRESENTATION_BUILDER_DUPLICATED_CREDENTIAL(17003, "Presentation builder duplicated credential"),
    ERR_CODE_PRESENTATION_BUILDER_EMPTY_PRIVACY(17004, "Presentation builder empty privacy"),
    ERR_CODE_PRESENTATION_BUILDER_FALSIFIED_CREDENTIAL(17005, "Presentation builder falsified credential"),
    ERR_CODE_PRESENTATION_BUILDER_INVALID_CREDENTIAL(17006, "Presentation builder invalid credential"),
    ERR_CODE_PRESENTATION_BUILDER_INVALID_PRIVACY(17007, "Presentation builder invalid privacy"),
    ERR_CODE_PRESENTATION_BUILDER_NOT_ALLOWED_CREDENTIAL_TYPE(17008, "Presentation builder not allowed credential type"),
    ERR_CODE_PRESENTATION_BUILDER_NOT_ALLOWED_ISSUER(17009, "Presentation builder not allowed issuer"),
    ERR_CODE_PRESENTATION_BUILDER_NOT_INCLUDED_CREDENTIAL_ID(17010, "Presentation builder not included credential id"),
    ERR_CODE_PRESENTATION_BUILDER_NOT_INCLUDED_DID(17011, "Presentation builder not included did"),
    ERR_CODE_PRESENTATION_BUILDER_NOT_INCLUDED_PRIVACY(17012, "Presentation builder not included privacy"),
    ERR_CODE_PRESENTATION_BUILDER_SELECTED_PRIVACY_DUPLICATED(17013, "Presentation builder selected privacy duplicated"),
    ERR_CODE_SPLITTER_DUPLICATED_INDEX(18001, "Splitter duplicated index"),
    ERR_CODE_SPLITTER_INVALID_DATA_SIZE(18002, "Splitter invalid data size"),
    ERR_CODE_SPLITTER_INVALID_LIST_SIZE(18003, "Splitter invalid list size"),
    ERR_CODE_SYMMETRICKEY_LENGTH_MUST_BE_32_BYTES(19001, "Symmetrickey length must be 32 bytes"),
    ERR_CODE_SYMMETRICKEY_MUST_NOT_BE_ZERO_ON_FIRST_BYTE(19002, "Symmetrickey must not be zero on first byte"),
    /**
     * This is the only constant outside the ERR_CODE_ naming and the only one in the 20 block, and
     * its semicolon ends the constant list.
     */
    ERR_USER_SIGNATURE_VERIFICATION_FAILED(20001, "User signature verification failed");

    /**
     * The number IWException stores as its error code and puts at the front of its message, such
     * as 16003 for a key file that fails to load.
     */
    private final int code;
    /**
     * Short text that follows the number. It is the constant's name without its ERR_CODE_ or ERR_
     * prefix, in sentence case, such as "Splitter invalid data size" for
     * ERR_CODE_SPLITTER_INVALID_DATA_SIZE.
     */
    private final String msg;

    /**
     * Stores the pair exactly as given and checks nothing, so keeping every number distinct is
     * left to this list.
     */
    IWErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
