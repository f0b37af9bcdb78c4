package net.jallanor.koinoavc;

public interface StateListener {
  /**
   * Receives the headset state extra as given, or -1 when it is absent.
   */
  void onStateChanged(int stus);
}
