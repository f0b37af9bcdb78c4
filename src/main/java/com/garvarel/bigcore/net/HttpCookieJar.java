/*
 * Lets OkHttp requests share the Android WebView CookieManager store. Cookies from a response are
 * saved under that URL in their string form. For a request, the manager's single cookie string is
 * split on commas and semicolons and each piece is parsed back into a Cookie.
 */
package com.garvarel.bigcore.net;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class HttpCookieJar implements CookieJar {
    @Override
    public void saveFromResponse( HttpUrl url, List< Cookie > cookies ) {
        CookieManager manager = CookieManager.getInstance();
        for( Cookie str : cookies ) {
            manager.setCookie( url.toString(), str.toString() );
        }
    }
    @Override
    public List< Cookie > loadForRequest( HttpUrl url ) {
        CookieManager manager = CookieManager.getInstance();
        List< Cookie > cookies = new ArrayList<>();
        if( manager.getCookie( url.toString() ) != null ) {
            // 若url所对应的domain有cookie，则返回，整个是一个字符串
            String cookiesStr = manager.getCookie( url.toString() );
            // 分割cookie,，并删除左右空格，最后表现形式是key=value的形式
            String[] c = cookiesStr.split( "[,;]" );
            for( int i = 0; i < c.length; i++ ) {
                Cookie cookie = Cookie.parse( url, c[ i ].trim() );
                // Cookie.parse returns null for a piece it cannot read, and such pieces are
                // skipped.
                if( cookie != null ) {
                    cookies.add( cookie );
                }
            }
        }
        return cookies;
    }
}
