/*
 * Groups organization names and pulls organization, user and credential strings out of the
 * scraping input JSON. getSameSessionOrg maps a name to a group of names by substring, and
 * isSameOrg tests for exact membership in such a group, so callers can check whether two names
 * belong to the same group. The Builder overloads read originInput as given and return null when
 * the builder, its param or its input is null. The JSONObject overloads pass values through
 * BigScrapHelper.base64_DecodeStringtoString and return an empty string for null input.
 */
package com.garvarel.bigcore.util;

import com.garvarel.bigcore.BigScrapApi;

import org.json.JSONObject;

public class BigScrapUtil {
    private static final String 광주 = "광주";
    private static final String 수협 = "수협";
    private static final String 씨티 = "씨티";
    private static final String 전북 = "전북";
    private static final String 제주 = "제주";
    private static final String[] 광주_Array = {"광주은행", "광주은행카드"};
    private static final String[] 수협_Array = {"수협", "수협은행카드"};
    private static final String[] 씨티_Array = {"씨티은행", "씨티카드"};
    private static final String[] 전북_Array = {"전북은행", "전북은행카드"};
    private static final String[] 제주_Array = {"제주은행", "제주은행카드"};

    /**
     * The keys are tested in declaration order and the first substring match wins. A name that
     * matches none gets a one-element array holding the name itself, and null gives null. The
     * group arrays returned are the class's static fields, not copies.
     */
    public static String[] getSameSessionOrg(String org) {
        String[] saveOrgArray = null;

        if(org == null) {
            saveOrgArray = null;
        } else if(org.contains(광주)) {
            saveOrgArray = 광주_Array;
        } else if(org.contains(수협)) {
            saveOrgArray = 수협_Array;
        } else if(org.contains(씨티)) {
            saveOrgArray = 씨티_Array;
        } else if(org.contains(전북)) {
            saveOrgArray = 전북_Array;
        } else if(org.contains(제주)) {
            saveOrgArray = 제주_Array;
        } else {
            saveOrgArray = new String[] { org };
        }

        return saveOrgArray;
    }

    /**
     * Comparison uses exact equals against each element, so a substring that getSameSessionOrg
     * would accept does not match here. A null org or null array gives false.
     */
    public static boolean isSameOrg(String org, String[] strArray) {
        if(org == null || strArray == null)
            return false;

        for(String str : strArray) {
            if(org.equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null on either side, including both sides, gives false.
     */
    public static boolean isEqualString(String org1, String org2) {
        if(org1 == null || org2 == null)
            return false;

        if(org1.equals(org2)) {
            return true;
        } else {
            return false;
        }
    }


    // 서비스명 from bigparam
    public static String getOrg(BigScrapApi.Builder builder) {
        String org = null;
        if (builder == null || builder.mBigParam == null || builder.mBigParam.originInput == null) {
            org = null;
        } else {
            if (builder.mBigParam.originInput.has("서비스명")) {
                org = builder.mBigParam.originInput.optString("서비스명", "");
                // Only the part before the first underscore is kept, and only when that underscore
                // is past index 0: "A_B" becomes "A", while "_A" stays whole.
                if (org.indexOf("_") > 0)
                    org = org.split("_")[0];
            } else {
                org = "";
            }
        }
        return org;
    }

    // 인증서경로 or 아이디 from bigparam
    public static String getUser(BigScrapApi.Builder builder) {
        String user = null;
        if (builder == null || builder.mBigParam == null || builder.mBigParam.originInput == null) {
            user = null;
        } else {
            // A certificate path takes precedence over an id. When neither key exists, the result
            // is an empty string rather than null.
            if (builder.mBigParam.originInput.has("인증서") && builder.mBigParam.originInput.optJSONObject("인증서").has("인증서경로")) {
                user = builder.mBigParam.originInput.optJSONObject("인증서").optString("인증서경로");
            } else if (builder.mBigParam.originInput.has("아이디")) {
                user = builder.mBigParam.originInput.optString("아이디");
            } else {
                user = "";
            }
        }
        return user;
    }


    // 인증서경로@비밀번호 or 아이디@패스워드 from bigparam
    public static String getAuthInfo(BigScrapApi.Builder builder) {
        String authInfo = null;
        if (builder == null || builder.mBigParam == null || builder.mBigParam.originInput == null) {
            authInfo = null;
        } else {
            if (builder.mBigParam.originInput.has("인증서") && builder.mBigParam.originInput.optJSONObject("인증서").has("인증서경로")) {
                // optString yields an empty string for an absent password, so a missing password
                // gives "path@".
                authInfo = builder.mBigParam.originInput.optJSONObject("인증서").optString("인증서경로") + "@" + builder.mBigParam.originInput.optString("비밀번호");
            } else if (builder.mBigParam.originInput.has("아이디")) {
                authInfo = builder.mBigParam.originInput.optString("아이디") + "@" + builder.mBigParam.originInput.optString("패스워드");
            } else {
                authInfo = "";
            }
        }
        return authInfo;
    }
    public static String getOrg(JSONObject origin) {
        String org = "";
        if (origin == null) {
            return "";
        }

        if (origin.has("서비스명")) {
            // Decoding happens before the underscore split, so the split applies to the decoded
            // text.
            org = BigScrapHelper.base64_DecodeStringtoString(origin.optString("서비스명", ""));
            if (org.indexOf("_") > 0)
                org = org.split("_")[0];
        }

        return org;
    }

    public static String getUser(JSONObject origin) {
        String user = "";
        if (origin == null) {
            return "";
        }
        // As in the Builder overload, the certificate path wins over the id, and a missing key
        // leaves the empty-string default.
        if (origin.has("인증서") && origin.optJSONObject("인증서").has("인증서경로")) {
            user = BigScrapHelper.base64_DecodeStringtoString(origin.optJSONObject("인증서").optString("인증서경로"));
        } else if (origin.has("아이디")) {
            user = BigScrapHelper.base64_DecodeStringtoString(origin.optString("아이디"));
        }
        return user;
    }

}
