/*
 * Broadcast receiver that logs the state, name and microphone extras of each incoming intent and
 * forwards the state value to the registered StateListener.
 */
package net.jallanor.koinoavc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HeadsetStateReceiver
    extends BroadcastReceiver {

  final String label = "Park";
  private StateListener listener;

  public void setListener(StateListener stateListener) {
    listener = stateListener;
  }

  @Override
  public void onReceive(Context ctx, Intent intent) {
    // An int extra that is missing reads as -1, so the listener receives -1 when the intent
    // carries no state.
    int state = intent.getIntExtra("state", -1);
    String nm = intent.getStringExtra("name");
    int microphone = intent.getIntExtra("microphone", -1);

    String message = "st=" + Integer.toString(state)
        + " nm=" + nm
        + " mic=" + Integer.toString(microphone);

    JallanorLogger.log("JallanorAVC", message);
    // setListener must run before the first broadcast arrives, because the listener is called here
    // without a null check.
    listener.onStateChanged(state);
  }
}
