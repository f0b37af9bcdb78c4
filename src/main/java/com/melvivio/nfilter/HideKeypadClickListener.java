/*
 * Click handler for NFilterKeypadView. It sets the keypad layout to GONE, then passes a fixed key
 * code to processKey, in that order.
 */
package com.melvivio.nfilter;

import android.view.View;

public class HideKeypadClickListener implements View.OnClickListener {

   public HideKeypadClickListener(NFilterKeypadView activity) {
	      super();
	      this.owner = activity;
	   }

	   public final NFilterKeypadView owner;
	   
	   @Override
	   public void onClick(View v) {
	      NFilterKeypadView.getKeypadLayout(owner).setVisibility(View.GONE);
	      NFilterKeypadView.processKey(owner, 203009789166367937L);
	   }

}
