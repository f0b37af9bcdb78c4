package com.telnezo.smartbroker_v4.agent;

import android.content.Context;
import android.util.Log;

import com.telnezo.smartbroker_v4.common.H2OException;
import com.telnezo.smartbroker_v4.common.SharedData;
import com.telnezo.smartbroker_v4.inter.MSGVo;
import com.telnezo.smartbroker_v4.inter.MessageWrapper;
import com.telnezo.smartbroker_v4.inter.RegistInfo;
import com.telnezo.smartbroker_v4.inter.SmartBrokerInterface;

import java.util.List;
import java.util.Map;

/**
 * Smart Broker SDK for Android
 *
 * 모든 호출은 SmartBrokerAgent 싱글턴에 위임됩니다.
 * 이 API를 사용하려면 setSmartBrokerInfo로 정보 설정을 먼저 진행 해야 합니다.
 */
public class SmartBrokerAPI implements SmartBrokerInterface{
    public final static String TAG = SmartBrokerAPI.class.getSimpleName();

    /**
     * Shared by every SmartBrokerAPI instance. Only the first constructor call fills it, and later
     * instances reuse the same agent.
     */
    protected static SmartBrokerAgent agent=null;

    public Context context;

    /**
     * Each instance keeps its own context and passes it to the agent on every call below.
     */
    public SmartBrokerAPI(Context context) {
        if(agent == null ) {
            agent = SmartBrokerAgent.getInstance();
        }

        this.context = context;
    }

    /**
     * 스마트브로커 정보 설정 하기
     * 암호화 설정이 되어 있지 않으면 저장된 정보를 지우고 암호화 여부를 설정한다.
     *
     * @param serverIp     스마트브로커 IP
     * @param id           사용자 ID
     * @param publicKey    암호화 사용시 공통키
     *
     * @return             결과
     */
    @Override
    public int setSmartBrokerInfo(String serverIp, String id, String publicKey) {
        // Runs on every call. If the "SmartBroker" store has no true isEncrypt flag, the whole
        // store is wiped once and the flag is set, so later calls keep stored data.
        boolean isEncrypt = SharedData.getSharedBool(context, "SmartBroker", "isEncrypt");
        if(!isEncrypt) {
            Log.d(TAG, "암호화 안된 UserInfo : "+"암호화 시작"+isEncrypt);
            // Clearing must come before writing the flag; the other order would erase the flag and
            // wipe the store on every call. This also removes the FCM_TOKEN that getFCMToken
            // reads.
            SharedData.clear(context, "SmartBroker");
            SharedData.setSharedBool(context, "SmartBroker", "isEncrypt", true);
        }

        // The agent's result code is returned unchanged.
        return agent.setSmartBrokerInfo(context, serverIp, id, publicKey);

    }

    /**
     * 스마트브로커 REGIST 조회
     * @return         REGIST VO
     */
    @Override
    public RegistInfo getRegistInfo() {
        return agent.getRegistInfo(context);
    }

    /**
     * 스마트브로커 로그인
     *
     * @param publicKey    안드로이드 키
     * @param id           사용자 ID
     * @param pw           사용자 PW
     * @param isEncrypt    암호화여부
     *
     * @return             결과
     */
    @Override
    public int setLogin(String publicKey, String id, String pw, boolean isEncrypt) throws Exception{
        return agent.setLogin(context, publicKey, id, pw, isEncrypt);
    }


    /**
     * 스마트브로커 사전 로그인
     *
     * @param id           사용자 ID
     * @param pw           사용자 PW
     * @param isEncrypt    암호화유무
     *
     * @return             결과
     */
    @Override
    public int preLogin(String id, String pw, boolean isEncrypt) throws Exception{

        return agent.preLogin(context, id, pw, isEncrypt);
    }

    /**
     * FCM 토큰 갱신
     * @param token
     * @return          결과
     */
    @Override
    public int updateFCMToken(String token) throws Exception {
        return agent.updateToken(context, token);
    }

    /**
     * SharedData에 저장된 FCM 토큰값을 가져와서 리턴해준다.
     *
     * @return 토큰값
     */
    @Override
    public String getFCMToken(){
        // Reads the store directly rather than through the agent, so it returns only what was last
        // saved under FCM_TOKEN.
        return SharedData.getSharedData(context, "SmartBroker", "FCM_TOKEN");
    }

    /**
     * FCM으로 부터 메시지를 수신한다.
     *
     * @param remoteMessage Map 객체
     * @return      결과
     */
    @Override
    public int getNewMessageFCM(Map<String, String> remoteMessage) {
        return agent.getNewMessageFCM(context, remoteMessage);
    }

    /**
     * 서버로부터 메시지 목록을 수신한다.
     *
     * @return      결과
     */
    @Override
    public int getMessageList() {

        return agent.getMessageList(context);
    }

    /**
     * 읽음 여부 업데이트
     * @param msgID
     * @param id
     * @param pw
     * @return
     * @throws Exception
     */
    @Override
    public int setReadMSG(String msgID, String id, String pw) throws Exception {
        // Unlike the single-argument overload further down, this one also passes the user
        // credentials to the agent.
        return agent.setReadMSG(context, msgID, id, pw);
    }

    /**
     * 수신여부 업데이트
     * @param msgID
     * @param id
     * @param pw
     * @return
     * @throws Exception
     */
    @Override
    public int setReceiveMSG(String msgID, String id, String pw) throws Exception{
        return agent.setReceiveMSG(context, msgID, id, pw);
    }

    /**
     * 모바일 로컬 DB의 메시지를 읽음 상태로 변경한다.
     *
     * @param msgID     일련번호
     * @return          결과
     */
    @Override
    public int setReadMSG(String msgID) throws Exception{
        return agent.setReadMSG(context, msgID);
    }

    /**
     * Marks every message read through the agent and returns its result code unchanged.
     */
    @Override
    public int setAllRead() throws Exception {
        return agent.setAllRead(context);
    }

    /**
     * Push 수신여부를 설정한다.
     *
     * @param onOff
     * @return          결과
     */
    @Override
    public int setPushOnOff(boolean onOff){
        return agent.setPushOnOff(context, onOff);
    }

    /**
     * Push 수신여부 조회
     *
     * @return 수신여부
     */
    @Override
    public boolean isPushOnOff()throws H2OException {
        // An H2OException from the agent is not caught here, so it reaches the caller with its
        // errorCode intact.
        return agent.isPushOnOff(context);
    }

    /**
     * 스마트브로커 설정의 로그정보를 설정한다.
     *
     * @param isLog       로그출력 유무
     *
     * @return             결과
     */
    @Override
    public int enableLog(boolean isLog) {
        return agent.enableLog(context, isLog);
    }

    /**
     * MID로 메시지 조회
     *
     * @param mId         메시지 id
     * @return MSGVo      메시지객체
     */
    @Override
    public MSGVo selectMessage(String mId){
        return agent.selectMessage(context, mId);
    }

    /**
     * 저장된 모든 메시지 조회
     *
     * @return List<MSGVo>      메시지 객체 목록
     */
    @Override
    public List<MSGVo> selectAllMessage() {
        return agent.selectAllMessage(context);
    }

    /**
     * 서버로 부터 수신한 모든 메시지 조회
     *
     * @param isContent
     * @return List<MSGVo>      메시지 객체 목록
     */
    @Override
    public  List<MSGVo> getMsgAll3(boolean isContent) {
        return agent.getMsgAll3(context, isContent);
    }

    /**
     * 서버로 부터 수신하여 DB에 저장된 메시지 조회
     * @param startIdx  시작index
     * @param endIdx    종료index
     * @return  MessageWrapper 데이터객체
     * @throws Exception
     */
    @Override
    public  MessageWrapper getMsgAll4(int startIdx, int endIdx) throws Exception {
        // Both indexes go to the agent unchecked; no range validation happens at this level.
        return agent.getMsgAll4(context, startIdx, endIdx);
    }

    /**
     * 개별 메시지 삭제
     *
     * @param mIds         메시지id
     * @return              결과
     */
    @Override
    public int deleteMessage(String mIds) {
        return agent.deleteMessage(context, mIds);
    }

    /**
     * 메시지 모두 삭제
     *
     * @return              결과
     */
    @Override
    public int deleteAllMessage() {
        return agent.deleteAllMessage(context);
    }


    /**
     * 일정 개수 이상 저장된 메시지 삭제
     *
     * @param messageCount  유지할 메시지 개수
     * @return              결과
     */
    @Override
    public int deleteMessageExceedCount(int messageCount) {
        return agent.deleteMessageExcessCount(context, messageCount);
    }

    /**
     * 서버로부터 수신받는 메시지 개수를 설정한다.
     *
     * @param messageCount  수신받을 메시지 개수
     * @return              true=전달성공, false=전달실패
     */
    @Override
    public boolean setServerMessageLimit(int messageCount) {
        // Returns a boolean rather than the int result codes used by the other methods.
        return agent.setServerMessageLimit(context, messageCount);
    }

    /**
     * 저장된 메시지를 제한된 개수만큼 조회한다.

     * @return 메시지 목록(MSGVo)
     */
    @Override
    public List<MSGVo> selectMessageLimited(String roomId, int limit){
        return agent.selectMessageLimited(context, roomId, limit);
    }

    /**
     * 발신자별 그룹 메시지 조회
     *
     * @return      메시지 목록
     */
    @Override
    public List<MSGVo> selectSenderGroupMSG() {
        return agent.selectSenderGroupMSG(context);
    }

    /**
     * 업무명별 그룹 메시지 조회
    */
    @Override
    public List<MSGVo> selectTaskNameGroupMSG(){
        return agent.selectTaskNamegroupMSG();
    }

    /**
     * 발신자별 메시지 목록 조회
    */
    @Override
    public List<MSGVo> selectMessageBySender(String sendId){
        return agent.selectMessageBySender();
    }

    /**
     * 업무명별 메시지 목록 조회
    */
    @Override
    public List<MSGVo> selectMessageByTaskname(String taskname){
        return agent.selectMessageByTaskname(taskname);
    }

    /**
     * 해당 센더 삭제
    */
    @Override
    public int removeBySender(String senderId){
        return agent.removeBySender(senderId);
    }

    /**
     * 해당 업무명 삭제
    */
    @Override
    public int removebyTaskName(String taskName){
        return agent.removebyTaskName(taskName);
    }

}
