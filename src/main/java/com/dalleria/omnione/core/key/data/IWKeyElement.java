/*
 * Gson-serialisable key description with an identifier, algorithm code and name, encoded keys, an
 * option, a token and an expiry. setAlg keeps algString in step with alg by looking the code up in
 * IWKey.ALGORITHM_TYPE; algString has no setter of its own.
 */
package com.dalleria.omnione.core.key.data;

import com.google.gson.Gson;
import com.dalleria.omnione.core.data.IWObject;
import com.dalleria.omnione.core.exception.IWException;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IWKeyElement extends IWObject {
    private String keyId;
    private int alg;
    @Setter(AccessLevel.NONE)
    private String algString;
    private String publicKey;
    private String privateKey;
    private int keyOption;
    private String token;
    private String expirationDate;

    public void setAlg(int _alg) throws IWException {
        alg = _alg;
        // algString comes from the enum constant's toString and is never set freely.
        algString = IWKey.ALGORITHM_TYPE.fromValue(alg).toString();
    }

    public void setKeyOption(int _keyOption) {
        this.keyOption = _keyOption;
    }


    @Override
    public void fromJson(String _json) {
        Gson gson = new Gson();

        // Fields are copied directly without going through setAlg, so algString is taken from the
        // JSON as it stands; token and expirationDate are not copied and keep their current
        // values.
        IWKeyElement obj = gson.fromJson(_json, IWKeyElement.class);

        this.keyId = obj.getKeyId();
        this.alg = obj.getAlg();
        this.algString = obj.getAlgString();
        this.publicKey = obj.getPublicKey();
        this.privateKey = obj.getPrivateKey();
        this.keyOption = obj.getKeyOption();
    }

    /**
     * Gson reads the fields by reflection, so token and expirationDate are written even though
     * fromJson does not read them back.
     */
    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
