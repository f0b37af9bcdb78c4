/*
 * Reads, inserts and updates user privacy records; upsert combines the two writes by falling back
 * to update when insert reports -1.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import com.dalleria.omnione.wallet.data.database.entity.UserPrivacyInfoEntity;

import java.util.List;

public interface UserPrivacyInfoDao {

    List<UserPrivacyInfoEntity> getUserPrivacyInfo();

    long insert(UserPrivacyInfoEntity userPrivacyInfoEntity);

    void update(UserPrivacyInfoEntity userPrivacyInfoEntity);

    /**
     * Room's insert returns -1 when no row was inserted, and only then is update called. Any other
     * value is taken as a new row id, and no update follows.
     */
    default void upsert(UserPrivacyInfoEntity userPrivacyInfoEntity) {
        long id = insert(userPrivacyInfoEntity);
        if (id == -1){
            update(userPrivacyInfoEntity);
        }
    }
}
