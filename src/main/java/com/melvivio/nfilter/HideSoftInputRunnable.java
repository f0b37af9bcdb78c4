/*
 * Hides the soft keyboard for a child view of a KeypadHost, getting the InputMethodManager from
 * the activity of the host's NFilterInputView.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideSoftInputRunnable implements Runnable {

	public HideSoftInputRunnable(KeypadHost popup, View child) {
		super();
		this.p = popup;
		this.child = child;
	}

	public final KeypadHost p;
	public final View child;
	
	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) NFilterInputView.getActivity(p.inputView).getSystemService(ScreenMetrics.decodeString(""));
		// The child's window token selects the window; HIDE_NOT_ALWAYS keeps a forced-open
		// keyboard.
		imm.hideSoftInputFromWindow(child.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

}
