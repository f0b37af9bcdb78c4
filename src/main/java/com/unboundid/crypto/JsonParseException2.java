/*
 * Checked exception for option parse and validation failures; it carries either a rule message or
 * a wrapped JSONException under a fixed message.
 */
package com.unboundid.crypto;

import org.json.JSONException;

public final class JsonParseException2 extends Exception {
	public JsonParseException2(String s) {
		super(s);
	}

	public JsonParseException2(JSONException e) {
		super("parse json fail", (Throwable) e);
	}
}
