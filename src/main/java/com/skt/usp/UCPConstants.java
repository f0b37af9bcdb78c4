package com.skt.usp;

/**
 * Status codes are plain ints: most failures are negative, NONE is zero, and connected, in-use and
 * reboot states are positive.
 */
public class UCPConstants {
	/*strat of status on UCP*/
	public static final int EVENT_STATE_NONE = 0x00; //시작
	public static final int EVENT_STATE_INVAILD_STID_ERROR = -2;//설치되지 않은 스마트카드
	public static final int EVENT_STATE_GET_PERMISSION_ERROR = -10;//권한획득에 실패한 오류
	public static final int EVENT_STATE_COMPONENT_PERMISSION_ERROR = -20;//권한획득에 실패한 오류
	public static final int EVENT_STATE_SEIOAGENT_BIND_FAIL_ERROR = -30; //SEIoAgent 바인드에 실패한 경우.
	public static final int EVENT_STATE_HAS_NOT_CARRIER_PRIVILEGES = -81;//하자드에 문제가 생겨서 접근권한을 획득못하는 경우
	public static final int EVENT_STATE_UNSUPPORTED_OS_VERSION = -82;//지원하지 않는 OS버젼
	public static final int EVENT_STATE_UNSUPPORTED_DEVICE = -83;//지원하지 않는 디바이스	
	public static final int EVENT_STATE_SET_ACCESS_RULE_FAIL_ERROR = -84; //DB put시 오류가 생겨서 실패한경우	
	public static final int EVENT_STATE_SET_ACCESS_RULE_RES_FAIL_ERROR = -86; //DB put시 오류가 생겨서 실패한경우
	public static final int EVENT_STATE_UNSUPPORTED_SEIOAGENT_VERSION = -85;//지원하지 않는 SE IO AGENT버젼
	public static final int EVENT_STATE_UNSUPPORTED_MULTI_UICC = -87;//멀티유심은 지원하지 않음.
	public static final int EVENT_STATE_CHANGE_SUBSCRITOON_ID = -88;//구독아이디 변경
	public static final int EVENT_STATE_REQUEST_UCP_KEY = -90;//UCP 키 요청
	public static final int EVENT_STATE_UNKNOWN_ERROR = -99;//알 수 없는 오류
	
	/**
	 * 0x3c is 60, the positive counterpart of INSTALLED_NOT_USED at -60, so only the sign
	 * separates used from unused.
	 */
	public static final int EVENT_STATE_SEIOAGENT_INSTALLED_USED = 0x3c;//SEIOAgent가 설치됨.
	public static final int EVENT_STATE_SEIOAGENT_NOT_INSTALLED = -61;//SEIOAgent가 설치되지 않음.
	public static final int EVENT_STATE_SEIOAGENT_INSTALLED_NOT_USED = -60;//SEIOAgent가 설치되었지만 구독정보가 없어서 사용하지 않음.
	/**
	 * 0x32 is decimal 50 and NEED_REBOOT's 0x50 is 80, not 32 and 50.
	 */
	public static final int EVENT_STATE_CONNECTED = 0x32;//커넥트 성공
	
	public static final int EVENT_STATE_NEED_REBOOT = 0x50;//업데이트와 같은 사유로 디바이스 리붓이 필요함.
}
