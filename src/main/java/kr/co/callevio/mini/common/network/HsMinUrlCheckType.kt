package kr.co.callevio.mini.common.network

import android.text.TextUtils
import kr.co.callevio.mini.util.HsMinUtils

/**
 * 호스트 웹뷰가 처리하고 미니 웹뷰로 넘겨주는 목록
 */
enum class HsMinUrlCheckType(val checkUrl: String, val isRemove: Boolean = false) {
    /**
     * Tokens end with "#" so that one token is not a substring of another. For example,
     * "ENC_SEND#" does not match inside "ENC_SEND2#".
     */
    BRIDGE_GET_MY_NUM("BRIDGE_GET_MY_NUM#", true), //전화번호 받아오기
    BRIDGE_GET_CONTACTS_LIST("BRIDGE_GET_CONTACTS_LIST#", true),//주소록 받아오기
    BRIDGE_INPUT_SAVE_DATA("BRIDGE_INPUT_SAVE_DATA#", true),//로컬 스토리지에 key/value 저장
    BRIDGE_GET_SAVE_DATA("BRIDGE_GET_SAVE_DATA#", true),//로컬 스토리지에서 key/value 데이터를 JS에 넘겨줌
    BRIDGE_GET_LOCATION("BRIDGE_GET_LOCATION#", true),   //위치정보를 가져옴
    BRIDGE_GET_SSO_PKCS7("BRIDGE_GET_SSO_PKCS7#", true),     //로그인을 위한 PKCS7 정보를 받아옴
    BRIDGE_GET_SSO_JWS("BRIDGE_GET_SSO_JWS#", true),     //SSO LOGIN - JWS
    BRIDGE_GET_SSO_HMT("BRIDGE_GET_SSO_HMT#", true),     //SSO LOGIN - HMT
    BRIDGE_NEW_WEBVIEW("BRIDGE_NEW_WEBVIEW#", true), //새로운 웹뷰 화면 오픈
    BRIDGE_SHARE_SYSTEM("BRIDGE_SHARE_SYSTEM#", true),//시스템 공유창 띄움
    BRIDGE_SEND_SMS("BRIDGE_SEND_SMS#", true),//단말 SMS 발송
    BRIDGE_SYSTEM_PERMISSION("BRIDGE_SYSTEM_PERMISSION#", true),  //권한 요청
    BRIDGE_CALL_DIAL("BRIDGE_CALL_DIAL#", true),  //전화번호 다이얼 연결
    BRIDGE_IMAGE_CAPTURE("BRIDGE_IMAGE_CAPTURE#", true),  //이미지 캡쳐
    BRIDGE_TEXT_COPY("BRIDGE_TEXT_COPY#", true),  //클립보드 카피
    BRIDGE_CAMERA_PERMISSION("BRIDGE_CAMERA_PERMISSION#", true),  //카메라 권한 관련
    BRIDGE_MOVE_HOST_APP_SCREEN("BRIDGE_MOVE_HOST_APP_SCREEN#", true),  //내부적으로 호스트앱 화면이동 하는 것
    BRIDGE_MOVE_TO_MEMBERS("BRIDGE_MOVE_TO_MEMBERS#", true),  //멤버스 앱내 메인으로 이동(퀵메뉴)
    BRIDGE_FINISH_MEMBERS("BRIDGE_FINISH_MEMBERS#", true),  //멤버스 퀵앱 종료
    BRIDGE_MOVE_TO_SCHEME("BRIDGE_MOVE_TO_SCHEME#", true),  //SCHME으로 받은 URL을 호스트 앱에서 처리
    BRIDGE_MOVE_TO_WEB_SCHEME("BRIDGE_MOVE_TO_WEB_SCHEME#", true),  //SCHME으로 받은 URL을 호스트 앱에서 처리
    BRIDGE_GET_CERT_TYPE("BRIDGE_GET_CERT_TYPE#", true),

    ENC_SEND("ENC_SEND#", true),
    ENC_SEND2("ENC_SEND2#", true),

    CALL_TOAST("CALL_TOAST#", true),
    OPEN_WEB("OPEN_WEB#", true),

    OPEN_APP_NUMPAD("OPEN_APP_NUMPAD#", true),

    /**
     * Tokens without "#" match anywhere in the URL, including the query string.
     */
    CHECK_PASSWORD("CHECK_PASSWORD", false),//실제 url을 웹뷰로 넘겨야함

    BEGIN_NETFUNNEL("BEGIN_NETFUNNEL#", true),
    END_NETFUNNEL("END_NETFUNNEL#", true),

    WEB_EXIT("WEB_EXIT", false),//실제 url을 웹뷰로 넘겨야함
    WEB_MAIN_BACK("WEB_MAIN_BACK", false),//실제 url을 웹뷰로 넘겨야함
    WEB_CLOSE("WEB_CLOSE", false),//실제 url을 웹뷰로 넘겨야함

    /**
     * isRemove is false here, as for the entries whose URL must still reach the web view.
     */
    CLOSE_WEB_POPUP("CLOSE_WEB_POPUP#", false);


    companion object {
        /**
         * Returns the first entry in declaration order whose token appears anywhere in the URL. A
         * new token that is contained in an existing one must be declared after it. Returns null
         * for a null URL or when nothing matches.
         */
        fun getCheckType(url: String?): HsMinUrlCheckType? {
            if (url != null) {
                for (r in values()) {
                    // contains("") is always true, so an empty token would match every URL. The
                    // emptiness check prevents that.
                    if (!TextUtils.isEmpty(r.checkUrl) && url.contains(r.checkUrl)) {
                        HsMinUtils.getInstance().printLog("HsMinWeb", "UrlCheckType =======> $r")
                        return r
                    }
                }
            }
            return null
        }
    }
}
