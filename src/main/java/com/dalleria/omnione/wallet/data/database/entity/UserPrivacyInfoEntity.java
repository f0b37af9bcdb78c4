/*
 * Holds the encrypted phone number and CI; the constructor takes encCi first.
 */
package com.dalleria.omnione.wallet.data.database.entity;

public class UserPrivacyInfoEntity {
    public String encHpNo;
    public String encCi;

    public UserPrivacyInfoEntity(String encCi, String encHpNo) {
        this.encCi = encCi;
        this.encHpNo = encHpNo;
    }
}
