/*
 * Lists ZKP attribute and predicate referents, each with a name, a key and a list of credInfos
 * entries.
 */
package com.dalleria.omnione.wallet.data.model.vp.zkp;

import java.util.List;

public class AvailableZkpInfo {
	/**
	 * Neither list has a default, so both stay null until assigned.
	 */
	public List<AttributeReferent> attributeReferent;
	public List<PredicateReferent> predicateReferent;

	public static class PredicateReferent {
		public String name;
		public String key;
		public List<Info> credInfos;

		/**
		 * Predicate entries add pType and pValue to the referent, schemaId and credDefId that
		 * attribute entries carry.
		 */
		public static class Info {
			public String referent;
			public String pType;
			public String pValue;
			public String schemaId;
			public String credDefId;
		}
	}

	public static class AttributeReferent{
		public String name;
		public String key;
		public List<Info> credInfos;

		public static class Info {
			public String referent;
			public String schemaId;
			public String credDefId;
		}
	}
}
