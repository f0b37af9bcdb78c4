package com.bradezo.pinsign25.core;

import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.token.BerryParseException;
import com.bradezo.pinsign25.token.JwtBerry;
import com.bradezo.pinsign25.callback2.X509CertificateBerry;

/**
 * 인코딩된 문자열을 파싱해서 {@link Berry} 생성
 */
public abstract class BerryParser {
    /**
     * JWT 형식을 먼저 시도하고, 실패하면 X509 인증서 형식으로 파싱한다.
     */
    public static Berry parse(final String encodedBerry) throws BerryParseException {
        // Order matters: JWT is tried first, so input that JwtBerry accepts never reaches the X509
        // parser.
        try {
            Berry berry = new JwtBerry(encodedBerry);
            return berry;
        } catch (BerryParseException e) {
            // 다음 형식으로 시도
        }

        try {
            Berry berry = new X509CertificateBerry(encodedBerry);
            return berry;
        } catch (BerryParseException e) {
            // 지원하는 형식 없음
        }

        // Thrown only after both formats reject the input. The individual parse errors are
        // dropped.
        throw new BerryParseException("invalid encoded berry");
    }

}
