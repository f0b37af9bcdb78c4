package com.unboundid.cmp;

import org.bouncycastle.cert.cmp.GeneralPKIMessage;
import org.bouncycastle.asn1.cmp.PKIMessage;

/**
 * 메시지 전송을 담당하는 Transport interface
 */
public interface PkiTransport {
	public void connect() throws TransportException2;
	public void close();
	
    /**
     * CMP 메세지를 전달하고, 그 결과 값을 읽는다.
     *
     * @param  request  발송할 CMP 메세지
     *
     * @return  디코딩된 CMP 메세지 응답 객체
     * @throws CmpException CMP 프로토콜 오류 발생
     * @throws TransportException2 통신 오류 발생
     */
    public GeneralPKIMessage exchange (
                                 PKIMessage request)
            throws CmpException, TransportException2;
}
