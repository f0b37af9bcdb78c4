/*
 * Hides the soft keyboard for the primary inputField of an NFilterInputLayout, using the
 * InputMethodManager obtained from its activity.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

public class CloseKeyboardRunnable implements Runnable {

	public CloseKeyboardRunnable(NFilterInputLayout activity) {
		super();
		this.owner = activity;
	}

	public final NFilterInputLayout owner;
	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) NFilterInputLayout.getActivity(owner).getSystemService(ScreenMetrics.decodeString(""));
		// HIDE_NOT_ALWAYS keeps a keyboard that was explicitly forced open.
		imm.hideSoftInputFromWindow(owner.inputField.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);       
	}
	
	
}
