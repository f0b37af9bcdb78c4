/*
 * Reads a whole local file named by the first element of a JSON argument array and returns its
 * bytes as a hex string, a Base64 string or plain text, wrapped in a status result.
 */
package com.garvarel.bigcore.plugin;

import com.garvarel.bigcore.common.BigScrapCommon;
import com.garvarel.bigcore.util.BigScrapHelper;

import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONArray;

public class BIGCommon extends BIGPlugin {
    /**
     * Values for the second argument. Any other value, such as 2, takes the default branch, which
     * decodes the bytes as text in the platform charset.
     */
    public final int ENCODE_TYPE_HEX = 0;
    public final int ENCODE_TYPE_BASE64 = 1;

    /*
     * 파일로 부터 데이터를 가져오는 함수.
     * 인자 : file URL, 인코딩 타입 (헥스(0), Base64(1), 원문(2))
     */
    public String getLocalFile(JSONArray info) {

        String fileURL = info.optString(0);
        // optInt gives 0 when the second element is missing, so a bare file path is hex-encoded.
        int encodeType = info.optInt(1);
        String data = "";

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileURL);
            byte buf[] = new byte[fis.available()];
            fis.read(buf);
            switch (encodeType) {
                case ENCODE_TYPE_HEX:
                    data = BigScrapHelper.hexEncodetoString(buf);
                    break;
                case ENCODE_TYPE_BASE64:
                    data = BigScrapHelper.base64EncodetoString(buf);
                    break;
                default:
                    data = new String(buf);
                    break;
            }
            fis.close();

            return result(BigScrapCommon.Code.Status.A000000.first, data);
        } catch (IOException e) {
            // Any IOException, for example a missing file, gives status A999999 with empty data.
            return result(BigScrapCommon.Code.Status.A999999.first, "");
        }

    }
}
