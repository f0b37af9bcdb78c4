/*
 * Click handler for NFilterKeypadView that passes a fixed key code to its processKey.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ReopenClickListener implements View.OnClickListener {

   public ReopenClickListener(NFilterKeypadView activity) {
      super();
      this.owner = activity;
   }

   public final NFilterKeypadView owner;
   
   @Override
   public void onClick(View arg0) {
      NFilterKeypadView.processKey(owner, 7265331176354107495L);
   }

}
