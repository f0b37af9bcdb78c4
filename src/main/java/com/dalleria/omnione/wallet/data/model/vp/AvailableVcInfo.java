/*
 * Describes one candidate VC by type code, with an assertion code list and required and optional
 * privacy lists that start empty rather than null.
 */
package com.dalleria.omnione.wallet.data.model.vp;

import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode;

import java.util.ArrayList;
import java.util.List;

public class AvailableVcInfo {
	public VcTypeCode vcTypeCode;
	public List<String> assertionCodeList = new ArrayList<>();
	public List<String> requiredPrivacyList = new ArrayList<>();
	public List<String> optionalPrivacyList = new ArrayList<>();
}
