/*
 * Read-only summary of a key's public side, filled either from an IWKey through from or from JSON
 * through fromJson. The fields are boxed, so values absent from the JSON stay null.
 */
package com.dalleria.omnione.core.key.data;

import com.google.gson.Gson;
import com.dalleria.omnione.core.data.IWObject;

import lombok.Getter;

@Getter
public class IWKeyInfo extends IWObject {
    private String keyId;
    private Integer keyOption;
    private String expirationDate;
    private Integer algoType;
    private String publicKey;

    /**
     * Renames from IWKey: alg becomes algoType, priKeyOption becomes keyOption and expireDate
     * becomes expirationDate.
     */
    public void from(IWKey _key) {
        keyId = _key.getKeyId();
        algoType = _key.getAlg();
        publicKey = _key.getEncodedPubKey();
        keyOption = _key.getPriKeyOption();
        expirationDate = _key.getExpireDate();
    }

    @Override
    public void fromJson(String _json) {
        Gson gson = new Gson();

        IWKeyInfo obj = gson.fromJson(_json, IWKeyInfo.class);

        this.keyId = obj.getKeyId();
        this.algoType = obj.getAlgoType();
        this.publicKey = obj.getPublicKey();
        this.keyOption = obj.getKeyOption();
        this.expirationDate = obj.getExpirationDate();
    }

}
