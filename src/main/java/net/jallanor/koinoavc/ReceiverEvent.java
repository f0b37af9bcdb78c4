package net.jallanor.koinoavc;

/**
 * Single-callback listener; stus is handed on unchanged to the implementer.
 */
public interface ReceiverEvent {
  void onReceiver(int stus);
}
