package com.dalleria.omnione.core.data.iw;

import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.util.DateFormatChecker;
import com.dalleria.omnione.core.util.json.GsonWrapper;

import lombok.Getter;
import lombok.Setter;

/**
 * Unlike the other data types, this class does not extend IWObject. checkValid requires keyId and
 * nonce.
 */
public class KeyObject {
    @SerializedName("keyId")
    @Getter @Setter private String keyId;
    @SerializedName("nonce")
    @Getter @Setter private byte[] nonce;
    @SerializedName("assistValue")
    @Getter @Setter private String assistValue;
    @SerializedName("created")
    @Getter @Setter private String created;


    /**
     * Convert json object {@link String} to instance
     *
     * @param keyObject json object {@link String} to be converted to instance
     */
    public void fromJson(String keyObject) {
        KeyObject keyObj = new GsonWrapper().fromJson(keyObject, KeyObject.class);
        this.keyId = keyObj.getKeyId();
        this.nonce = keyObj.getNonce();
        this.assistValue = keyObj.getAssistValue();
        this.created = keyObj.getCreated();
    }

    /**
     * Return json {@link String} of this instance
     *
     * @return json {@link String}
     */
    public String toJson() {
        return new GsonWrapper().toJson(this);
    }

    /**
     * Verify the validity of this Key Object instance
     *
     * Throw IWException when invalid instance
     *
     * @return true when valid instance
     */
    public boolean checkValid() throws IWException {
        if(this.keyId == null || this.keyId.isEmpty()) {
            throw new IWException(IWErrorCode.ERR_CODE_ETC_INVALID_KEY_OBJECT);
        }
        // An empty nonce is rejected the same way as a missing one.
        if(this.nonce == null || this.nonce.length == 0) {
            throw new IWException(IWErrorCode.ERR_CODE_ETC_INVALID_KEY_OBJECT);
        }
        // created is optional. Only a present value must pass the date-time format check, and an
        // empty string is still checked.
        if(this.created != null) {
            if (!DateFormatChecker.isValidDateTimeFormat(this.created))
                throw new IWException(IWErrorCode.ERR_CODE_ETC_INVALID_DATE_FORMAT);
        }
        return true;
    }
}
