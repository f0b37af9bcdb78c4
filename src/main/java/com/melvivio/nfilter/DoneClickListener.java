/*
 * Done button for SecureKeypad: it calls completeInput and then onTimeout on the owning keypad, in
 * that order.
 */
package com.melvivio.nfilter;

import android.view.View;

public class DoneClickListener implements View.OnClickListener {

	public DoneClickListener(SecureKeypad activity) {
		super();
		this.owner = activity;
	}

	public final SecureKeypad owner;
	
	@Override
	public void onClick(View v) {
		owner.completeInput();
    	owner.onTimeout();
	}

}
