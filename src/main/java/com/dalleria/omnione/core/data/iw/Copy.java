/*
 * Holds the validity window of a credential copy and the service provider it was authorized for.
 * As in Claim, issue and expiry times are stored as strings, and the Date-based accessors convert
 * through VerifiableClaim's static helpers. toString, hashCode and equals are all built from the
 * same three fields, and fromJson overwrites all three from a JSON string.
 */
package com.dalleria.omnione.core.data.iw;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;

import java.util.Date;

public class Copy extends IWObject {
  @Expose
  @SerializedName("issued")
  private String issued;

  @Expose
  @SerializedName("expires")
  private String expires;

  @Expose
  @SerializedName("authorizedServiceProvider")
  private String authorizedServiceProvider;

  public Copy() {
  }

  public Date getIssuedDate() {
    return VerifiableClaim.stringToDate(this.issued);
  }

  /**
   * Stores the Date as a string, so a later call to either setIssued overload replaces it.
   */
  public void setIssued(Date issued) {
    this.issued = VerifiableClaim.dateToString(issued);
  }

  public void setIssued(String issued) {
    this.issued = issued;
  }

  public Date getExpiresDate() {
    return VerifiableClaim.stringToDate(this.expires);
  }

  public String getExpires() {
    return expires;
  }

  public void setExpires(Date expires) {
    this.expires = VerifiableClaim.dateToString(expires);
  }

  public void setExpires(String expires) {
    this.expires = expires;
  }

  public String getAuthorizedServiceProvider() {
    return authorizedServiceProvider;
  }

  public void setAuthorizedServiceProvider(String authorizedServiceProvider) {
    this.authorizedServiceProvider = authorizedServiceProvider;
  }

  /***********************************************************
   * Return String, containing names and data of each fields
   **********************************************************/
  @Override
  public String toString() {
    StringBuilder bld = new StringBuilder();
    // identityHashCode identifies the instance itself, since hashCode is overridden to follow
    // field values.
    bld.append(Copy.class.getName())
        .append('@')
        .append(Integer.toHexString(System.identityHashCode(this)))
        .append("[");

    bld.append("issued=")
        .append(this.issued == null ? "<null>" : this.issued)
        .append(",expires=")
        .append(this.expires == null ? "<null>" : this.expires)
        .append(",authorizedServiceProvider=")
        .append(this.authorizedServiceProvider == null ? "<null>" : this.authorizedServiceProvider)
        .append(',');

    // The field list always ends with ',', and that comma becomes the closing bracket.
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
    // Null fields add 0, and each step multiplies by 31 before adding the next hash, so swapping
    // two field values usually changes the result.
    result = prime * result + (this.expires == null ? 0 : this.expires.hashCode());
    result = prime * result + (this.issued == null ? 0 : this.issued.hashCode());
    result = prime * result + (this.authorizedServiceProvider == null ? 0 : this.authorizedServiceProvider.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof Copy)) {
      return false;
    }

    Copy rhs = (Copy)obj;
    // A field matches when both sides are the same reference, nulls included, or when this side is
    // non-null and equals the other.
    return (this.expires == rhs.expires || (this.expires != null && this.expires.equals(rhs.expires)))
        && (this.issued == rhs.issued || (this.issued != null && this.issued.equals(rhs.issued)))
        && (this.authorizedServiceProvider == rhs.authorizedServiceProvider || (this.authorizedServiceProvider != null && this.authorizedServiceProvider
            .equals(rhs.authorizedServiceProvider)));
  }

  @Override
  public void fromJson(String obj) {
    // Fields absent from the JSON become null here, since the values come from a freshly parsed
    // instance.
    Gson gson = new Gson();
    Copy copyClass = gson.fromJson(obj, Copy.class);
    this.issued = copyClass.issued;
    this.expires = copyClass.expires;
    this.authorizedServiceProvider = copyClass.authorizedServiceProvider;
  }
}
