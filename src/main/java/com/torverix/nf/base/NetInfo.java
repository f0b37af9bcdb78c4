/*
 * Turns relative paths into absolute HTTPS addresses and filters incoming URIs so that only HOST
 * and HOST_OLD pass. getUrl picks the domain from HNFWeb.FRNR. getCheckedUrl falls back to a
 * default path, resolved through getUrl, when the Uri is null, empty, protocol-relative or on
 * another host, using isAllowedHost for the host test.
 */
package com.torverix.nf.base;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.torverix.nf.web.HNFWeb;

import java.util.Locale;
import java.util.Objects;

public class NetInfo
{
    public static final int RCServerPort = 8003;
    public static final int SIPServerPort = 8060;

    public static final String CALL_VIDEO_HOST = "203.0.113.10";

    public static final String HOST = "m.bankapp.example";
    public static final String HOST_OLD = "m.bankapp-old.example";

    public static final String NFTF_CALL = "/bdm/bdmIdx.vw";
    public static final String NFTF_CALL_EZ = "/funtact/funtact_index.do";

    public static String getUrl(String url) {

        if (url.toLowerCase(Locale.getDefault()).startsWith("http://")) {
            return url;
        }

        String domain = Objects.equals(HNFWeb.FRNR, "N") ? HOST : HOST_OLD;

        return "https://" + domain + url;
    }

    public static String getCheckedUrl(Uri uri) {
        return getCheckedUrl(uri, null);
    }

    public static String getCheckedUrl(Uri uri, String defaultUrl) {

        // Every fallback below goes through getUrl, so it gains a scheme and a domain.
        String DEFAULT_URL = defaultUrl != null ? defaultUrl : NetInfo.NFTF_CALL + "?nftfChnlKindCd=XX00000X00";

        if ( uri == null) {
            Log.d("NetInfo", "url == null");
            return getUrl(DEFAULT_URL);
        }

        String url = uri.toString();

        if ( url.length() == 0) {
            Log.d("NetInfo", "url.length == 0");
            return getUrl(DEFAULT_URL);
        }

        // Tested before the single-slash case, which would otherwise treat a "//" URL as a path.
        if ( url.startsWith("//")) {
            Log.d("NetInfo", "url start //, url : " + url);
            return getUrl(DEFAULT_URL);
        }

        if ( url.startsWith("/")) {
            Log.d("NetInfo", "url start /, url : " + url);
            return getUrl(url);
        }

        if(uri.getScheme() != null) {
            url = url.replaceFirst(uri.getScheme(), "https");
        }
        url = url.replaceFirst("https://", "");
        String host = url;

        if ( isAllowedHost(host, HOST_OLD) || isAllowedHost(host, HOST) ) {
            Log.d("NetInfo", "허용 도메인, url : " + url);
            return url;
        }

        Log.w("NetInfo", "허용되지 않는 도메인, url : " + url);

        return getUrl(DEFAULT_URL);
    }

    // Accepts the domain only when it is followed by the end of the url or a path, query or fragment,
    // so that a longer host merely starting with the allowed domain is rejected.
    private static boolean isAllowedHost(String url, String domain) {
        if (!url.startsWith(domain)) {
            return false;
        }
        if (url.length() == domain.length()) {
            return true;
        }
        char next = url.charAt(domain.length());
        return next == '/' || next == '?' || next == '#';
    }


    public enum HOSTS {
        REAL, STG, DEV;

        public void apply() {

        }
    }

    public static void set(Context context, HOSTS hosts) {
    }
}
