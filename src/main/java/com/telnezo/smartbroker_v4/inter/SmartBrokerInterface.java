/*
 * Declares the operations a smart broker client offers: pre-login and login, push on/off, marking
 * messages read or received, deleting messages singly, by sender, by task name or beyond a count,
 * paged and filtered message queries, FCM token handling, and registration info. Most methods
 * return an int whose meaning is left to implementations.
 */
package com.telnezo.smartbroker_v4.inter;

import com.telnezo.smartbroker_v4.common.H2OException;

import java.util.List;
import java.util.Map;

public interface SmartBrokerInterface {

    int preLogin (String userid, String pwd, boolean isExcDHAlog) throws Exception;

    int setLogin (String uuid, String nPwd, String token, boolean isAlarm) throws Exception;

    boolean isPushOnOff () throws H2OException ;

    int setPushOnOff (boolean option);

    int setReadMSG (String messageID) throws Exception ;

    /**
     * Overload of setReadMSG that also takes a download file path and a unique sequence, the same
     * three values setReceiveMSG takes.
     */
    int setReadMSG (String downFilePath, String messageID, String uniqSeq)  throws Exception ;

    int setReceiveMSG (String downFilePath, String messageID, String uniqSeq) throws Exception ;

    int setAllRead ( ) throws Exception ;

    int setMsgDel (String msgID);

    int setMsgDelAll ();

    /**
     * Returns a MessageWrapper, so the result carries a total count and page number along with the
     * message list.
     */
    MessageWrapper getMsgAll4(int lastPageNo, int rows) throws Exception;

    List<MSGVo> getMsgAll3 (boolean isExcRcvMsg);

    int getMessageList();

    List<MSGVo> selectAllMessage();

    MSGVo selectMessage(String sender);

    List<MSGVo> selectMessageBySender(String sender);

	List<MSGVo> selectMessageByTaskname(String taskName);

    List<MSGVo> selectTaskNameGroupMSG();

    List<MSGVo> selectSenderGroupMSG();

    List <MSGVo> selectMessageLimited (String sender, int limit);

    int enableLog (boolean isExcDHAlog);

    int updateFCMToken (String uuid) throws Exception ;

    int removeBySender (String taskName);

    int removebyTaskName(String taskName);

    int deleteMessage(String remove);

    int deleteAllMessage();

    int deleteMessageExceedCount(int MAX_CNT);

    int setSmartBrokerInfo(String AP_ID, String BuyId, String AP_Auth_Key);

    int getNewMessageFCM(Map<String, String> params);

    boolean setServerMessageLimit(int number);

    String getFCMToken();

    RegistInfo getRegistInfo();
}
