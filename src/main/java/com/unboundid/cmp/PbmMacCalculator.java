/*
 * Collects everything written to its output stream in memory and, on getMac, MACs the whole buffer
 * with the key derived by PbmMacBuilder, using that builder's values calculator. The algorithm
 * identifier carries the PBMParameter, so a receiver can derive the same key again from the shared
 * password.
 */
package com.unboundid.cmp;

import org.bouncycastle.cert.crmf.CRMFException;
import org.bouncycastle.operator.GenericKey;
import org.bouncycastle.operator.MacCalculator;
import org.bouncycastle.operator.RuntimeOperatorException;
import org.bouncycastle.asn1.cmp.CMPObjectIdentifiers;
import org.bouncycastle.asn1.cmp.PBMParameter;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/**
 * 패스워드 기반 MAC(PBM)을 계산하는 MacCalculator
 */
public final class PbmMacCalculator implements MacCalculator {
	public final PbmMacBuilder builder;
	public final PBMParameter parameter;
	public final byte[] key;
	public final ByteArrayOutputStream buffer;

	public PbmMacCalculator(
			final PbmMacBuilder builder,
			final PBMParameter parameter, 
			final byte[] key) {
		this.builder = builder;
		this.parameter = parameter;
		this.key = key;
		buffer = new ByteArrayOutputStream();
	}

	public final AlgorithmIdentifier getAlgorithmIdentifier() {
		return new AlgorithmIdentifier(CMPObjectIdentifiers.passwordBasedMac,
				parameter);
	}
	public final GenericKey getKey() {
		return new GenericKey(key);
	}


	public final OutputStream getOutputStream() {
		return buffer;
	}

	/**
	 * The buffer is never reset, so each call covers all bytes written so far; CRMFException is
	 * rethrown unchecked because MacCalculator.getMac declares no checked exceptions.
	 */
	public final byte[] getMac() {
		try {
			return builder.valuesCalculator.calculateMac(key,
					buffer.toByteArray());
		} catch (CRMFException e) {
			throw new RuntimeOperatorException("exception calculating mac: "
					+ e.getMessage(), e);        }
	}
}
