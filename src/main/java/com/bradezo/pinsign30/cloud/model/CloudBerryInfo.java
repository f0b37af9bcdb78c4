/*
 * Maps one certificate entry from a cloud JSON object into fields covering fingerprint, subject
 * DER, serial, subject, issuer, validity dates, policy OID, PIN salt and PIN version.
 */
package com.bradezo.pinsign30.cloud.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudBerryInfo extends CloudJsonObject {
    public final String fingerprint;
    public final String subjectDer;
    public final String serial;
    public final String subject;
    public final String issuer;
    public final String notBefore;
    public final String notAfter;
    public final String policyOID;
    public final String pinSalt;
    public final String pinVersion;

    /**
     * Every field is read with getString, so a single missing key throws JSONException.
     * CloudStatusInfo catches this and drops the whole entry from its certificate list.
     */
    public CloudBerryInfo(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        this.fingerprint = jsonObject.getString("fingerprint");
        this.subjectDer  = jsonObject.getString("subjectDer");
        this.serial = jsonObject.getString("serial");
        this.subject = jsonObject.getString("subject");
        this.issuer = jsonObject.getString("issuer");
        this.notBefore = jsonObject.getString("notBefore");
        this.notAfter  = jsonObject.getString("notAfter");
        this.policyOID = jsonObject.getString("policyOID");
        this.pinSalt   = jsonObject.getString("pinSalt");
        this.pinVersion = jsonObject.getString("pinVersion");
    }
}
