/*
 * Click handler for SecureKeypad. It hides the keypad layout, then passes a fixed key code to
 * processKey.
 */
package com.melvivio.nfilter;

import android.view.View;

public class HideViewClickListener implements View.OnClickListener {

	public HideViewClickListener(SecureKeypad activity) {
		super();
		this.owner = activity;
	}

	public final SecureKeypad owner;
	
	@Override
	public void onClick(View arg0) {
		SecureKeypad.getKeypadLayout(owner).setVisibility(View.GONE);
		SecureKeypad.processKey(owner, 203009789166367937L);
	}
}
