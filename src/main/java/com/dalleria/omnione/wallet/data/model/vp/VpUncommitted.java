/*
 * Pairs a signUncommitted string with CaInfo, a flat set of public strings for app, attestation,
 * face token, VP and wallet identifiers.
 */
package com.dalleria.omnione.wallet.data.model.vp;

public class VpUncommitted {
	public CaInfo caInfo;
	public String signUncommitted;

	public static class CaInfo {
		public String caAppId;
		public String packageName;
		public String attestationCert;
		public String faceType;
		public String faceAccessToken;
		public String vpId;
		public String walletId;
		public String walletAuthNo;
	}
}
