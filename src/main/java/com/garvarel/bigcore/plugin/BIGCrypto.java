/*
 * Encrypts and decrypts a string through CryptoHelper, with every argument read by position from a
 * JSON array. A numeric algorithm code is matched to an Algorithm constant, and getCryptoMode
 * supplies the mode. The helper then does the cipher work with the given key. On encryption, the
 * ReturnType code decides whether the cipher bytes become Base64, hex or raw text. The outcome is
 * wrapped in a status result.
 */
package com.garvarel.bigcore.plugin;

import com.garvarel.bigcore.common.BigScrapCommon;
import com.garvarel.bigcore.security.CryptoHelper;
import com.garvarel.bigcore.security.CryptoHelper.Algorithm;
import com.garvarel.bigcore.security.CryptoHelper.CryptoMode;
import com.garvarel.bigcore.util.BigScrapHelper;

import org.json.JSONArray;

public class BIGCrypto extends BIGPlugin {

    /**
     * Compares the code against each constant's getCode in turn, and the first match is returned.
     * Any unmatched code gives NOTDEFINED, which both callers treat as a rejected request.
     */
    private Algorithm getAlgorithm(int algorithm) {
        if (algorithm == Algorithm.AES128.getCode()) {
            return Algorithm.AES128;
        } else if (algorithm == Algorithm.AES256.getCode()) {
            return Algorithm.AES256;
        } else if (algorithm == Algorithm.RSAPublicKey.getCode()) {
            return Algorithm.RSAPublicKey;
        } else if (algorithm == Algorithm.RSAPrivateKe.getCode()) {
            return Algorithm.RSAPrivateKe;
        } else if (algorithm == Algorithm.RSAV1.getCode()) {
            return Algorithm.RSAV1;
        } else if (algorithm == Algorithm.HOMETAX.getCode()) {
            return Algorithm.HOMETAX;
        } else if (algorithm == Algorithm.WELFARERSA.getCode()) {
            return Algorithm.WELFARERSA;
        } else {
            return Algorithm.NOTDEFINED;
        }
    }

    private CryptoMode getCryptoMode(int cryptoMode) {
        return CryptoMode.ECBModePKCS7Padding;
    }


    /**
     * Expects [algorithm code, mode code, return type, plain text, key], where missing ints read
     * as 0 and missing strings as empty. An unknown algorithm returns A500000 and a null result
     * from the helper returns A501000, both with empty data.
     */
    public String encrypt(JSONArray info) {
        int algCode = info.optInt(0);
        int cryptoModeCode = info.optInt(1);
        int returnType = info.optInt(2);
        String data = info.optString(3);
        String key = info.optString(4);

        Algorithm alg = getAlgorithm(algCode);
        if (alg == Algorithm.NOTDEFINED) {
            return result(BigScrapCommon.Code.Status.A500000.first, "");
        }
        // 파라미터를 정상적으로 인자로 받았을 때, 크립토 모드 선언
        CryptoMode cryptoMode = getCryptoMode(cryptoModeCode);

        CryptoHelper cryptoHelper = new CryptoHelper();
        // The plain text is converted with String.getBytes, which uses the platform default
        // charset.
        byte[] encryptedData = cryptoHelper.encryptData(data.getBytes(), key, alg, cryptoMode);

        if (encryptedData == null) {
            return result(BigScrapCommon.Code.Status.A501000.first, "");
        }
        // 암호화 완료 후 아무것도 지정되지 않았을 때는 String으로 처리
        String encryptedString = "";
        // A return type of 1 gives Base64 and 2 gives hex. A value of 0, or any other value,
        // decodes the cipher bytes directly as text.
        if (returnType == ReturnType.Base64.getCode()) {
            encryptedString = BigScrapHelper.base64EncodetoString(encryptedData);
        } else if (returnType == ReturnType.HexString.getCode()) {
            encryptedString = BigScrapHelper.hexEncodetoString(encryptedData);
        } else {
            encryptedString = new String(encryptedData);
        }

        return result(BigScrapCommon.Code.Status.A000000.first, encryptedString);
    }

    /**
     * Expects [algorithm code, mode code, encrypted text, key] and has no return-type slot. An
     * unknown algorithm here returns a bare empty string rather than a status result.
     */
    public String decrypt(JSONArray info) {
        int algCode = info.optInt(0);
        int cryptoModeCode = info.optInt(1);
        String enData = info.optString(2);
        String key = info.optString(3);

        Algorithm alg = getAlgorithm(algCode);
        if (alg == Algorithm.NOTDEFINED)
            return "";

        // 파라미터를 정상적으로 인자로 받았을 때, 크립토 모드 선언
        CryptoMode cryptoMode = getCryptoMode(cryptoModeCode);

        CryptoHelper cryptoHelper = new CryptoHelper();

        // The encrypted text is handed over as its own raw bytes, and no Base64 or hex decoding is
        // done in this method.
        byte[] decryptedData = cryptoHelper.decryptData(enData.getBytes(), key, alg, cryptoMode);
        String strValue = new String(decryptedData);

        return result(BigScrapCommon.Code.Status.A000000.first, strValue);
    }

    private String stripKeySections(String str, String preSection, String postSection) {
        StringBuilder sb = new StringBuilder();

        String[] lines = str.split("\n");
        for (String line : lines) {
            if (line.contains(preSection) || line.contains(postSection)) {
                continue;
            } else if (BigScrapHelper.isNullorEmptyString(line.trim())) {
                continue;
            } else {
                sb.append(line.trim());
            }

        }
        return sb.toString().trim();
    }

    private String stringify(byte[] array) {
        return stringify(new String(array));
    }

    private String stringify(String str) {
        StringBuilder sb = new StringBuilder();

        char[] codes = str.toCharArray();
        for (int i = 0; i < codes.length; i++) {
            sb.append(codes[i]);
        }
        return sb.toString();
    }

    /**
     * The codes are compared with the third argument of encrypt. None has no branch of its own and
     * ends up in the raw-text case.
     */
    enum ReturnType {
        None(0x00),
        Base64(0x01),
        HexString(0x02);

        private final int code;

        public int getCode() {
            return code;
        }

        ReturnType(int code) {
            this.code = code;
        }
    }
}
