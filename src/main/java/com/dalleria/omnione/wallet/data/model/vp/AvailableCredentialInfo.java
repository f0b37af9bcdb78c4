/*
 * Groups the options for answering a presentation request. It holds the present type, auth types,
 * candidate VCs, ZKP and signature options, and the serviceName and spName strings.
 */
package com.dalleria.omnione.wallet.data.model.vp;

import com.dalleria.omnione.wallet.data.model.vp.zkp.AvailableZkpInfo;

import java.util.ArrayList;
import java.util.List;

public class AvailableCredentialInfo {
	public int presentType;
	public List<String> authType = new ArrayList<>();
	public List<AvailableVcInfo> vcInfos = new ArrayList<>();
	public AvailableZkpInfo zkpInfo;
	public AvailableSigInfo sigInfo;
	public String serviceName;
	public String spName;

	/**
	 * Stores the given lists by reference in place of the empty defaults, so a null argument
	 * leaves that field null.
	 */
	public AvailableCredentialInfo(int presentType, List<String> authType, List<AvailableVcInfo> vcInfos,
								   AvailableZkpInfo zkpInfo, AvailableSigInfo sigInfo, String serviceName,
								   String spName) {
		this.presentType = presentType;
		this.authType = authType;
		this.vcInfos = vcInfos;
		this.zkpInfo = zkpInfo;
		this.sigInfo = sigInfo;
		this.serviceName = serviceName;
		this.spName = spName;
	}

	/**
	 * Keeps both lists empty, every other reference null and presentType at 0.
	 */
	public AvailableCredentialInfo() {
	}
}
