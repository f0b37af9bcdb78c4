/*
 * Click handler for SecureKeypad that passes a fixed key code to processKey.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetClickListener implements View.OnClickListener {

	public ResetClickListener(SecureKeypad activity) {
		super();
		this.owner = activity;
	}
	
	public final SecureKeypad owner;
	
	@Override
	public void onClick(View v) {
		SecureKeypad.processKey(owner, -5743565934200411539L);
	}
}
