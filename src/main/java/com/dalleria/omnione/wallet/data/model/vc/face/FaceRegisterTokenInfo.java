/*
 * Copies the two token fields of a FaceRegisterTokenInfoEntity. Both fields stay public, so
 * callers can reassign them after construction.
 */
package com.dalleria.omnione.wallet.data.model.vc.face;

import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTokenInfoEntity;

public class FaceRegisterTokenInfo {
    public String faceRegisterToken;
    public String hFaceRegisterToken;
    public FaceRegisterTokenInfo(FaceRegisterTokenInfoEntity info) {
        faceRegisterToken = info.faceRegisterToken;
        hFaceRegisterToken = info.hFaceRegisterToken;
    }
}
