/*
 * Wraps one PortSipSdk instance as a single audio or video SIP channel and turns its events into
 * CallEventListener callbacks tagged with the channel's CallType. A caller constructs it, calls
 * setListener (which fixes callType), then calls registerClient to configure media and register
 * with the server; the outcome comes back through onRegisterSuccess or onRegisterFailure. makeCall
 * starts a session whose id is shared by every later per-call operation, and onInviteAnswered
 * attaches any renderers stored beforehand. In-call text messages are scanned for control
 * keywords. A VIDEO_RTCP request sets rtcpEnabled, which makes onInviteClosed redial and
 * onInviteConnected stay silent once.
 */
package net.jallanor.koinoavc;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Environment;
import android.util.Log;
import android.view.SurfaceView;

import com.portsip.OnPortSIPEvent;
import com.portsip.PortSIPVideoRenderer;
import com.portsip.PortSipEnumDefine;
import com.portsip.PortSipSdk;

import java.io.UnsupportedEncodingException;
import java.util.Random;

public class JallanorAVConnection implements OnPortSIPEvent {
  private final String LOG_TAG = "JallanorAVConn";
  Context context;
  String licenseKey;
  PortSipSdk sipSdk;
  /**
   * A value of 0 routes audio to the speakerphone and 1 to the earpiece; setSpeaker writes it and
   * onInviteConnected re-applies it to audio calls.
   */
  private int audioRouting = 0;
  /**
   * Stored by setRemoteRenderer and setLocalRenderer and attached only when onInviteAnswered
   * fires; if a renderer is null, that side is left unattached.
   */
  private PortSIPVideoRenderer remoteRenderer = null;
  private PortSIPVideoRenderer localRenderer = null;
  /**
   * Set when the remote side sends VIDEO_RTCP. While it is set, the next close redials instead of
   * reporting onClosed, and the next connect clears it without reporting onInviteResult.
   */
  private boolean rtcpEnabled = false;
  /**
   * Holds the id returned by sipSdk.call in makeCall and is used by every per-call operation; it
   * stays 0 until the first call.
   */
  private long sessionId;
  /**
   * Only setListener assigns this, because the constructor's type argument is not stored; makeCall
   * therefore dials nothing until setListener has run.
   */
  private JallanorAVCSDK.CallType callType;
  private CallEventListener listener;
  /**
   * These are kept from registerClient so that onInviteClosed can apply the same video settings
   * again before redialing.
   */
  private int videoFrameRate = 24;
  private int videoBitrate = 300;
  private int videoResolution = 2;
  /**
   * Only the Audio path of the constructor assigns this, so for Video channels it stays null and
   * the speakerphone calls in setSpeaker fail inside their try blocks.
   */
  private AudioManager audioManager;
  /**
   * The last agent dialed, which onInviteClosed reuses for the redial.
   */
  private String agentId;

  /**
   * Registers this object as the SDK's event handler. For Audio channels it also sets the system
   * audio mode to normal and ignores any failure to reach AudioManager.
   */
  public JallanorAVConnection(Context ctx, JallanorAVCSDK.CallType type) {
    context = ctx;

    sipSdk = new PortSipSdk();
    sipSdk.setOnPortSIPEvent(this);
    if (type == JallanorAVCSDK.CallType.Video) {
      JallanorLogger.log(LOG_TAG, "twochannel video");
    }

    if (type == JallanorAVCSDK.CallType.Audio) {
      JallanorLogger.log(LOG_TAG, "twochannel audio");
      try {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
      }
      catch (Exception e) {
      }
    }
  }

  /**
   * Maps a resolution index to a frame size. For example, 2 gives 352x288 and 6 gives 1280x720,
   * while 1 or any unknown index such as 9 falls back to 176x144.
   */
  private Point getResolution(int vr) {
    Point p = new Point(0, 0);
    switch (vr) {
      case 2:
        p.x = 352;
        p.y = 288;
        break;
      case 3:
        p.x = 640;
        p.y = 480;
        break;
      case 4:
        p.x = 800;
        p.y = 600;
        break;
      case 5:
        p.x = 1024;
        p.y = 768;
        break;
      case 6:
        p.x = 1280;
        p.y = 720;
        break;
      case 7:
        p.x = 320;
        p.y = 240;
        break;
      case 1:
      default:
        p.x = 176;
        p.y = 144;
        break;
    }

    return p;
  }

  /**
   * Maps the SDK result -60002 to 0 before reporting. The listener receives onHangUp only when
   * isRegisteredState is false, so a caller that stays registered gets no callback.
   */
  public int hangUp(boolean isRegisteredState) {
    int code = sipSdk.hangUp(sessionId);
    if (code == -60002) code = 0;

    if (!isRegisteredState) {
      listener.onHangUp(code, callType);
    }
    return 0;
  }

  public SurfaceView getLocalView() {
    return null;
  }

  public void clearLocalVideo() {
    if (sipSdk != null) {
      sipSdk.setLocalVideoWindow(null);
    }
  }

  /**
   * Tears down in this order: stop local video, hang up, reject with 486, unregister, then delete
   * the call manager. A regFailStustus of 503 is reported as onRegisterFailure(503); any other
   * value reports onUnregistered with the unRegisterServer result, or with 0 when there is no SDK.
   */
  public void terminate(int regFailStustus) {
    if (sipSdk == null) {
      if (regFailStustus == 503) listener.onRegisterFailure(regFailStustus, callType);
      else listener.onUnregistered(0, callType);
      return;
    } else {
      sipSdk.displayLocalVideo(false);

      sipSdk.hangUp(sessionId);
      sipSdk.rejectCall(sessionId, 486);
      int nRet = sipSdk.unRegisterServer();
      Log.d(LOG_TAG, "unRegisterServer result : " + nRet + ", channel : " + callType);
      try {
        // Any failure while deleting the call manager is swallowed, so the listener is still
        // notified below.
        sipSdk.DeleteCallManager();
      }
      catch (Exception e) {
      }
      if (regFailStustus == 503) listener.onRegisterFailure(regFailStustus, callType);
      else listener.onUnregistered(nRet, callType);
    }
  }

  /**
   * Binds a renderer to the current sessionId at once, unlike setRemoteRenderer, which waits for
   * onInviteAnswered; clearRemoteVideo and clearLocalVideo unbind by passing null.
   */
  public void attachRemoteView(PortSIPVideoRenderer remote) {
    if (sipSdk != null) {
      sipSdk.setRemoteVideoWindow(sessionId, remote);
    }
  }

  /**
   * Stores the agent for later redials, then dials with the flags for the channel type. The
   * returned id replaces sessionId for every later per-call operation.
   */
  public void makeCall(String agent) {
    agentId = agent;

    if (callType == JallanorAVCSDK.CallType.Video) {
      Log.d(LOG_TAG, "makeCall Video agentId is " + agentId);

      sessionId = sipSdk.call(agentId, true, true);
      Log.d(LOG_TAG, "makeCall Video 1 : " + sessionId);
      sipSdk.muteSession(sessionId, true, true, false, false);

      Log.d(LOG_TAG, "makeCall Video end.");
    } else if (callType == JallanorAVCSDK.CallType.Audio) {
      Log.d(LOG_TAG, "makeCall Audio agentId is " + agentId);

      sessionId = sipSdk.call(agentId, true, false);
      Log.d(LOG_TAG, "makeCall Audio 1 : " + sessionId);
      sipSdk.muteSession(sessionId, false, false, true, true);

      Log.d(LOG_TAG, "makeCall Audio end.");
    }
  }

  /**
   * Works on the current sessionId, so it only has a target once makeCall has started a call.
   */
  public void playAudioFile(String fileName, int loop, boolean inRemote) {
    int nRet = sipSdk.playAudioFileToRemote(sessionId, fileName, loop, inRemote);
    Log.d(LOG_TAG, "playAudioFileToRemote result : " + nRet);
  }

  /**
   * Attaches the header to the INVITE method with session id -1 rather than the current sessionId;
   * the result is only logged.
   */
  public void addExtensionHeader(String headerName, String headerValue) {
    int nRet =
        sipSdk.addSipMessageHeader(-1, "INVITE", 3, headerName, headerValue);
    JallanorLogger.log(LOG_TAG,
        "addExtensionHeader result : " + nRet + ", headerName : " + headerName);
  }

  /**
   * Stores the video settings, then configures the SDK in a fixed order: create the call manager,
   * initialize transport and logging, set the user, set the license key, apply the audio or video
   * media settings, and finally register. Each step's result is only logged; success or failure
   * arrives later through onRegisterSuccess or onRegisterFailure.
   */
  public void registerClient(String ID, String h, int p, int transportType, int bitrate, int fr, int resolution,
      JallanorAVCSDK.CallType type) {
    videoBitrate = bitrate;
    videoFrameRate = fr;
    videoResolution = resolution;

    String userName = ID;
    String displayName = ID;
    String password = "1234";
    String userDomain = "";
    String sipServer = h;
    int sipServerPort = p;
    String authName = ID;

    int transType = transportType;
    String localIP = "0.0.0.0";
    int localSIPPort;
    String userAgent;

    Log.d(LOG_TAG, "clientId : " + ID + ", address : " + h + ", port : " + p + ", transport : " + transportType);

    // The external storage root is the fallback. The app-specific Downloads directory replaces it
    // unless getExternalFilesDir throws or returns null, and the catch absorbs both cases.
    String logFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    try {
      logFilePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
    }
    catch (Exception e) {
    }

    Log.d(LOG_TAG, "SDK Lib LogPath : " + logFilePath);

    // local SIP port is picked at random from 5060..9999
    if (type == JallanorAVCSDK.CallType.Audio) {
      userAgent = "KOINOSIPAUDIO";
      // nextInt(4940) returns a value from 0 to 4939, so a draw of 4939, for example, gives port
      // 9999. The two branches differ only in the user agent.
      localSIPPort = 5060 + new Random().nextInt(4940);
    } else {
      userAgent = "KOINOSIPVIDEO";
      localSIPPort = 5060 + new Random().nextInt(4940);
    }

    sipSdk.CreateCallManager(context);
    int nRet = sipSdk.initialize(transType, localIP, localSIPPort, -1, logFilePath,
        8, userAgent,
        0, 0, null, "",
        false, null
    );

    Log.d(LOG_TAG, "initalize result : " + nRet + ", userAgent : " + userAgent);
    nRet = sipSdk.setUser(userName, displayName, authName, password, userDomain, sipServer, sipServerPort, "", 0, null,
        0);
    Log.d(LOG_TAG, "setUser result : " + nRet);

    // If building the key throws, licenseKey keeps its earlier value (null on a first
    // registration), and that value is still passed to setLicenseKey.
    try {
      ChannelType cl = new ChannelType();
      byte[] seed = cl.seed();
      byte[] sc = cl.decode(seed);
      licenseKey = new String(sc);
    }
    catch (Exception ex) {
    }

    nRet = sipSdk.setLicenseKey(licenseKey);
    Log.d(LOG_TAG, "nSetKeyRet : " + nRet);

    if (type == JallanorAVCSDK.CallType.Audio) {
      sipSdk.setAudioDevice(PortSipEnumDefine.AudioDevice.SPEAKER_PHONE);
      sipSdk.clearAudioCodec();
      sipSdk.addAudioCodec(8);
      sipSdk.addAudioCodec(0);
      sipSdk.addAudioCodec(101);
      sipSdk.enableAEC(true);
      sipSdk.enableAGC(true);
      sipSdk.enableCNG(true);
      sipSdk.enableCNG(false);
      sipSdk.enableVAD(false);
    }

    // Video setup uses the bitrate and frame rate passed in directly and the stored resolution
    // index through getResolution; onInviteClosed repeats the same codec, bitrate, frame rate and
    // resolution steps.
    if (type == JallanorAVCSDK.CallType.Video) {
      sipSdk.clearVideoCodec();
      sipSdk.addVideoCodec(125);

      sipSdk.setVideoBitrate(-1, bitrate);
      sipSdk.setVideoFrameRate(-1, fr);

      Point f = getResolution(videoResolution);
      sipSdk.setVideoResolution(f.x, f.y);
      sipSdk.setVideoDeviceId(1);
      sipSdk.setVideoCropAndScale(true);
    }

    sipSdk.enableReliableProvisional(false);
    sipSdk.enable3GppTags(false);
    // The return value only says whether the request was issued; the registration outcome reaches
    // the listener through the SDK callbacks below.
    nRet = sipSdk.registerServer(10, 0);
    Log.d(LOG_TAG, "registerServer result : " + nRet);
  }

  /**
   * Must run before makeCall and before any SDK event, since both read callType and every callback
   * uses listener without a null check.
   */
  public void setListener(CallEventListener eventListener, JallanorAVCSDK.CallType type) {
    listener = eventListener;
    callType = type;
  }

  public void displayLocalVideo(boolean isScreenShare) {
    sipSdk.displayLocalVideo(isScreenShare);
  }

  /**
   * PCM streaming applies only to the current session, and its results are only logged.
   */
  public void enableSendPcm(boolean enabled, int format) {
    int nRet = sipSdk.enableSendPcmStreamToRemote(sessionId, enabled, format);
    Log.d(LOG_TAG, "enableSendPcmStreamToRemote result : " + nRet);
  }

  public void sendPcmStream(byte[] pcm, int len) {
    int nRet = sipSdk.sendPcmStreamToRemote(sessionId, pcm, len);
    Log.d(LOG_TAG, "sendPcmStreamToRemote result : " + nRet);
  }

  public SurfaceView getRemoteView() {
    return null;
  }

  public void clearRemoteVideo() {
    if (sipSdk != null) {
      sipSdk.setRemoteVideoWindow(sessionId, null);
    }
  }

  public void setLocalRenderer(PortSIPVideoRenderer local) {
    localRenderer = local;
  }

  /**
   * Sends the text as UTF-8 bytes with MIME type text/plain on the current session; onRecvMessage
   * uses it to acknowledge VIDEO_RTCP.
   */
  public void sendMessage(String message) throws UnsupportedEncodingException {
    byte[] msgBytes = message.getBytes("UTF-8");
    sipSdk.sendMessage(sessionId, "text", "plain", msgBytes, msgBytes.length);
  }

  /**
   * Records the routing first, even when sipSdk is null, so that onInviteConnected can apply it
   * once an audio call connects. It then switches both the SDK audio device and the system
   * speakerphone.
   */
  public void setSpeaker(boolean enableSpeaker) {
    audioRouting = enableSpeaker ? 0 : 1;
    if (sipSdk != null) {
      if (enableSpeaker) {
        JallanorLogger.log(LOG_TAG, "JallanorAVCSDK :: setAudioSpeaker TRUE");
        sipSdk.setAudioDevice(PortSipEnumDefine.AudioDevice.SPEAKER_PHONE);
        try {
          audioManager.setSpeakerphoneOn(true);
        }
        catch (Exception e) {
        }
      } else {
        JallanorLogger.log(LOG_TAG, "JallanorAVCSDK :: setAudioSpeaker FALSE");
        sipSdk.setAudioDevice(PortSipEnumDefine.AudioDevice.EARPIECE);
        try {
          audioManager.setSpeakerphoneOn(false);
        }
        catch (Exception e) {
        }
      }
    } else {
      JallanorLogger.log(LOG_TAG, "JallanorAVCSDK :: setAudioSpeaker is null.");
    }
  }


  /**
   * Hold also stops local video display, and unhold turns it back on.
   */
  public void hold() {
    sipSdk.hold(sessionId);
    sipSdk.displayLocalVideo(false);
  }

  public void setRemoteRenderer(PortSIPVideoRenderer remote) {
    remoteRenderer = remote;
  }

  public void unhold() {
    sipSdk.unHold(sessionId);
    sipSdk.displayLocalVideo(true);
  }

  /**
   * The registration outcome is passed through with the SIP status code.
   */
  @Override
  public void onRegisterSuccess(String statusText, int statusCode, String sipMessage) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: Register Success! :: " + statusText + " :: " + statusCode);
    listener.onRegisterSuccess(statusCode, callType);
  }

  @Override
  public void onRegisterFailure(String statusText, int statusCode, String sipMessage) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: Register Failure! :: " + statusText + " :: " + statusCode);
    listener.onRegisterFailure(statusCode, callType);
  }

  @Override
  public void onInviteIncoming(long sessionId, String s1, String s2,
      String s3, String s4, String s5, String s6,
      boolean s7, boolean s8, String sipMessage) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: onInviteIncoming");
  }

  @Override
  public void onInviteTrying(long sessionId) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: onInviteTrying " + sessionId);
  }

  @Override
  public void onInviteSessionProgress(long sessionId, String audioCodecs, String videoCodecs,
      boolean existEarlyMedia, boolean existsAudio, boolean existsVideo, String sipMessage) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: onInviteSessionProgress");
  }

  @Override
  public void onInviteRinging(long sessionId, String statusText,
      int statusCode, String sipMessage) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: onInviteRinging " + statusText + " " + statusCode);
  }

  /**
   * Attaches only renderers that are already stored. A local renderer also turns on local display
   * and video sending, so a call without a local renderer never starts sending video here.
   */
  @Override
  public void onInviteAnswered(long sessionId, String callerDisplayName, String caller,
      String calleeDisplayName, String callee, String audioCodecNames,
      String videoCodecNames, boolean existsAudio, boolean existsVideo, String sipMessage) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: onInviteAnswered " + callType);

    if (remoteRenderer != null) {
      sipSdk.setRemoteVideoWindow(sessionId, remoteRenderer);
    }

    if (localRenderer != null) {
      sipSdk.setLocalVideoWindow(localRenderer);
      sipSdk.displayLocalVideo(true);
      sipSdk.sendVideo(sessionId, true);
    }
  }

  /**
   * A failed invite reaches the listener as onInviteResult with the SIP failure code, whereas
   * onInviteConnected reports success as code 0.
   */
  @Override
  public void onInviteFailure(long sessionId, String reason, int code, String sipMessage) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: onInviteFailure " + reason + " " + code);
    listener.onInviteResult(code, callType);
  }

  @Override
  public void onInviteUpdated(long sessionId, String audioCodecs, String videoCodecs,
      boolean existsAudio, boolean existsVideo, String sipMessage) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: onInviteUpdated");
  }

  /**
   * For audio channels this re-applies the stored routing: audioRouting 1 selects the earpiece and
   * any other value the speaker. Trace: VIDEO_RTCP sets rtcpEnabled, the close triggers a redial,
   * and on this connect the flag is cleared without a second onInviteResult.
   */
  @Override
  public void onInviteConnected(long sessionId) {
    JallanorLogger.log(LOG_TAG,
        "JallanorAVCSDK :: onInviteConnected : " + audioRouting);
    if (callType == JallanorAVCSDK.CallType.Audio) {
      if (audioRouting == 1) setSpeaker(false);
      else setSpeaker(true);
    }

    if (rtcpEnabled) rtcpEnabled = false;
    else listener.onInviteResult(0, callType);
  }

  @Override
  public void onInviteBeginingForward(String forwardTo) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: onInviteBeginingForward");
  }

  /**
   * Stops local video first. Without a pending VIDEO_RTCP request the listener gets onClosed(0).
   * With one, the stored video settings are applied again and the same agent is redialed, and
   * rtcpEnabled stays set until onInviteConnected.
   */
  @Override
  public void onInviteClosed(long sessionId) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: onInviteClosed");
    sipSdk.displayLocalVideo(false);

    if (!rtcpEnabled) listener.onClosed(0, callType);
    else {
      // the agent asked for a video renegotiation: re-apply video settings and call again
      sipSdk.clearVideoCodec();
      sipSdk.addVideoCodec(125);

      sipSdk.setVideoBitrate(-1, videoBitrate);
      sipSdk.setVideoFrameRate(-1, videoFrameRate);

      Point f = getResolution(videoResolution);
      sipSdk.setVideoResolution(f.x, f.y);

      makeCall(agentId);
    }
  }

  /**
   * Remote hold and unhold are only logged; local video and the listener are unaffected.
   */
  @Override
  public void onRemoteHold(long sessionId) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: onRemoteHold :: ");

  }

  @Override
  public void onRemoteUnHold(long sessionId, String audioCodecs, String videoCodecs,
      boolean existsAudio, boolean existsVideo) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: onRemoteUnHold :: ");

  }

  /**
   * This callback and those after it through onRecvInfo ignore their events.
   */
  @Override
  public void onReceivedRefer(long sessionId, long referId, String to,
      String from, String referSipMessage) {
  }

  @Override
  public void onReferAccepted(long sessionId) {
  }

  @Override
  public void onReferRejected(long sessionId, String reason, int code) {
  }

  @Override
  public void onTransferTrying(long sessionId) {
  }

  @Override
  public void onTransferRinging(long sessionId) {
  }

  @Override
  public void onACTVTransferSuccess(long sessionId) {
  }

  @Override
  public void onACTVTransferFailure(long sessionId, String reason, int code) {
  }

  @Override
  public void onReceivedSignaling(long sessionId, String message) {
  }

  @Override
  public void onSendingSignaling(long sessionId, String message) {
  }

  @Override
  public void onWaitingVoiceMessage(String messageWaitingStatus,
      int urgentNewMessageCount, int urgentOldMessageCount, int newMessageCount,
      int oldMessageCount) {
  }

  @Override
  public void onWaitingFaxMessage(String messageWaitingStatus,
      int urgentNewMessageCount, int urgentOldMessageCount, int newMessageCount,
      int oldMessageCount) {
  }

  @Override
  public void onRecvDtmfTone(long sessionId, int tone) {
  }

  @Override
  public void onRecvOptions(String optionsMessage) {
  }

  @Override
  public void onRecvInfo(String infoMessage) {
  }

  @Override
  public void onPresenceRecvSubscribe(long subscribeId, String fromDisplayName,
      String from, String subject) {
  }

  @Override
  public void onPresenceOnline(String fromDisplayName, String from,
      String stateText) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: onInviteUpdated");

  }

  @Override
  public void onPresenceOffline(String fromDisplayName, String from) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: onInviteUpdated");
  }

  /**
   * Keyword checks run in order and stop at the first substring match, so a message containing
   * both VIDEO_RTCP and START_REMOTE is handled only as VIDEO_RTCP. Text that matches no keyword
   * goes to onMessage unchanged.
   */
  @Override
  public void onRecvMessage(long sessionId, String mimeType,
      String subMimeType, byte[] messageData, int messageDataLength) {
    Log.d(LOG_TAG, "JallanorAVCSDK onRecvMessage " + messageDataLength);
    try {
      String recvMessage = new String(messageData, "UTF-8");
      Log.d(LOG_TAG, "onRecvMessage " + recvMessage);

      if (recvMessage.contains("VIDEO_RTCP")) {
        rtcpEnabled = true;
        sendMessage("VIDEO_RTCP_OK");
        return;
      }

      if (recvMessage.contains("START_REMOTE")) {
        listener.onStartRemote(callType);
        return;
      }

      if (recvMessage.contains("START_SCREEN_SHARE")) {
        // For START_SCREEN_SHARE:abc the second piece, abc, is passed on. Without a colon nothing
        // is reported, and any text after a second colon is dropped.
        String[] items = recvMessage.split(":");
        if (items.length > 1) listener.onScreenShareStart(items[1], callType);
        return;
      }

      if (recvMessage.contains("END_SCREEN_SHARE")) {
        listener.onScreenShareEnd(callType);
        return;
      }

      listener.onMessage(recvMessage, callType);
    }
    catch (UnsupportedEncodingException e) {
      // This catch covers both the decoding above and the UTF-8 encoding inside sendMessage;
      // either failure is only printed.
      e.printStackTrace();
    }
  }

  /**
   * From here through onSubscriptionTerminated the events are ignored, except that
   * onAudioRawCallback writes a log line.
   */
  @Override
  public void onSendMessageSuccess(long sessionId, long messageId) {
  }

  @Override
  public void onSendMessageFailure(long sessionId, long messageId,
      String reason, int code) {
  }

  @Override
  public void onPlayAudioFileFinished(long sessionId, String fileName) {
  }

  @Override
  public void onPlayVideoFileFinished(long sessionId) {
  }

  @Override
  public void onSendOutOfDialogMessageSuccess(long messageId, String fromDisplayName,
      String from, String toDisplayName, String to) {
  }

  @Override
  public void onSendOutOfDialogMessageFailure(long messageId, String fromDisplayName,
      String from, String toDisplayName, String to, String reason,
      int code) {
  }

  @Override
  public void onReceivedRTPPacket(long sessionId, boolean isAudio,
      byte[] RTPPacket, int packetSize) {
  }

  @Override
  public void onSendingRTPPacket(long sessionId, boolean isAudio,
      byte[] RTPPacket, int packetSize) {
  }

  @Override
  public void onAudioRawCallback(long sessionId, int callbackType,
      byte[] data, int dataLength, int samplingFreqHz) {
    Log.d(LOG_TAG, "JallanorAVCSDK :: Call is made");
  }

  @Override
  public void onVideoRawCallback(long sessionId, int callbackType,
      int width, int height, byte[] data, int dataLength) {
  }

  @Override
  public void onDialogStateUpdated(String BLFMonitoredUri,
      String BLFDialogState, String BLFDialogId, String BLFDialogDirection) {
  }

  @Override
  public void onRecvNotifyOfSubscription(long subscribeId,
      String notifyMessage, byte[] messageData, int messageDataLength) {
  }

  @Override
  public void onSubscriptionFailure(long subscribeId, int statusCode) {
  }

  @Override
  public void onSubscriptionTerminated(long subscribeId) {
  }

  /**
   * Out-of-dialog messages are decoded and logged only; they never reach the listener.
   */
  @Override
  public void onRecvOutOfDialogMessage(String fromDisplayName, String from,
      String toDisplayName, String to, String mimeType, String subMimeType,
      byte[] messageData, int messageDataLength, String sipMessage) {
    try {
      String recvMessage = new String(messageData, "UTF-8");
      Log.d(LOG_TAG, "onRecvOutOfDialogMessage " + recvMessage);
    }
    catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }
}
