/*
 * Callback set carrying int status codes for connect, login, logout, ringing and disconnect
 * events, string payloads for messages, agent ids and remote or screen-share hosts, and an int
 * command for the video view.
 */
package net.jallanor.koinoavc;

public interface JallanorAVCEvent {
  void onConnect(int stus);

  void onDisconnect(int stus);

  void onDisconnectByAgent(int stus);

  void onLocalDisplayConnect(int stus);

  void onLogin(int stus);

  void onLogout(int stus);

  void onInviteRinging(int stus);

  void onConnectFail(int stus);

  void onRecvMessage(String message);

  void onRecvStartRemote();

  void onRecvStartRemoteHost(String host);

  void onRecvStartScreenShare(String host);

  void onRecvStopScreenShare();

  void onGetAgentId(int stus, String agent);

  void onVideoViewCommand(int cmd);
}
