/*
 * Read-only snapshot of key management settings, built from a database entity: an expiry date plus
 * three generation counters.
 */
package com.dalleria.omnione.wallet.data.model;

import com.dalleria.omnione.wallet.data.database.entity.KeyManageInfoEntity;

public class KeyManageInfo {
    public final String expiryDate;
    public final Integer bioGeneration;
    public final Integer faceGeneration;
    public final Integer pinGeneration;

    /**
     * Copies each field straight from the entity, so a null entity throws NullPointerException.
     * The fields are final, so the values cannot change after this runs.
     */
    public KeyManageInfo(KeyManageInfoEntity entity) {
        this.expiryDate = entity.expiryDate;
        this.bioGeneration = entity.bioGeneration;
        this.faceGeneration = entity.faceGeneration;
        this.pinGeneration = entity.pinGeneration;
    }
}
