/*
 * Hides the soft keyboard for a child view of a KeypadLayoutHost, looking up the
 * InputMethodManager through the host's inputLayout activity.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideInputRunnable implements Runnable {
	public HideInputRunnable(KeypadLayoutHost popup, View child) {
		super();
		this.owner = popup;
		this.view = child;
	}

	public final KeypadLayoutHost owner;
	public final View view;
	
	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) NFilterInputLayout.getActivity(owner.inputLayout).getSystemService(ResourceNames.decodeString(""));
		// HIDE_NOT_ALWAYS leaves a keyboard that was explicitly forced open; the child must be
		// attached for its token to count.
		imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

}
