/*
 * Long press on a SecureKeypad button: it replaces any queued message 0 with one new message 0.
 */
package com.melvivio.nfilter;

import android.view.View;

public class LongClickResetListener implements View.OnLongClickListener {

	public LongClickResetListener(SecureKeypad activity) {
		super();
		this.owner = activity;
	}
	
	public final SecureKeypad owner;
	
	@Override
	public boolean onLongClick(View v) {
		// Removing first keeps repeated long presses from stacking several message 0 entries.
		owner.handler.removeMessages(0);
		owner.handler.sendEmptyMessage(0);
		
		// Returning true consumes the long press, so no normal click follows.
		return true;
	}

}
