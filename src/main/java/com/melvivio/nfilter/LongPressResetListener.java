/*
 * Long press handler for NFilterKeypadView2. It dismisses the keypad's popups, then replaces any
 * queued handler message 0 with a single new one.
 */
package com.melvivio.nfilter;

import android.view.View;

public class LongPressResetListener implements View.OnLongClickListener {

   public LongPressResetListener(NFilterKeypadView2 activity) {
      super();
      this.owner = activity;
   }
   
   public final NFilterKeypadView2 owner;
   
   @Override
   public boolean onLongClick(View arg0) {
      NFilterKeypadView2.dismissPopups(owner);
      owner.handler.removeMessages(0);
      owner.handler.sendEmptyMessage(0);
      
      // true consumes the event, so no click is dispatched after the long press.
      return true;
   }

}
