/*
 * Turns one input field into a Base64 string in the output JSON. A field that carries the marker
 * is decrypted by NFilterDec.nfilterDec, using the key text from the sibling "<base name>_option"
 * field. Any other field is Base64 encoded as it is.
 */
package com.garvarel.bigcore.input;

import android.util.Base64;

import com.garvarel.bigcore.util.BigScrapHelper;
import com.garvarel.bigcore.util.NFilterDec;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import org.json.JSONException;
import org.json.JSONObject;

public class ShinhanCardInputConverter extends InputConverter {
    ShinhanCardInputConverter() {

    }

    @Override
    public void convert(String inputAttr, String inputValue, JSONObject inputJo, JSONObject outputJo) throws
            JSONException, InvalidKeySpecException, NoSuchAlgorithmException {
        if (inputAttr.contains("")) {
            String orgAttr = inputAttr.substring(0,
                    inputAttr.length() - "".length());
            String keyStr = inputJo.optString(orgAttr + "_option");

            // The decrypted bytes go straight to Base64, stored under the input name with the
            // marker removed.
            byte [] decVal = NFilterDec.nfilterDec(inputValue, (keyStr != null) ? keyStr : "");

            outputJo.put(inputAttr.replace("", ""),
                    Base64.encodeToString(decVal, Base64.NO_WRAP));
        } else {
            outputJo.put(inputAttr, BigScrapHelper.base64_EncodeStringtoString(inputValue));
        }
    }
}
