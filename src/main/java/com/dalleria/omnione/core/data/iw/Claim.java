/*
 * Models one claim of a verifiable credential: its id, name, issue and expiry times and a privacy
 * setting. Issue and expiry times are stored as strings, and the Date overloads convert through
 * VerifiableClaim's static helpers, so both setters for a time write the same field and the last
 * call wins. equals and hashCode use the same five fields, which keeps them consistent for
 * hash-based collections, and fromJson refills the instance from JSON.
 */
package com.dalleria.omnione.core.data.iw;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;

import java.util.Date;

public class Claim extends IWObject {
  @Expose
  @SerializedName("id")
  private String id;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("issued")
  private String issued;

  @Expose
  @SerializedName("expires")
  private String expires;

  @Expose
  @SerializedName("privacy")
  private Privacy privacy;

  public Claim() {
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getIssued() {
    return issued;
  }

  /**
   * Converts the stored string on every call instead of caching a Date.
   */
  public Date getIssuedDate() {
    return VerifiableClaim.stringToDate(this.issued);
  }

  public void setIssued(Date issued) {
    this.issued = VerifiableClaim.dateToString(issued);
  }

  public void setIssued(String issued) {
    this.issued = issued;
  }

  public String getExpires() {
    return expires;
  }

  public Date getExpiresDate() {
    return VerifiableClaim.stringToDate(this.expires);
  }

  public void setExpires(Date expires) {
    this.expires = VerifiableClaim.dateToString(expires);
  }

  public void setExpires(String expires) {
    this.expires = expires;
  }

  public Privacy getPrivacy() {
    return privacy;
  }

  public void setPrivacy(Privacy privacy) {
    this.privacy = privacy;
  }

  /***********************************************************
   * Return String, containing names and data of each fields
   **********************************************************/
  @Override
  public String toString() {
    StringBuilder bld = new StringBuilder();
    // identityHashCode is used so the prefix names this object instance even though hashCode is
    // overridden to depend on field values.
    bld.append(Claim.class.getName())
        .append('@')
        .append(Integer.toHexString(System.identityHashCode(this)))
        .append("[");

    bld.append("id=")
        .append(this.id == null ? "<null>" : this.id)
        .append(",name=")
        .append(this.name == null ? "<null>" : this.name)
        .append(",logo=")
        .append("issued=")
        .append(this.issued == null ? "<null>" : this.issued)
        .append(",expires=")
        .append(this.expires == null ? "<null>" : this.expires)
        .append(",privacy=")
        .append(this.privacy == null ? "<null>" : this.privacy)
        .append(',');

    // The field list always ends with ',', and that comma is replaced by the closing bracket.
    if (bld.charAt(bld.length() - 1) == ',') {
      bld.setCharAt(bld.length() - 1, ']');
    } else {
      bld.append(']');
    }
    return bld.toString();
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Each null field adds 0, and the running total is multiplied by 31 before the next field's
    // hash is added, so field order affects the result.
    result = prime * result + (this.expires == null ? 0 : this.expires.hashCode());
    result = prime * result + (this.name == null ? 0 : this.name.hashCode());
    result = prime * result + (this.privacy == null ? 0 : this.privacy.hashCode());
    result = prime * result + (this.id == null ? 0 : this.id.hashCode());
    result = prime * result + (this.issued == null ? 0 : this.issued.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof Claim)) {
      return false;
    }

    Claim rhs = (Claim)obj;
    // Two fields match when they are the same reference (both null included) or when this side is
    // non-null and equals the other; privacy relies on Privacy's own equals.
    return (this.expires == rhs.expires || (this.expires != null && this.expires.equals(rhs.expires)))
        && (this.name == rhs.name || (this.name != null && this.name.equals(rhs.name)))
        && (this.privacy == rhs.privacy || (this.privacy != null && this.privacy.equals(rhs.privacy)))
        && (this.id == rhs.id || (this.id != null && this.id.equals(rhs.id)))
        && (this.issued == rhs.issued || (this.issued != null && this.issued.equals(rhs.issued)));
  }

  @Override
  public void fromJson(String claim) {
    // Uses a plain Gson, which reads fields by their @SerializedName keys and applies no @Expose
    // filtering; the results are copied so this instance is updated in place.
    Gson gson = new Gson();
    Claim claimClass = gson.fromJson(claim, Claim.class);
    this.id = claimClass.id;
    this.name = claimClass.name;
    this.issued = claimClass.issued;
    this.expires = claimClass.expires;
    this.privacy = claimClass.privacy;
  }
}
