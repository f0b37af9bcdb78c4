package com.dalleria.omnione.core.util.http;

public class HttpException extends Exception {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4965956830237475572L;

    /**
     * HTTP 에러 코드
     */
    private int httpErrorCode;

    /**
     * 에러 메시지
     */
    private String errorMsg;

    /**
     * <pre>
     * Description : HTTP 에러 코드를 반환합니다.
     * </pre>
     *
     * @return HTTP 에러 코드 (HTTP 응답이 없으면 0)
     */
    public int getHttpErrorCode() {
        return httpErrorCode;
    }

    /**
     * <pre>
     * Description : HttpException의 생성자.
     * </pre>
     *
     * @param httpErrorCode
     * @param errorMsg
     */
    public HttpException(int httpErrorCode, String errorMsg) {
        super(errorMsg);
        this.httpErrorCode = httpErrorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * <pre>
     * Description : HttpException의 생성자.
     * </pre>
     *
     * @param message
     * @param throwable
     */
    public HttpException(String message, Throwable throwable) {
        super(message, throwable);
        this.httpErrorCode = 0;
        this.errorMsg = message;
    }

    /**
     * <pre>
     * Description : 해당 객체의 에러 메시지를 반환합니다.
     * </pre>
     *
     * @return 해당 객체의 에러 메시지
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * 뒤에서부터 두 XOR 키를 번갈아 적용하여 문자열을 복원합니다.
     */
    public static String decodeString(Object __enc) {
        String enc = (String)__enc;
        char[] dec = new char[enc.length()];
        for (int i = dec.length - 1; i >= 0; i--) {
            dec[i] = (char)(enc.charAt(i) ^ 0x69);

            if (--i < 0) {
                break;
            }
            dec[i] = (char)(enc.charAt(i) ^ 0x47);
        }

        return new String(dec);
    }
}
