/*
 * Click handler for NFilterKeypadView2 that passes a fixed key code to processKey, with no other
 * effect.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetKeypadClickListener implements View.OnClickListener {

   public ResetKeypadClickListener(NFilterKeypadView2 activity) {
      super();
      this.owner = activity;
   }
   
   public final NFilterKeypadView2 owner;
   
   @Override
   public void onClick(View arg0) {
      NFilterKeypadView2.processKey(owner, -5743565934200411539L);
   }

}
