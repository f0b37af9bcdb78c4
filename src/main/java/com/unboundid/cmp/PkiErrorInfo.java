/*
 * Turns a CMP PKIStatusInfo, given directly or taken from an error message body, into a status
 * code, a fail-info bit value and a decoded status text; PkiException uses the result as its
 * message.
 */
package com.unboundid.cmp;

import org.bouncycastle.asn1.cmp.ErrorMsgContent;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;

import java.io.UnsupportedEncodingException;

/**
 * CMP 응답의 PKI 오류 정보
 */
public final class PkiErrorInfo {
	/**
	 * 상태 값
	 */
	final public int status;
	/**
	 * 실패 사유 값
	 */
	public int failInfo;

	public String statusString;

	public PkiErrorInfo(PKIStatusInfo errinfo, String encoding) {
		status = errinfo.getStatus().intValue();
		if (errinfo.getFailInfo() != null)
			failInfo = errinfo.getFailInfo().intValue();
		try {
			encoding = encoding==null ? "euc-kr" : encoding;
			
			// Only the first status string is read. Its text is turned into bytes with the
			// platform charset and decoded again with encoding, which defaults to euc-kr, so an
			// unsupported encoding leaves statusString null.
			statusString = new String(errinfo.getStatusString().getStringAt(0).getString()
					.getBytes(),encoding).trim();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("status:"+status + "\n");
		builder.append("failInfo:" + failInfo+ "\n");
		builder.append("statusString:" +statusString+"\n");
		
		return builder
                .append("errorCode:").append(0).toString();
	}

	
    public PkiErrorInfo (
                              ErrorMsgContent embededMessage, 
                              String encoding) {
        this(embededMessage.getPKIStatusInfo(), encoding);
    }
	
}
