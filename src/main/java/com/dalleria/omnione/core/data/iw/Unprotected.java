package com.dalleria.omnione.core.data.iw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a credential subject's "privacy" list: the type of the personal data item it holds.
 */
public class Unprotected {
    @Expose
    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || obj instanceof Unprotected && java.util.Objects.equals(type, ((Unprotected) obj).type);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(type);
    }
}
