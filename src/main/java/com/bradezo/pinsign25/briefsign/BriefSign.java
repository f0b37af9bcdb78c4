package com.bradezo.pinsign25.briefsign;

import com.bradezo.pinsign25.briefsign.error.BriefSignException;
import com.bradezo.pinsign25.rsasign.RsaBriefSign;
import com.bradezo.provider.jce.provider.BradezoProvider;
import com.bradezo.wcrypto.WBase64Url;

import java.security.KeyPair;
import java.security.Security;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Brief 서명 처리를 위한 추상 클래스입니다.
 */
public abstract class BriefSign {
    /**
     * Stays null until a subclass's generateKey sets it; isGenerated reports this.
     */
    protected KeyPair keyPair = null;

    /**
     * Brief 구현체에 따른 객체를 생성합니다.
     *
     * @return BriefSign 객체
     * @throws BriefSignException 지원하지 않는 방식
     */
    public static BriefSign createInstance(BriefSignProvider provider) throws BriefSignException {
        // Only KOSCOM is supported. NONE and any other provider throw code 1002.
        if (provider.equals(BriefSignProvider.KOSCOM)) {
            return new RsaBriefSign();
        }

        throw new BriefSignException(1002, "unknown provider");
    }

    static {
        // Runs once when the class loads, so the provider is registered before any subclass does
        // key work.
        Security.addProvider(new BradezoProvider());
    }

    /**
     * AP 응답값을 생성합니다.
     * {
     *   data : BASE64URL(data text),
     *   briefPublicKey : BRIEF 공개키,
     *   briefPrivateKeyPOP : BRIEF 비공개키 POP,
     *   nonce : 난수값
     * }
     */
    public String generateSignData(byte[] data, String nonce) {
        // Keys are put in this order. The nonce is both signed through getPop and echoed back
        // unchanged.
        try {
            JSONObject brief = new JSONObject();
            brief.put("data", WBase64Url.encode(data));
            brief.put("briefPublicKey", getPubKey());
            brief.put("briefPrivateKeyPOP", getPop(nonce));
            brief.put("nonce", nonce);

            return brief.toString();
        } catch (JSONException | BriefSignException e) {
            // Callers get null rather than an exception when JSON building, getPubKey or getPop
            // fails.
            return null;
        }
    }

    /**
     * 서명키를 생성합니다.
     */
    public abstract void generateKey() throws BriefSignException;

    public boolean isGenerated() {
        return keyPair != null;
    }

    /**
     * 서명값을 반환합니다.
     *
     * @param data - 서명할 데이터 (문자열 인코딩방식은 구현체 종속)
     * @return String - 생성된 서명
     */
    public abstract String sign(byte[] data) throws BriefSignException;

    /**
     * 서명값인지 여부를 반환합니다.
     *
     * @param data - 서명된 데이터 (문자열 인코딩방식은 구현체 종속)
     * @return 유효 여부
     */
    public abstract boolean verify(byte[] data, byte[] signature) throws BriefSignException;

    /**
     * 서명값을 확인할 수 있는 공개키를 반환합니다.
     *
     * @return String - 공개키
     */
    public abstract String getPubKey() throws BriefSignException;

    /**
     * 공개키에 대한 POP 를 반환합니다.
     *
     * @param data - 서명할 데이터 (문자열 인코딩방식은 구현체 종속)
     * @return String - POP값
     */
    public abstract String getPop(String data) throws BriefSignException;

}
