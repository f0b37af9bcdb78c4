/*
 * Key names for store sections and per-alias items. Renewal copies the pattern, biometric and
 * external-auth master-password items across a berry save.
 */
package com.bradezo.pinsign25.android.store;

public class StoreConstant {

    /**
     * Not final, so this section name can be reassigned at runtime; ITEM_STORE below is not final
     * either.
     */
    public static String BERRRY_STORE = "BERRY_STORE";
    public static final String ALIAS = "alias";
    public static String ITEM_STORE = "ITEM_STORE";
    public static final String ENCRYPTED_PIN_BY_PATTERN = "encryptedPinByPattern";
    public static final String ENCRYPTED_PIN_BY_BIO = "encryptedPinByBio";
    public static final String ENCRYPTED_MASTER_PASSWORD_BY_SECRETB = "encryptedMasterPasswordBySecretB";
    /**
     * The stored key string differs from the constant's name; lookups use the string value.
     */
    public static final String ENCRYPTED_MASTER_SECRET_BY_SECRETB = "encryptedMasterSecretByExternalAuth";
    public static final String ENCRYPTED_MASTER_PASSWORD_BY_MASTER_SECRET = "encryptedMasterPasswordByMasterSecret";
    public static final String ENCRYPTED_PRIVATEKEY = "encryptedPrivatekey";
    public static final String ENCRYPTED_SECRET_DATA = "encryptedSecretData";
    public static final String VIDRANDOM = "vidRandom";
    public static final String SVIDRANDOM = "svidRandom";
    public static final String SECRET_DATA = "secretData";
    public static final String ENCORDED_BERRY = "encodedBerry";

    public static final String MSK_ALIAS = "mobileSafeKeyAlias";
    public static final int GEN_MSK_ALIAS_LENGTH = 12;
}
