/*
 * Shared constants for the face registration and authentication flow: timer ids, request intent
 * extra keys, server URL keys, flag strings, server response codes and JSON keys, face status
 * values, native result codes, and activity result codes with the keys of the result intent. The
 * class holds no behavior, so callers compare the strings and ints they receive against these
 * values. For example, FaceAuthActivity reads its request extras by the INTENT_ keys and answers
 * through FACE_ACTIVITY_RESULT_CODE and FACE_ACTIVITY_RESULT_RESPONSE.
 */
package com.dalterio.hanafacefr.api;

/**
 * Every member is a public static final primitive or String with a constant initializer, so the
 * compiler copies each value into the classes that use it; after changing a value, those classes
 * must be recompiled as well.
 */
public class DalterioApiCode {
    public static final String FACE_RESPONSE_AUTOFACE_REGIST_ERROR = "autoface_regist_error";
    /**
     * Timer ids are plain ints, and two of them are equal: AUTH_TIMER_ID and FIRST_AUTH_CAM_HIDE
     * are both 2, so a comparison against one also matches the other.
     */
    public static final int LOADIMAGE_TIMER_ID = 6;  // ImageView Timer
    public static final int ANTI_HANG_TIMER = 8;  // Anti Hang Timer
    public static final int AUTH_TIMER_ID = 2;
    public static final int AUTH_FACE_CHANGE_TIMER_ID = 5;
    public static final int REGISTER_TIMER_ID = 1;
    public static final int FIRST_AUTH_CAM_HIDE = 2;
    public static final int FACE_SUCCESS_ANIMATION_TIMER = 7;  // CustomMid Animation Timer
    public static final String FACE_RESPONSE_NETWORK_ERROR = "network_error";
    /**
     * This value is a String like the server response codes below, so it must be compared with
     * equals against the code text, not as an int.
     */
    public static final String NETWORK_ERROR_CODE = "91000";
    // 얼굴인증 처리에서 필요한 Request Intent Data
    public static final String INTENT_CUST_NO_PARAM_TAG = "CUST_NO";
    /**
     * Keys under which the caller puts request data into the launching Intent; FaceAuthActivity
     * reads UUID, RND, CUST_NO, FACE_AGREE, CHNL_DV, APP_DV, REG_NO, JSESSION_ID, USER_AGENT and
     * REQUEST_URL with Bundle.getString.
     */
    public static final String INTENT_FACE_AGREE_PARAM_TAG = "FACE_AGREE";
    public static final String INTENT_IDENTIFY_TYPE = "IDENTIFY_TYPE";
    public static final String INTENT_TRS_TYPE = "TRS_TYPE";
    public static final String INTENT_NEW_FACE_REGI_TAG = "NEW_FACE";
    public static final String INTENT_CHANNEL_PARAM_TAG = "CHNL_DV";
    public static final String INTENT_APP_DV_PARAM_TAG = "APP_DV";
    public static final String INTENT_ADD_REGI_PARAM_TAG = "ADD_REGI";
    public static final String INTENT_CUST_NO_REAL_PARAM_TAG = "CUST_NO_REAL";
    public static final String INTENT_REG_NO = "REG_NO";
    public static final String INTENT_JSESSION_ID = "JSESSION_ID";
    public static final String INTENT_USER_AGENT = "USER_AGENT";
    public static final String INTENT_RND_PARAM_TAG = "RND";
    public static final String INTENT_UUID_PARAM_TAG = "UUID";
    public static final String INTENT_REQUEST_URL_TAG = "REQUEST_URL";
    /**
     * FaceAuthActivity reads this key with a default of "kr", which it uses when the key is absent
     * or holds null.
     */
    public static final String INTENT_LANGUAGE_CODE = "LANGUAGE_CODE";
    // 얼굴인증 처리에서 필요한 서버 URL
    public static final String SERVER_URL_KEY_UNLOCK = "unlock";
    public static final String SERVER_URL_KEY_AUTH = "auth";
    public static final String SERVER_URL_KEY_REGIST = "regi";
    public static final String SERVER_URL_KEY_REREGIST = "reregi";
    public static final String SERVER_URL_KEY_DEL = "del";
    public static final String SERVER_URL_KEY_EXTRAAUTH = "extraauth";
    public static final String SERVER_URL_KEY_LOCKSTATE = "lockstate";
    public static final String CHANNEL_SFB = "SFB";
    /**
     * The flags are strings, and some share a value: FACE_ADD_REGIST and FACE_DEL_NEW_REGIST are
     * both "1", and FACE_NEW_REGIST and FACE_REGIST are both "0". Only the extra that carries the
     * value tells which meaning applies.
     */
    public static final String FACE_ADD_REGIST = "1";
    public static final String FACE_DEL_NEW_REGIST = "1";
    public static final String FACE_NEW_REGIST = "0";
    public static final String FACE_REGIST = "0";
    public static final String FACE_SERVER_SAVE_AGREE = "1";
    public static final String FACE_SERVER_SAVE_DISAGREE = "0";
    /**
     * 등록 처리 요청 결과
     */
    public static final String FACE_SERVER_RESPONSE_CODE_SUCCESS = "00000";             /* 등록 완료 */
    /**
     * 공통 오류
     */
    public static final String FACE_SERVER_RESPONSE_CODE_NOT_REGISTED = "20001";       /* 미등록 고객 */
    /**
     * Five-digit code strings as found under the "code" key of a server response; they are
     * compared as text.
     */
    public static final String FACE_SERVER_RESPONSE_CODE_LOCK = "20002";                /* 잠금 상태 고객 */
    public static final String FACE_SERVER_RESPONSE_CODE_FACE_UNMATCH = "20003";       /* 얼굴 인증 실패 */
    public static final String FACE_SERVER_RESPONSE_CODE_FAKE_FACE = "20004";           /* 가짜 얼굴 */
    public static final String FACE_SERVER_RESPONSE_CODE_DELETED = "20005";             /* 삭제된 고객 */
    public static final String FACE_SERVER_RESPONSE_CODE_SUNGLASS = "20007";            /* 썬글라스 */
    public static final String FACE_SERVER_RESPONSE_CODE_MASK = "20008";                /* 마스크 */
    public static final String FACE_SERVER_RESPONSE_CODE_ADD_MASK_NOMASK = "20009";     /* 마스크 추가등록 단말에서 마스크 미감지 */
    public static final String FACE_SERVER_RESPONSE_CODE_ADD_MASK_NOT_REGIST_USER = "20010";   /* 마스크 추가등록 신규유저 */
    public static final String FACE_SERVER_RESPONSE_CODE_ADD_MASK_SHOW_EYEBROWS = "20011";      /* 마스크 추가등록 미간 보일경우 */
    public static final String FACE_SERVER_RESPONSE_CODE_MASK_APP_NOMASK_SERVER_MASK = "20012";    /* 단말에서 마스크 미검출, 서버에서 마스크 검출 */
    public static final String FACE_SERVER_RESPONSE_CODE_LATER_USER = "20100";
    /**
     * The same digits, 20300, also appear as the int FACE_ACTIVITY_RESULT_CODE_FACE_LOCK. A String
     * never equals an Integer, so moving between the two needs an explicit conversion.
     */
    public static final String FACE_SERVER_RESPONSE_CODE_FAKE_USER = "20300";               /* 이상증후 유저 */
    public static final String FACE_SERVER_RESPONSE_CODE_FACE_RECOG_ERROR = "40000";    /* 얼굴 인식 오류 */
    public static final String FACE_SERVER_RESPONSE_CODE_NOFACE = "30000";              /* 얼굴 미검출 */
    public static final String FACE_SERVER_RESPONSE_CODE_FACE_IMAGE_SMALL = "40001";    /* 얼굴이미지 크기 최소치 이하 */
    /**
     * 서버 처리 요청 결과
     * BLACK LIST 유저
     */
    public static final String FACE_SERVER_RESPONSE_CODE_BLACK = "30300";
    /**
     * 신분증 사진 인식 오류
     */
    public static final String FACE_SERVER_RESPONSE_CODE_FOREIGNER_IDENTIFY_MISMATCH = "20032";
    /**
     * The identity-document mismatch codes run from 20031 to 20036; 20031, the case where both
     * foreigner checks fail, is declared last.
     */
    public static final String FACE_SERVER_RESPONSE_CODE_FOREIGNER_PASSPORT_MISMATCH = "20033";
    public static final String FACE_SERVER_RESPONSE_CODE_KOREAN_IDENTIFY_MISMATCH = "20034";
    public static final String FACE_SERVER_RESPONSE_CODE_KOERAN_DRIVER_LICENSE_MISMATCH = "20035";
    public static final String FACE_SERVER_RESPONSE_CODE_NFC_MISMATCH = "20036";
    public static final String FACE_SERVER_RESPONSE_CODE_FOREIGNER_BOTH_MISMATCH = "20031";
    /**
     * 서버 처리 요청 결과 응답 JSON 키
     */
    public static final String FACE_SERVER_RESPONSE_JSON_KEY_CODE = "code";
    public static final String FACE_SERVER_RESPONSE_JSON_KEY_MSG = "msg";
    public static final String FACE_SERVER_RESPONSE_JSON_KEY_AGE = "age";
    public static final String FACE_SERVER_RESPONSE_JSON_KEY_SCORE = "score";
    public static final String FACE_SERVER_RESPONSE_JSON_KEY_GENDER = "gender";
    public static final String FACE_SERVER_RESPONSE_JSON_KEY_MASK_USE = "mask_use";
    public static final String FACE_SERVER_RESPONSE_JSON_KEY_SECRET_B = "secret_b";
    public static final String FACE_SERVER_RESPONSE_JSON_KEY_CUST_NO = "cust_no";
    /**
     * Face status values are ints from 0 to 11, with a gap up to 21 for the local fake case. Code
     * that sizes an array or a switch by status must allow for that gap.
     */
    public static final int FACE_STATUS_FACE_NORMAL = 0;    // 얼굴 정상 상태
    public static final int FACE_STATUS_EYE_BLINK = 1;
    public static final int FACE_STATUS_FAKE = 2;           // 얼굴 가짜
    public static final int FACE_STATUS_MASK = 3;           // 마스크 상태
    public static final int FACE_STATUS_TOO_SMALL = 4;      // 얼굴이 작다
    public static final int FACE_STATUS_TOO_BIG = 5;        // 얼굴이 크다
    public static final int FACE_STATUS_CLOSED_EYE = 6;     // 눈 감김
    public static final int FACE_STATUS_SUNGLASS = 7;       // 선글라스
    public static final int FACE_STATUS_NOMASK = 8;         // 미검출 마스크
    public static final int FACE_STATUS_EYEBROWS = 9;       // Eyebrow
    public static final int FACE_STATUS_CHECK_REAL_FAKE = 10;
    public static final int FACE_STATUS_NO_OBJECT = 11;
    public static final int FACE_STATUS_LOCAL_FAKE = 21;     // 로컬 페이크

    /**
     * Native-side result ints: -1 marks a value that has not been initialized, and 0x0000 is
     * simply 0. The negative values sit apart from the positive activity result codes.
     */
    public static final int NOT_INIT = -1;
    public static final int RESULT_SUCCESS = 0x0000;            /* 성공 */
    public static final int NO_FACE_REGISTER_AUTH = -30009;
    public static final int NO_FACE_REGIST = -30007;
    public static final int INVALID_LICENSE = -9999;         		 /* 잘못된 라이센스 정보 */
    /**
     * Holds 2, so any array sized by this constant has indexes 0 and 1.
     */
    public static final int MAX_FACE_REG_ARR = 2;
    /**
     * Activity result codes go into the result Intent under FACE_ACTIVITY_RESULT_CODE. They are 0
     * to 6, then 11, 99999, two negative values and 20300, so the caller must test each value
     * exactly rather than by range.
     */
    public static final int FACE_ACTIVITY_RESULT_CODE_FACE_SUCCESS                  =   0;     /* 등록 성공  */
    public static final int FACE_ACTIVITY_RESULT_CODE_NOFACE_REGIST_SUCCESS         =   1;     /* 등록 성공(NoFace) */
    public static final int FACE_ACTIVITY_RESULT_CODE_AUTO_FACE                     =   2;     /* AutoFace 결과 요청  */
    public static final int FACE_ACTIVITY_RESULT_CODE_EASY_PIN                      =   3;     /* 간편비밀번호 */
    public static final int FACE_ACTIVITY_RESULT_CODE_NOT_SUPPORT_DEVICE            =   4;     /* 지원하지 않는 기기  */
    public static final int FACE_ACTIVITY_RESULT_CODE_ADD_REGIST_MASK               =   5;     /* 마스크 추가등록 요청  */
    public static final int FACE_ACTIVITY_RESULT_CODE_EXTRA_AUTH_OK                 =   6;     /* 추가 인증 성공  */
    public static final int FACE_ACTIVITY_RESULT_CODE_MASK_REGIST_LATER             =  11;     /* 마스크 등록  */
    /**
     * FaceAuthActivity.PermissionReject writes the literal 99999, which equals this constant, so
     * the caller sees a missing front camera as this failure code.
     */
    public static final int FACE_ACTIVITY_RESULT_CODE_FACE_FAIL                     = 99999;
    public static final int FACE_ACTIVITY_RESULT_CODE_LOCK_USER                     = -30005;    /* 잠금상태유저 */
    public static final int FACE_ACTIVITY_RESULT_CODE_FACE_FAKE                     = -30001;    /* 가짜 얼굴 */
    public static final int FACE_ACTIVITY_RESULT_CODE_FACE_LOCK                     = 20300;     /* 잠금 유저 */
    /**
     * Extra keys of the result Intent: the int outcome goes under "face_result_code" and a
     * response string under "response"; the early exits of FaceAuthActivity put an empty string
     * there.
     */
    public static final String FACE_ACTIVITY_RESULT_CODE                            = "face_result_code";   /* 얼굴 처리 결과 응답 코드 */
    public static final String FACE_ACTIVITY_RESULT_RESPONSE                        = "response";
    public static final String FACE_ACTIVITY_RESULT_AUTOFACE_COUNT 					= "auto_face_count";
}
