/*
 * Holds a single public documentName field, the type of AvailableCredentialInfo.sigInfo.
 */
package com.dalleria.omnione.wallet.data.model.vp;

public class AvailableSigInfo {
	public String documentName;
}
