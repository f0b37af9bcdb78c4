/*
 * Holds the basic information of an identity VC: ID, type code and name, issuer seal image,
 * assertion code, expiration date, zkpVcId and display option.
 */
package com.dalleria.omnione.wallet.data.database.entity;

import com.dalleria.omnione.wallet.data.model.vc.IdentityVcBasicInfo;

public class IdentityVcBasicInfoEntity {
    public String vcId; // 전송 대상 전자증명서 식별자
    public String vcTypeCode;
    public String vcTypeName;
    public String officialSealImage; // 발급기관 직인

    public String assertionCode;
    public String expirationDate; // 신분증 유효기간
    public String zkpVcId;
    public String dispOpt;

    /**
     * Leaves every field null.
     */
    public IdentityVcBasicInfoEntity(){}
    /**
     * Copies all eight fields from an IdentityVcBasicInfo, and throws NullPointerException if the
     * argument is null.
     */
    public IdentityVcBasicInfoEntity(IdentityVcBasicInfo identityVcBasicInfo){
        this.vcId = identityVcBasicInfo.vcId;
        this.vcTypeCode = identityVcBasicInfo.vcTypeCode;
        this.vcTypeName = identityVcBasicInfo.vcTypeName;
        this.assertionCode = identityVcBasicInfo.assertionCode;
        this.expirationDate = identityVcBasicInfo.expirationDate;
        this.zkpVcId = identityVcBasicInfo.zkpVcId;
        this.officialSealImage = identityVcBasicInfo.officialSealImage;
        this.dispOpt = identityVcBasicInfo.dispOpt;
    }
}
