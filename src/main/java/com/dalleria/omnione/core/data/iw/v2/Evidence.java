/*
 * Describes one piece of evidence as seven string fields, each mapped to a JSON key through
 * SerializedName. Values come in through the setters or through fromJson, which parses into a
 * temporary instance and copies all seven fields across, so every earlier value is replaced.
 * equals and hashCode compare and fold the same seven fields in the same order, which keeps them
 * consistent with each other, and toString prints each field, showing null as "<null>".
 */
package com.dalleria.omnione.core.data.iw.v2;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;

public class Evidence extends IWObject {
    @Expose @SerializedName("id")
    private String id;
    @Expose @SerializedName("type")
    private String type;
    @Expose @SerializedName("verifier")
    private String verifier;
    @Expose @SerializedName("subjectPresence")
    private String subjectPresence;
    @Expose @SerializedName("documentPresence")
    private String documentPresence;
    @Expose @SerializedName("evidenceDocument")
    private String evidenceDocument;
    /**
     * The JSON key starts with a digit and so cannot be a Java identifier; SerializedName maps it
     * onto this field, and toString prints it under the JSON key.
     */
    @Expose @SerializedName("2ndFactor")
    private String secondFactor;

    public Evidence() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVerifier() {
        return this.verifier;
    }

    public void setVerifier(String verifier) {
        this.verifier = verifier;
    }

    public String getSubjectPresence() {
        return this.subjectPresence;
    }

    public void setSubjectPresence(String subjectPresence) {
        this.subjectPresence = subjectPresence;
    }

    public String getDocumentPresence() {
        return this.documentPresence;
    }

    public void setDocumentPresence(String documentPresence) {
        this.documentPresence = documentPresence;
    }

    public String getEvidenceDocument() {
        return this.evidenceDocument;
    }

    public void setEvidenceDocument(String evidenceDocument) {
        this.evidenceDocument = evidenceDocument;
    }

    public String getSecondFactor() {
        return this.secondFactor;
    }

    public void setSecondFactor(String secondFactor) {
        this.secondFactor = secondFactor;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The prefix is the class name plus the identity hash in hexadecimal, so two equal
        // instances still print differently.
        builder.append(Evidence.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        builder.append("id").append('=');
        builder.append((Object)(this.id == null ? "<null>" : this.id)).append(',');
        builder.append("type").append('=');
        builder.append((Object)(this.type == null ? "<null>" : this.type)).append(',');
        builder.append("name").append('=');
        builder.append((Object)(this.verifier == null ? "<null>" : this.verifier)).append(',');
        builder.append("subjectPresence").append('=');
        builder.append((Object)(this.subjectPresence == null ? "<null>" : this.subjectPresence)).append(',');
        builder.append("documentPresence").append('=');
        builder.append((Object)(this.documentPresence == null ? "<null>" : this.documentPresence)).append(',');
        builder.append("evidenceDocument").append('=');
        builder.append((Object)(this.evidenceDocument == null ? "<null>" : this.evidenceDocument)).append(',');
        builder.append("2ndFactor").append('=');
        builder.append((Object)(this.secondFactor == null ? "<null>" : this.secondFactor)).append(',');
        // Every field append ends in a comma, so the last one is turned into the closing bracket
        // instead of leaving a trailing separator.
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Each of the seven steps multiplies by 31 and adds the field's hash, with zero for null, and
     * int overflow wraps silently; with every field null the result is 31^7 = 27512614111 wrapped
     * to 1742810335.
     */
    public int hashCode() {
        byte initial = 1;
        int hash = 31 * initial + (this.id == null ? 0 : this.id.hashCode());
        hash = 31 * hash + (this.type == null ? 0 : this.type.hashCode());
        hash = 31 * hash + (this.verifier == null ? 0 : this.verifier.hashCode());
        hash = 31 * hash + (this.subjectPresence == null ? 0 : this.subjectPresence.hashCode());
        hash = 31 * hash + (this.documentPresence == null ? 0 : this.documentPresence.hashCode());
        hash = 31 * hash + (this.evidenceDocument == null ? 0 : this.evidenceDocument.hashCode());
        hash = 31 * hash + (this.secondFactor == null ? 0 : this.secondFactor.hashCode());
        return hash;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Evidence)) {
            return false;
        } else {
            Evidence other = (Evidence)o;
            // Short-circuits at the first field that differs, in declaration order; two fields
            // match when both are null or when equals holds, and any subclass instance passes the
            // instanceof check.
            return (this.id == other.id || this.id != null && this.id.equals(other.id)) && (this.type == other.type || this.type != null && this.type.equals(other.type)) && (this.verifier == other.verifier || this.verifier != null && this.verifier.equals(other.verifier)) && (this.subjectPresence == other.subjectPresence || this.subjectPresence != null && this.subjectPresence.equals(other.subjectPresence)) && (this.documentPresence == other.documentPresence || this.documentPresence != null && this.documentPresence.equals(other.documentPresence)) && (this.evidenceDocument == other.evidenceDocument || this.evidenceDocument != null && this.evidenceDocument.equals(other.evidenceDocument)) && (this.secondFactor == other.secondFactor || this.secondFactor != null && this.secondFactor.equals(other.secondFactor));
        }
    }

    @Override
    public void fromJson(String json){
        Gson gson = new Gson();
        // Gson returns null for null or empty input, so the field reads below then throw
        // NullPointerException, and malformed JSON throws from this call before any field has
        // changed.
        Evidence evidence = gson.fromJson(json, Evidence.class);
        // Overwriting all seven fields, not only those present in the JSON, leaves this object
        // identical to the parsed one, which is needed for equals to see them as equal.
        this.id = evidence.id;
        this.type = evidence.type;
        this.verifier = evidence.verifier;
        this.subjectPresence = evidence.subjectPresence;
        this.documentPresence = evidence.documentPresence;
        this.evidenceDocument = evidence.evidenceDocument;
        this.secondFactor = evidence.secondFactor;
    }
}
