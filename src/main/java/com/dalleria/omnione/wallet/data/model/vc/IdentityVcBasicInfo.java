/*
 * Flattens a stored identity credential's display and lookup data into a plain object, copied from
 * its database entity.
 */
package com.dalleria.omnione.wallet.data.model.vc;

import com.dalleria.omnione.wallet.data.database.entity.IdentityVcBasicInfoEntity;

public class IdentityVcBasicInfo {
    public String assertionCode;
    public String dispOpt;
    public String expirationDate;
    public String officialSealImage;
    public String vcId;
    public String vcTypeCode;
    public String vcTypeName;
    public String zkpVcId;

    /**
     * Copies all eight fields one-to-one, including the id of the linked zkp credential. A null
     * entity throws NullPointerException.
     */
    public IdentityVcBasicInfo(IdentityVcBasicInfoEntity entity) {
        this.assertionCode = entity.assertionCode;
        this.dispOpt = entity.dispOpt;
        this.expirationDate = entity.expirationDate;
        this.officialSealImage = entity.officialSealImage;
        this.vcId = entity.vcId;
        this.vcTypeCode = entity.vcTypeCode;
        this.vcTypeName = entity.vcTypeName;
        this.zkpVcId = entity.zkpVcId;
    }
}
