/*
 * Lists the zkp prover's outcomes, each a number with a message that ZkpException puts in its
 * text, adding any detail after a colon. Code 0 marks success. Codes 20001 to 20005 cover general
 * checks: null input, parameter validation, algorithm lookup, big-number compare and big-number
 * JSON. Codes 21001 to 21010 cover steps of building a proof, such as finding the schema,
 * credential definition or master secret.
 */
package com.dalleria.omnione.core.zkp.enums;

/**
 * Error codes of the zkp (CL-signature) prover: a number and a message each.
 */
public enum ZkpErrorCode {
    /**
     * The only constant that is not a failure.
     */
    OMNI_ERROR_ZKP_SUCCESS(0, "Zkp success"),
    OMNI_ERROR_ZKP_NULL(20001, "Zkp null"),
    OMNI_ERROR_ZKP_PARAMETER_VALID_FAIL(20002, "Zkp parameter valid fail"),
    OMNI_ERROR_ZKP_NO_SUCH_ALG(20003, "Zkp no such alg"),
    OMNI_ERROR_ZKP_BIG_NUMBER_COMPARE_FAIL(20004, "Zkp big number compare fail"),
    OMNI_ERROR_ZKP_BIG_NUMBER_FROM_JSON_FAIL(20005, "Zkp big number from json fail"),
    /**
     * Prover codes start again at 21001. Each message is the constant's name after OMNI_ERROR_ in
     * sentence case, so this one reads "Zkp prover raw to encoded fail".
     */
    OMNI_ERROR_ZKP_PROVER_RAW_TO_ENCODED_FAIL(21001, "Zkp prover raw to encoded fail"),
    OMNI_ERROR_ZKP_PROVER_FINALIZE_PRIMARY_PROOF_FAIL(21002, "Zkp prover finalize primary proof fail"),
    OMNI_ERROR_ZKP_PROVER_NOT_FOUND_AVAILABLE_PREDICATE_ATTRIBUTE(21003, "Zkp prover not found available predicate attribute"),
    OMNI_ERROR_ZKP_PROVER_NOT_FOUND_AVAILABLE_REQUEST_ATTRIBUTE(21004, "Zkp prover not found available request attribute"),
    OMNI_ERROR_ZKP_PROVER_NOT_FOUND_CRED_DEF_FROM_LIST(21005, "Zkp prover not found cred def from list"),
    OMNI_ERROR_ZKP_PROVER_NOT_FOUND_REQUEST_ATTRIBUTE_CREDENTIAL_DEF_ID(21006, "Zkp prover not found request attribute credential def id"),
    OMNI_ERROR_ZKP_PROVER_NOT_FOUND_REQUEST_ATTRIBUTE_SCHEMA_NAME(21007, "Zkp prover not found request attribute schema name"),
    OMNI_ERROR_ZKP_PROVER_NOT_FOUND_REV_REG_STATE_FROM_LIST(21008, "Zkp prover not found rev reg state from list"),
    OMNI_ERROR_ZKP_PROVER_NOT_FOUND_SCHEMA_FROM_LIST(21009, "Zkp prover not found schema from list"),
    OMNI_ERROR_ZKP_PROVER_SELECT_MASTER_SECRET_FROM_WALLET_FAIL(21010, "Zkp prover select master secret from wallet fail");

    /**
     * The number ZkpException writes at the front of its message, followed by a space and the
     * message text.
     */
    private final int code;
    private final String msg;

    ZkpErrorCode(int code, String msg) {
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
