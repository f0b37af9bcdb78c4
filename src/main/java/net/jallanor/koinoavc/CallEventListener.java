/*
 * Callbacks through which JallanorAVConnection reports registration, call, message and
 * screen-share events. Each one carries the CallType of the channel that raised it, and most also
 * carry an int, either a SIP status code or an SDK result code.
 */
package net.jallanor.koinoavc;

public interface CallEventListener {
  void onUnregistered(int stus, JallanorAVCSDK.CallType type);

  void onRegisterSuccess(int stus, JallanorAVCSDK.CallType type);

  void onInviteResult(int stus, JallanorAVCSDK.CallType type);

  void onRegisterFailure(int stus, JallanorAVCSDK.CallType type);

  void onClosed(int stus, JallanorAVCSDK.CallType type);

  void onScreenShareStart(String stus, JallanorAVCSDK.CallType type);

  void onScreenShareEnd(JallanorAVCSDK.CallType type);

  void onMessage(String message, JallanorAVCSDK.CallType type);

  void onHangUp(int stus, JallanorAVCSDK.CallType type);

  void onStartRemote(JallanorAVCSDK.CallType type);
}
