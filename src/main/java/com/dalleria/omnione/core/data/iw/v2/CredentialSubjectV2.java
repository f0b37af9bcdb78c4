/*
 * Holds a subject id and a list of Unprotected entries under the JSON keys "id" and "privacy",
 * with the same layout and behaviour as CredentialSubject. The list accessors hand out and store
 * copies, fromJson replaces both fields with those of a freshly parsed instance, and equals,
 * hashCode and toString all use exactly these two fields.
 */
package com.dalleria.omnione.core.data.iw.v2;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;
import com.dalleria.omnione.core.data.iw.Unprotected;

import java.util.ArrayList;
import java.util.List;

public class CredentialSubjectV2 extends IWObject {
    @Expose @SerializedName("id")
    private String id;
    @Expose @SerializedName("privacy")
    private List<Unprotected> privacyList = new ArrayList();

    public CredentialSubjectV2() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Unprotected> getPrivacyList() {
        List list = null;
        if (this.privacyList != null) {
            list = new ArrayList();
            list.addAll(this.privacyList);
        }

        return list;
    }

    /**
     * Stores a new ArrayList holding the caller's elements, so later changes to the argument list
     * do not reach this object; null is stored as null.
     */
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
        builder.append(CredentialSubjectV2.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        builder.append("id").append('=');
        builder.append((Object)(this.id == null ? "<null>" : this.id)).append(',');
        builder.append("privacy").append('=');
        builder.append((Object)(this.privacyList == null ? "<null>" : this.privacyList)).append(',');
        // The last append always ends in a comma, so that comma is overwritten with the closing
        // bracket.
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }

        return builder.toString();
    }

    public int hashCode() {
        byte initial = 1;
        // Hashes privacy before id; equal objects give equal hashes because equals compares
        // exactly these two fields.
        int hash = 31 * initial + (this.privacyList == null ? 0 : this.privacyList.hashCode());
        hash = 31 * hash + (this.id == null ? 0 : this.id.hashCode());
        return hash;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CredentialSubjectV2)) {
            return false;
        } else {
            CredentialSubjectV2 other = (CredentialSubjectV2)o;
            return (this.privacyList == other.privacyList || this.privacyList != null && this.privacyList.equals(other.privacyList)) && (this.id == other.id || this.id != null && this.id.equals(other.id));
        }
    }

    @Override
    public void fromJson(String json){
        Gson gson = new Gson();
        // Gson builds the temporary instance through the no-argument constructor, so a JSON text
        // without "privacy" leaves the empty default list in place.
        CredentialSubjectV2 credentialSubject = gson.fromJson(json, CredentialSubjectV2.class);
        this.id = credentialSubject.id;
        this.privacyList = credentialSubject.privacyList;
    }
}
