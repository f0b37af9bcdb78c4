/*
 * Copies three credential identifiers, including the related identity credential id, from a
 * database entity.
 */
package com.dalleria.omnione.wallet.data.model.vc;

import com.dalleria.omnione.wallet.data.database.entity.CapacityVcBasicInfoEntity;

public class CapacityVcBasicInfo {
    public String assertionCode;
    public String identityVcId;
    public String vcId;

    /**
     * Copies each field directly from the entity, so a null entity throws NullPointerException.
     */
    public CapacityVcBasicInfo(CapacityVcBasicInfoEntity entity) {
        this.assertionCode = entity.assertionCode;
        this.identityVcId = entity.identityVcId;
        this.vcId = entity.vcId;
    }
}
