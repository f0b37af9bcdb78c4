/*
 * Holds a subject id and a list of Unprotected entries, mapped to the JSON keys "id" and
 * "privacy". The accessors copy the list in both directions, so a caller cannot change the stored
 * list through a list it passed in or got back. fromJson parses into a temporary instance and
 * moves its fields over, while equals, hashCode and toString cover the same two fields.
 */
package com.dalleria.omnione.core.data.iw.v2;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;
import com.dalleria.omnione.core.data.iw.Unprotected;

import java.util.ArrayList;
import java.util.List;

public class CredentialSubject extends IWObject {
    @Expose @SerializedName("id")
    private String id;
    @Expose @SerializedName("privacy")
    private List<Unprotected> privacyList = new ArrayList();

    public CredentialSubject() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns a new ArrayList holding the same elements, or null when the field is null; the
     * elements themselves are shared, not copied.
     */
    public List<Unprotected> getPrivacyList() {
        List list = null;
        if (this.privacyList != null) {
            list = new ArrayList();
            list.addAll(this.privacyList);
        }

        return list;
    }

    public void setPrivacyList(List<Unprotected> list) {
        List copy;
        if (list != null) {
            copy = new ArrayList();
            copy.addAll(list);
            this.privacyList = copy;
        } else {
            this.privacyList = null;
        }

    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(CredentialSubject.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        builder.append("id").append('=');
        builder.append((Object)(this.id == null ? "<null>" : this.id)).append(',');
        builder.append("privacy").append('=');
        builder.append((Object)(this.privacyList == null ? "<null>" : this.privacyList)).append(',');
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }

        return builder.toString();
    }

    public int hashCode() {
        byte initial = 1;
        // Folds privacy and then id into a seed of 1 with the factor 31; with both fields null the
        // result is 31 * (31 * 1 + 0) + 0 = 961.
        int hash = 31 * initial + (this.privacyList == null ? 0 : this.privacyList.hashCode());
        hash = 31 * hash + (this.id == null ? 0 : this.id.hashCode());
        return hash;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CredentialSubject)) {
            return false;
        } else {
            CredentialSubject other = (CredentialSubject)o;
            // A field matches when both sides hold the same reference, both null included, or when
            // equals holds; the instanceof test lets a subclass instance compare equal.
            return (this.privacyList == other.privacyList || this.privacyList != null && this.privacyList.equals(other.privacyList)) && (this.id == other.id || this.id != null && this.id.equals(other.id));
        }
    }

    @Override
    public void fromJson(String json){
        Gson gson = new Gson();
        // Gson returns null for null or empty input, so the next line then throws
        // NullPointerException; the parsed list is kept as is, without the copy that
        // setPrivacyList makes.
        CredentialSubject credentialSubject = gson.fromJson(json, CredentialSubject.class);
        this.id = credentialSubject.id;
        this.privacyList = credentialSubject.privacyList;
    }
}
