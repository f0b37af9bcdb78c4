package com.dalleria.omnione.ca.key;

import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.ca.data.VerificationMethod2;
import com.dalleria.omnione.ca.exception.CAException;

import lombok.Getter;
import lombok.Setter;

/**
 * Information about a DID key.
 */
@Getter
@Setter
public class IWDidKeyInfo {
    /**
     * Id of key.
     */
    @SerializedName("keyId")
    private String keyId;

    /**
     * Type of key.
     */
    @SerializedName("type")
    private String type;

    /**
     * Controller of the key.
     */
    @SerializedName("controller")
    private String controller;

    /**
     * Status of DID key
     */
    @SerializedName(value = "status")
    private String status;

    /**
     * Public key of did key in base58.
     */
    @SerializedName("publicKeyBase58")
    private String publicKeyBase58;

    /**
     * Expiration date of DID key.
     */
    @SerializedName(value = "expirationDate")
    private String expirationDate;

    public IWDidKeyInfo from(VerificationMethod2 verificationMethod2) {
        this.keyId = afterDelimiter(verificationMethod2.getIdentifier());
        this.controller = verificationMethod2.getController();
        this.type = verificationMethod2.getKeyType();
        this.publicKeyBase58 = verificationMethod2.getPublicKeyBase58();
        this.expirationDate = verificationMethod2.getExpirationDate();
        this.status = verificationMethod2.getStatus();
        return this;
    }

    private String afterDelimiter(String keyIdWithController){
        int index = keyIdWithController.indexOf(CAException.unscramble(""));
        return keyIdWithController.substring(index + 1);
    }

    /**
     * Unscramble a string by XOR operation in reverse order.
     *
     * @param s The string to unscramble.
     * @return The unscrambled string.
     */
    public static String unscramble(String s){
        char[] result = new char[s.length()];
        for(int i = result.length-1; i >= 0; i--){
            result[i] = (char) (s.charAt(i) ^ 0x2B);
            if(i-1 >= 0){
                result[i-1] = (char) (s.charAt(i-1) ^ 0x70);
                i--;
            }else{
                break;
            }
        }
        return new String(result);
    }
}
