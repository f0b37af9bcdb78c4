/*
 * Holds a callback URL and up to three presentations, plain, ZKP and signature, each an M400VP.
 */
package com.dalleria.omnione.wallet.data.model.vp;

import java.util.ArrayList;
import java.util.List;

public class RequestVPResult {
	public String callBackUrl;
	public M400VP vp;
	public M400VP zkpVp;
	public M400VP sigVp;

	/**
	 * The numeric fields are Integer, so a value that is never set stays null instead of 0.
	 */
	public static class M400VP {
		public List<String> authType = new ArrayList<>();
		public String zkpNonce;
		public Integer keyType;
		public String data;
		public Integer encryptType;
		public String type;
		public Integer presentType;
		public String did;
		public String nonce;
	}
}
