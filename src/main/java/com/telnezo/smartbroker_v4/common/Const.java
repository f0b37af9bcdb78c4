/*
 * Holds the process-wide values the SDK shares: result codes, push and sort type values,
 * credentials, timeouts and keys. The final fields are fixed codes. The other statics are plain
 * mutable fields that any caller can overwrite, so every user in the process sees the latest
 * assignment. readAgentRefreshNewMSGReceiver builds an action string from the caller's package
 * name.
 */
package com.telnezo.smartbroker_v4.common;

import android.content.Context;

/**
 * 고정 상수 사용
 */
public class Const {

   /*
    - 푸쉬 소리 설정 4개 타입
    소리       - 0
    진동       - 1
    소리+진동   - 2
    무음       - 3
    */
    public static final String[] alramModes = { "소리", "진동", "소리+진동", "무음"};

    public static final int PUSHTYPE_PUBLIC = 0;
    public static final int PUSHTYPE_PRIVATE = 1;
    public static final int PUSHTYPE_HYBRID = 2;

    /**
     * Not final and not initialised, so both read as 0 until assigned.
     */
    public static int NOTI_DISABLE;

    public static int brokerPushType;

    public static  boolean IS_LOG = false;

    public static int NOTITYPE = 0;
    /* Noti Flag Enable */
    public static int NOTI_FLAG_ENABLE = 0;
    /* Noti Flag Disable */
    public static int NOTI_FLAG_DISABLE = 1;
    /* 성공 */
    public static int SUCCESS = 1;
    /* 실패 */
    public static int FAIL = -1;

    /**
     * Broker ID
     * Broker Passsword
     */
    public static String userID =  "";
    public static String userPW = "";

    /** 발송자 사용시 */
    public static final int SORT_GROUP_SENDER   = 0;
    /** 업무별 사용시 */
    public static final int SORT_GROUP_TASK     = 1;
    /** 기타 */
    public static final int SORT_ETC            = 2;

    /**
     * Indexes 0 and 1 match SORT_GROUP_SENDER and SORT_GROUP_TASK; SORT_ETC (2) has no label, so
     * indexing with it throws ArrayIndexOutOfBoundsException.
     */
    public static final String SORT_GUBUN[]     = {"발신자", "업무별"};

    /** 1000(1초) */
    public static int notiTreadTime             = 1000;

    public static int brokerTimeout = 6;

    public static String LOGINFLAG = "N";

    public static int logLevel = 5;

    /**
     * UTF-8 인코딩 고정
     */
    public static final String ENCODING= "UTF-8";

    /**
     * SB_ERR_INIT (-1) has the same value as FAIL and ERB_FAILED, so compare a result only against
     * codes of its own family.
     */
    public static final int SB_SUCCESS = 0;
    public static final int SB_ERR_INIT = -1;
    public static final int SB_ERR_TIMEOUT = -2;
    public static final int SB_ERR_REGISTPUSH = -3;
    public static final int SB_ERR_REGISTKEY = -4;
    public static final int SB_ERR_NOT_INIT_INFO = -5;

    public static final int SB_EXIST_REGI_USER = 3;
    public static final int SB_INVALID_USER = 4;
    public static final int SB_LOGIN_FAIL = 5;
    public static final int SB_NOT_CERTIFY_USER = 6;

    /**
     * Unlike SB_SUCCESS (0), this family uses 1 for success and 0 for error.
     */
    public static final int ERB_SUCCESS = 1;
    public static final int ERB_ERROR = 0;
    public static final int ERB_FAILED = -1;
    public static final int ERB_TIMEOUT = -2;


    public static final String notiIntentPackage = "";

    //    <!-- WrongData -->
    public static final int SB_ERR_INVALID_DATA= -1000;
    public static final int SB_ERR_INVALID_SERVER_INFO= -1001; //잘 못된 서버정보
    public static final int SB_ERR_CANNOT_FOUND_USER= -1002;   //로그인된 정보를 찾을 수 없습니다.
    public static final int NO_DATA= -1003;                    //데이터 없음
    public static final int SB_ERR_INVALID_TOKEN= -1004;       //잘못된 토큰
    public static final int SB_SEVICE_FAIL= -1005;
    /**
     * EVENT_KEY 길이 고정
     */
    public static final int EVENT_KEY_LEN = 32;

    public static int useGcmFlag = 1;

    public static String fcmToken = ""; //FCM 토큰

    public static  String addEventKey="";
    public static  String addGubunKey="";


    /**
     * For package "a.b" this gives "a.b.NewMsgReceiver"; any exception, such as a null context,
     * leaves the empty string.
     */
    public static String readAgentRefreshNewMSGReceiver(Context context) {
        String action = "";
        try {
            action = context.getPackageName() + ".NewMsgReceiver";
        } catch (Exception e) {
        }
        return action;
    }

    public static boolean isOnebyOne = true;

    //Event Key
    public static final byte evMessage    = 0x04;
    public static final byte message      = 0x20;
    /**
     * An int rather than a byte, since 0x80 (128) exceeds the byte maximum of 127.
     */
    public static final int dupMessage  = 0x80;

    public static final int GUBUN_KEY_LEN       = 24;


}
