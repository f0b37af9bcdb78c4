/*
 * Parses a JSON option string, builds its own copy of the store's certificate filter map, and
 * checks that the options fit together. The constructor turns an empty string into {} and passes
 * the parsed object to applyJson. applyJson stores the object, clones the store's map and adds or
 * removes filters based on the filter keys. It then validates the format, dataType, delimeter,
 * encoding and multiSign settings and throws JsonParseException2 at the first rule that fails.
 * getOrDefault and getSignType read from the stored object afterwards.
 */
package com.unboundid.crypto;

import com.unboundid.certfilter.CertFilter2;
import com.unboundid.certfilter.CertFilterMap;
import com.unboundid.certfilter.IssuerCertFilter;
import com.unboundid.certfilter.PolicyOidCertFilter;
import com.unboundid.certfilter.SubjectCertFilter;
import com.unboundid.filterstore.CertFilterStore;

import org.json.JSONException;
import org.json.JSONObject;

public final class CertFilterConfig {
	public JSONObject json;
	public CertFilterMap certFilters;

	/**
	 * A null string fails on length() before parsing, and JSON syntax errors surface as a
	 * JsonParseException2 that wraps the JSONException.
	 */
	public CertFilterConfig(CertFilterStore store, String s) throws JsonParseException2 {
		if (s.length() == 0)
			s = "{}";
		try {
			applyJson(store, new JSONObject(s));
		} catch (JSONException e) {
			throw new JsonParseException2(e);
		}
	}

	public void applyJson(CertFilterStore store, JSONObject jo) throws JsonParseException2 {
		// json and certFilters are set before any validation runs, so a later throw still leaves
		// both fields assigned on this object.
		this.json = jo;
		this.certFilters = store.certFilterMap;
		try {
			// Cloning keeps the store's map unchanged while this config adds or removes entries;
			// the filter objects themselves are shared with the store.
			this.certFilters = (CertFilterMap) this.certFilters.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException("CertFilterManager clone exception", e);
		}
		// Each filter is keyed by its class name, so a filter key in the JSON replaces any filter
		// of the same type copied from the store.
		if (jo.has("issuerCertFilter")) {
			IssuerCertFilter f = new IssuerCertFilter(jo.optString("issuerCertFilter"));
			this.certFilters.filters.put(IssuerCertFilter.class.getName(), f);
		}
		if (jo.has("subjectCertFilter")) {
			SubjectCertFilter f = new SubjectCertFilter(jo.optString("subjectCertFilter"));
			this.certFilters.filters.put(SubjectCertFilter.class.getName(), f);
		}
		if (jo.has("policyOidCertFilter")) {
			PolicyOidCertFilter f = new PolicyOidCertFilter(jo.optString("policyOidCertFilter"));
			this.certFilters.filters.put(PolicyOidCertFilter.class.getName(), f);
		}
		// Removes the CertFilter2 entry only when cacheCertFilter is present and false; if the key
		// is absent or true, the entry is kept.
		if (!this.json.has("cacheCertFilter") ? false : !this.json.optBoolean("cacheCertFilter"))
			this.certFilters.filters.remove(CertFilter2.class.getName());
		// A non-empty format requires dataType form-urlencoded, string or strings; for example
		// {"format":"x"} with no dataType throws required 'dataType'.
		String format = getOrDefault("format", null);
		if (format != null && format.length() > 0) {
			String dataType = getOrDefault("dataType", null);
			if (!"form-urlencoded".equals(dataType) && !"string".equals(dataType) && !"strings".equals(dataType))
				throw new JsonParseException2("required 'dataType'");
		}
		format = getOrDefault("format", null);
		if (format != null && format.length() > 0) {
			// With dataType strings, a non-empty delimeter is also required:
			// {"format":"x","dataType":"strings"} throws required 'delimeter'.
			if ("strings".equals(getOrDefault("dataType", null))) {
				String delimeter = getOrDefault("delimeter", null);
				if (delimeter == null || delimeter.length() == 0)
					throw new JsonParseException2("required 'delimeter'");
			}
		}
		// A missing encoding counts as utf8; any other value than euckr or utf8 reaches the else
		// branch and throws.
		if (getOrDefault("encoding", "utf8").equals("euckr") || getOrDefault("encoding", "utf8").equals("utf8")) {
			// multiSign true requires a non-empty multiSignDelimeter.
			if (this.json.has("multiSign") ? this.json.optBoolean("multiSign") : false) {
				String multiSignDelimeter = getOrDefault("multiSignDelimeter", null);
				if (multiSignDelimeter == null || multiSignDelimeter.length() == 0)
					throw new JsonParseException2("required 'multiSignDelimeter'");
			}
			// When multiSign is absent or false, a non-empty delimiter is rejected:
			// {"multiSignDelimeter":";"} on its own throws the multiSign:true? message.
			if (this.json.has("multiSign") ? !this.json.optBoolean("multiSign") : true) {
				String multiSignDelimeter = getOrDefault("multiSignDelimeter", null);
				if (multiSignDelimeter != null && multiSignDelimeter.length() > 0)
					throw new JsonParseException2("'multiSign:true'?");
			}
		} else {
			throw new JsonParseException2("encoding:euckr|utf8");
		}
	}

	/**
	 * Returns def only when the key is absent; a present key is read through optString, so
	 * non-string values come back in their string form.
	 */
	public String getOrDefault(String name, String def) {
		return this.json.has(name) ? this.json.optString(name) : def;
	}

	/**
	 * Maps PKCS7 to 0, signedData to 1 and signature to 2; an absent or unknown signType also
	 * gives 0, so PKCS7's code is the default.
	 */
	public int getSignType() {
		String signType = getOrDefault("signType", null);
		if ("PKCS7".equals(signType))
			return 0;
		if ("signedData".equals(signType))
			return 1;
		if ("signature".equals(signType))
			return 2;
		return 0;
	}
}
