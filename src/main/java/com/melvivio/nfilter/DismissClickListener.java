/*
 * Click handler for NFilterKeypadView2. It hides the keypad container, then passes a fixed key
 * code to processKey.
 */
package com.melvivio.nfilter;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

	public DismissClickListener(NFilterKeypadView2 activity) {
		super();
		this.owner = activity;
	}

	public final NFilterKeypadView2 owner;
	
	@Override
	public void onClick(View arg0) {
		// GONE frees the container's layout space, unlike INVISIBLE.
		NFilterKeypadView2.getKeypadContainer(owner).setVisibility(View.GONE);
		
		NFilterKeypadView2.processKey(owner, 203009789166367937L);
	}
}
