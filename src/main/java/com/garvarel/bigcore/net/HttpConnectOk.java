/*
 * Runs one HTTP request described by a positional JSONArray and returns a JSON string holding a
 * result code and the response data. getHttpData reads the arguments, maps the type word to a
 * connection mode, builds the URL, and passes it to setUrl, which splits it into host, path and
 * query. request() then builds an OkHttp client with a cookie jar and a redirect-watching
 * interceptor, sends the call through Retrofit, and returns the headers and the full body bytes.
 * The output is either a saved file path, or header values plus decoded or hex-encoded body,
 * optionally Base64. Per-call values such as mParam, mDecodeType and the redirect flag live in
 * fields of the single shared instance, so getHttpData must set them before request() reads them.
 */
package com.garvarel.bigcore.net;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.garvarel.bigcore.BigScrapApi;
import com.garvarel.bigcore.common.BigScrapCommon;
import com.garvarel.bigcore.util.BigScrapHelper;
import com.garvarel.bigcore.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Http通信
 */
public class HttpConnectOk extends HttpConnectBase {
    private static HttpConnectOk _instance = new HttpConnectOk();

    public static HttpConnectOk getInstance() {
        if (_instance == null)
            _instance = new HttpConnectOk();
        return _instance;
    }

    private HttpConnectOk() {
    }
    /**
     * Connection modes chosen by getConnectType; the save modes write the body to a file instead
     * of returning it.
     */
    private static final int POST = 1;
    private static final int GET  = 2;
    private static final int POSTSHEADERBODY = 3;
    private static final int GETSHEADERBODY  = 4;
    private static final int POSTSAVEFILE = 5;
    private static final int GETSAVEFILE  = 6;
    private static final String FILE_NAME  = "captcha.png";
    private String _in_enc;
    private String _out_enc;
    // unknown types fall back to POSTSHEADERBODY
    private int getConnectType(String type){
        int ret = POSTSHEADERBODY;
        if( type.equalsIgnoreCase("POST") || type.equalsIgnoreCase("POSTS"))
            ret = POST;
        else if( type.equalsIgnoreCase("GET") || type.equalsIgnoreCase("GETS"))
            ret = GET;
        else if( type.equalsIgnoreCase("GETHEADERBODY") || type.equalsIgnoreCase("GETSHEADERBODY"))
            ret = GETSHEADERBODY;
        else if( type.equalsIgnoreCase("POSTHEADERBODY") || type.equalsIgnoreCase("POSTSHEADERBODY"))
            ret = POSTSHEADERBODY;
        else if( type.equalsIgnoreCase("GETSAVEFILE") || type.equalsIgnoreCase("GETSSAVEFILE"))
            ret = GETSAVEFILE;
        else if( type.equalsIgnoreCase("POSTSAVEFILE") || type.equalsIgnoreCase("POSTSSAVEFILE"))
            ret = POSTSAVEFILE;
        return ret;
    }
    /**
     * Each entry must have "name" and "value"; a later entry with the same name replaces the
     * earlier one.
     */
    private static Map< String, String > getHeader( JSONArray headers ) throws JSONException {
        int length = headers.length();
        Map< String, String > ret = new HashMap<>( 3 );
        for( int i = 0; i < length; i++ ) {
            JSONObject obj = headers.getJSONObject( i );
            String key = obj.getString( "name" );
            String value = obj.getString( "value" );
            ret.put( key, value );
        }
        return ret;
    }
    private static String getUrl( int type, String protocol, String host, JSONArray params, boolean b ) throws JSONException {
        String ret = protocol + host;
        if( type != POST && type != POSTSHEADERBODY) {
            String urlparam = getParam( params,b );
            if( TextUtils.isEmpty( urlparam ))
                return ret;
            if( ret.indexOf("?") != -1)
                ret += "&" + urlparam;
            else
                ret += "?" + urlparam;
            Log.l("``",ret);
        }
        return ret;
    }
    /**
     * With b false only the first entry's "singleParam" is used as the raw text; with b true every
     * entry becomes name=value followed by "&", so [{a,1},{b,2}] gives "a=1&b=2&". Empty params
     * give "".
     */
    private static String getParam( JSONArray params, boolean b ) throws JSONException {
        StringBuilder sb = new StringBuilder();
        if( params.length() > 0 ){
            if(!b) {
                String strParam = params.getJSONObject(0).getString("singleParam");
                sb.append(strParam);
            }else{
                for(int i=0; i < params.length();i++){
                    JSONObject param = ( JSONObject )params.get(i);
                    sb.append(param.getString("name")).append("=").append(param.getString("value")).append("&");
                }
            }
        }
        return sb.toString();
    }
    /**
     * Copied from the arguments in getHttpData so that request() can build the POST body from
     * them.
     */
    String mIn_enc;
    boolean mIsParamTypeJson;
    JSONArray mParam;
    String mDecodeType;
    /**
     * Binary form of the POST body: null for empty params or when b is true, otherwise the
     * hex-decoded bytes of the first entry's "singleParam".
     */
    private static byte[] getParam( JSONArray params, boolean b ,String strDecodeType ) throws JSONException {
        byte[] byRet=null;
        if(params.length() > 0) {
            if(b){
                return null;
            }else{
                String strParam = params.getJSONObject(0).getString("singleParam");
                byRet = BigScrapHelper.hexDecode(strParam);
            }
        }
        return byRet;
    }
    /**
     * Argument order: 0 type, 1 protocol, 2 host, 3 params, 4 headers, 5 response charset, 6 input
     * charset, 7 name/value params flag, 8 Base64 flag, 9 file name, 10 hex output flag, 11 body
     * decode type.
     */
    public String getHttpData( JSONArray arg ) throws JSONException {
        String type = arg.optString( 0 );
        String protocol = arg.optString( 1 );
        String host = arg.optString( 2 );
        JSONArray mapParams = arg.optJSONArray( 3 );
        JSONArray headers = arg.optJSONArray( 4 );
        String out_enc = arg.optString( 5 );
        String in_enc = arg.optString( 6 );
        boolean b = arg.optBoolean( 7 );
        boolean mIsBase64 = arg.optBoolean(8);
        String fileName = arg.optString(9);
        boolean hexDecode = arg.optBoolean(10);
        mDecodeType = arg.optString(11);
        mParam = mapParams;
        mIn_enc = in_enc;
        mIsParamTypeJson = b;
        int t = getConnectType( type );
        String uri = getUrl( t, protocol, host, mapParams, b );
        Map< String, String > h = getHeader( headers );
        String result = "";
        boolean isSave = false;
        boolean isHeader = false;
        String strResult="";
        String strAllLibData = "";
        try {
            setUrl( new URL( uri ) );
            if( t == GET || t == GETSHEADERBODY || t == GETSAVEFILE ){
                setType( "GET" );
                if( t == GETSHEADERBODY)
                    isHeader = true;
                else if (t == GETSAVEFILE) {
                    isSave = true;
                }
            }
            else if( t == POST ||  t == POSTSHEADERBODY || t == POSTSAVEFILE)
            {
                setType("POST");
                if( t == POSTSHEADERBODY )
                    isHeader = true;
                else if (t == POSTSAVEFILE) {
                    isSave = true;
                }

            }
            setHeaders(h);
            // Returns the response headers and body; a failed or unsuccessful request gives a pair
            // of nulls.
            Pair<Headers,byte[]> retheader = request();
            if(isSave){
                // The save path is wrapped in a success result; an empty path means the body was
                // null, the target was rejected, or the write failed.
                strResult  = saveContentFile( (byte[])retheader.second, BigScrapApi.FILE_PATH,fileName,t);
                strResult = result(BigScrapCommon.Code.Status.A000000.first, strResult);
                return strResult;
            }
            if(isHeader) {
                Headers response_header = (Headers)retheader.first;
                strAllLibData="";
                // Only header values are collected, each re-read from its default-charset bytes
                // using the response charset and ended with a newline.
                for (String name : response_header.names()) {
                    String strHeader = new String(response_header.get(name).getBytes(), out_enc);
                    strAllLibData += strHeader + "\n";
                }
            }
            // With no body (an unsuccessful response in a non-header mode) the data stays empty
            // and still returns with the success code.
            if(retheader.second !=null) {
                strAllLibData += getContentString((byte[])retheader.second, hexDecode, out_enc);
            }
            if(mIsBase64){
                // NO_WRAP keeps the Base64 text on one line.
                strAllLibData = Base64.encodeToString(strAllLibData.getBytes(),Base64.NO_WRAP);
            }
            // A fragment captured from a redirect Location is appended between marker strings, and
            // the flag is cleared so the next call does not append it again.
            if (mIs302Redirection) {
                mIs302Redirection = false;
                strAllLibData = strAllLibData + "\r\n$$$$$$$$$$" +mAddResultData+"$$$$$$$$$$";
            }
            return  result(BigScrapCommon.Code.Status.A000000.first, strAllLibData);
        }
        catch (Exception e) {
            Log.e( e );
            // Any exception, from URL parsing to charset decoding, ends in the A309999 code and
            // its message.
            result = result(BigScrapCommon.Code.Status.A309999.first, BigScrapCommon.Code.Status.A309999.second );
        }
        return result;
    }

    /**
     * Only the GETSAVEFILE mode (6) joins the name onto savepath, adding a separator when missing:
     * "/d" with "a.png" or "/a.png" both give "/d/a.png"; a joined path that resolves outside
     * savepath returns "". An existing file is replaced, and a failed write returns "".
     */
    private String saveContentFile(byte[] byRetBody, String savepath, String fileName, int connecttype) throws IOException {
        if(byRetBody == null) return "";
        String strFileName="";
        if(connecttype == 6){
            if (fileName.startsWith(File.separator)) {
                fileName = savepath+fileName;
            }else{
                fileName = savepath+File.separator+fileName;
            }
            if (!isInsideFolder(savepath, fileName)) {
                return "";
            }
        }
        File file = new File(fileName);
        try {
            if(file.exists()){
                file.delete();
            }
            file.createNewFile();
            FileOutputStream output = new FileOutputStream(file);
            output.write( byRetBody );
            output.flush();
            output.close();
        }catch (Exception e){
            fileName = "";
        }
        strFileName = fileName;
        return strFileName;
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The trailing separator
     * stops "/d2/x" from matching base "/d". An empty base accepts every path.
     */
    private static boolean isInsideFolder(String base, String path) throws IOException {
        if (TextUtils.isEmpty(base)) return true;
        String basePath = new File(base).getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return new File(path).getCanonicalPath().startsWith(basePath);
    }

    /**
     * Hex mode returns the helper's hex text of the bytes; otherwise the bytes are decoded with
     * charset out and prefixed with a newline.
     */
    private String getContentString(byte[] byRetBody, Boolean hexDecode, String out) throws IOException {
        String strRet = "";
        if(hexDecode){
            strRet = BigScrapHelper.hexEncodetoString(byRetBody);
        }else{
            strRet = "\n"+new String(byRetBody,out);
        }
        return strRet;
    }
    /**
     * Set by the network interceptor during request() and read and cleared by getHttpData.
     */
    boolean mIs302Redirection = false;
    private String mAddResultData = "";
    /**
     * One cookie jar serves every request, so cookies set by one call are sent on later ones.
     */
    private HttpCookieJar httpCookieJar = new HttpCookieJar();
    private Response< ResponseBody > response = null;


    public Pair<Headers,byte[]> request() {
        if( getUrl() == null || getUrl().equals("")){
            return null;
        }
        Pair<Headers,byte[]> ret = null;
        OkHttpClient.Builder b = null;
        try {
            b = new OkHttpClient.Builder();
            b.cookieJar(httpCookieJar);
            // A network interceptor sees each redirect response before OkHttp follows it, so the
            // Location header is still available here.
            b.addNetworkInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    okhttp3.Response response = chain.proceed(chain.request());
                    response.code();
                    if (response.isRedirect()) {
                        String strLocation = response.header("Location");
                        if (strLocation != null && strLocation.contains("#")) {
                            mIs302Redirection = true;
                            String[] strArrSplit = strLocation.split("#");
                            Log.l(strArrSplit[0]);
                            // an empty fragment leaves no second part
                            mAddResultData = strArrSplit.length > 1 ? strArrSplit[1] : "";
                        }
                    }
                    return response;
                }
            });
            if (getType().equals("POST")) {
                // Only POST requests get the custom SSL socket factory and trust manager, taken
                // from slots 0 and 1 of the returned array.
                Object[] obj = getSSLSocketFactory();
                X509TrustManager trustManager = (X509TrustManager) obj[1];
                b.sslSocketFactory((SSLSocketFactory) obj[0], trustManager);
            }
            b.connectTimeout(getTimeout(), TimeUnit.MILLISECONDS);
            b.readTimeout(getTimeout(), TimeUnit.MILLISECONDS);
            // Passing false leaves body logging off.
            showHttpLogging(false, b);
            // The base URL is just protocol and host; the path from setPath has its leading
            // separator removed so Retrofit resolves it under this base.
            _httpClient = new Retrofit.Builder().baseUrl(getHost()).client(b.build()).build();
            RetrofitService postService = _httpClient.create(RetrofitService.class);
            Call<ResponseBody> call = null;
            if (getType().equals("GET")) {
                call = postService.getResponse(getPath(), getQuery(), getHeaders());
            } else if (getType().equals("POST")) {
                // Decode type "1" sends the hex-decoded bytes as application/octet-stream; any
                // other value sends the parameter text as text/plain.
                if(mDecodeType.equals("1")){
                    MediaType mediaType = MediaType.parse("application/octet-stream");
                    call = postService.postResponse(getPath(), getQuery()
                            , getHeaders()
                            , RequestBody.create(mediaType, getParam(mParam, mIsParamTypeJson, mDecodeType)));
                }else{
                    MediaType mediaType = MediaType.parse("text/plain");
                    call = postService.postResponse(getPath(), getQuery()
                            , getHeaders()
                            , RequestBody.create(mediaType, getParam(mParam, mIsParamTypeJson)));
                }
            }
            response = call.execute();
            if (response.isSuccessful() == false) {
                ret =  new Pair<>(null,null);
            }
            else {
                byte[] byRetBody;
                Headers headers;
                BufferedSource source = response.body().source();
                // Requesting Long.MAX_VALUE bytes buffers the whole body, so the following read
                // returns all of it at once.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                byRetBody = buffer.readByteArray();
                headers = response.headers();
                ret = new Pair<>(headers,byRetBody);
            }
        }
        catch (IOException e) {
            e.printStackTrace();
            ret =  new Pair<>(null,null);
        }catch( Exception e ){
            e.printStackTrace();
            ret =  new Pair<>(null,null);
        }
        finally {
            // The body is closed here even after an exception, and per-request properties are
            // cleared so they do not carry into the next call.
            clearProperties();
            // unsuccessful responses carry no body
            if (response != null && response.body() != null) {
                response.body().close();
            }
        }
        return ret;
    }
    private void showHttpLogging(boolean isDebug, OkHttpClient.Builder b){
        if(isDebug) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            b.addInterceptor(interceptor);
        }
    }



    /**
     * The host is rebuilt from protocol and host name, while path and query are stored apart for
     * the Retrofit call; a null URL leaves everything unchanged.
     */
    public void setUrl( URL url ) {
        if( url == null ) return;
        setHost( url.getProtocol() + "://" + url.getHost() );
        setPath( url.getPath() );
        setQuery( url.getQuery() );
        this._url = url.toString();
    }
    public String getUrl(){ return this._url; }

    public void setTimeout( long millisecond ) {
        this._timeout = millisecond;
    }
    public long getTimeout() {
        return this._timeout;
    }

    private void setHost( String host ) {
        this._host = host;
    }
    public String getHost() {
        return this._host;
    }

    /**
     * On Android File.separator is "/", so "/api/x" becomes "api/x".
     */
    private void setPath( String path ) {
        if( path.startsWith( File.separator ) )
            this._path = path.substring( 1 );
        else
            this._path = path;
    }
    public String getPath() {
        return this._path;
    }

    /**
     * A null or empty type becomes GET, and any type is stored upper-cased.
     */
    public void setType( String type ) {
        if( type == null || type.equals("") ) type = "GET";
        this._type = type.toUpperCase();
    }

    public Map< String, String > getQuery() {
        return _query;
    }
    /**
     * The previous query map is cleared first. Pairs split on "&" and then "=", with no URL
     * decoding: "a=1&b" gives a=1 and b="", and in "a=1=2" only "1" is kept.
     */
    public void setQuery( String query ) {
        if( this._query != null ) this._query.clear();
        if( BigScrapHelper.isNullorEmptyString( query) ) return;
        String[] arr = query.split("&");
        for( String e : arr ) {
            String[] kv = e.split("=");
            String key = kv[ 0 ];
            String value = "";
            if( kv.length >= 2 ) {
                value = kv[ 1 ];
            }
            this._query.put( key, value );
        }
    }
    public String getType() {
        return this._type.toUpperCase();
    }

    /**
     * This overload reuses the existing map; a malformed entry stops the loop, keeping the entries
     * added before it. The Map overload below replaces the map itself, and getHttpData uses that
     * one.
     */
    public void setHeaders( JSONArray headers ) {
        if( this._headers == null ) this._headers = new HashMap<>();
        else {
            this._headers.clear();
        }
        try {
            for( int i = 0; i < headers.length(); i++ ) {
                JSONObject obj = headers.getJSONObject( i );
                this._headers.put( obj.getString("name"), obj.getString("value") );
            }
        }
        catch( JSONException e ) {
            e.printStackTrace();
        }
    }
    public void setHeaders( Map headerMap){ this._headers = headerMap; }
    public Map< String, String > getHeaders() {
        return this._headers;
    }
    public void setParams( JSONArray params ) {
        this._params = params;
    }
    public JSONArray getParams() {
        return this._params;
    }
    public String getParamstoString() {
        StringBuilder sb = new StringBuilder();
        try {
            int len = getParams().length();
            if( len > 0 ){
                if(getParams().get(0) instanceof JSONObject == false){
                    String strParam = _params.getJSONObject(0).getString("singleParam");
                    sb.append(strParam);

                }else{
                    // An entry with "singleParam" is appended as raw text; any other entry becomes
                    // name=value followed by "&". Any exception makes the method return "".
                    for( int i = 0; i < len; i ++ ) {
                        JSONObject param = getParams().getJSONObject( i );
                        if(param.has("singleParam")){
                            String strValue = param.getString("singleParam");
                            sb.append(strValue);
                        }else{
                            String key = param.getString( "name" );
                            String value = param.getString( "value" );
                            sb.append( key ).append( "=" ).append( value ).append( "&" );
                        }
                    }
                }
            }
            return sb.toString();
        }catch( Exception e ){
            e.printStackTrace();
        }
        return "";
    }
    public void setInEnc( String enc ) {
        this._in_enc = enc;
    }
    public String getInEnc() {
        return this._in_enc;
    }

    public void setOutEnc( String enc ) {
        this._out_enc = enc;
    }
    public String getOutEnc() {
        return this._out_enc;
    }

    /**
     * Builds {"resultCode": code, "result": message}; a JSON failure gives "".
     */
    public static String result( String code, String message ) {
        try {
            JSONObject obj = new JSONObject();
            obj.put( "resultCode", code );
            obj.put( "result", message );
            return obj.toString();
        }
        catch( JSONException e ) {
        }
        return "";
    }

}
